/*
 * Application class that records itself in static fields when the process starts and configures
 * the VPN SDK from a host and a carrier id kept in private shared preferences. initSdk creates the
 * notification channel, builds ClientInfo from the stored values (using built-in defaults when a
 * key is absent), and passes a unit list and a config to Nd. It keeps the result in sdk, then
 * hands Nd a notification config and Log.VERBOSE. saveHostAndCarrier updates or removes both
 * preference keys and then calls initSdk again, so the new values take effect.
 */
package com.studio.maxvpn;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import c.b.j.Md;
import c.b.j.Nd;
import c.b.j.Pd;
import c.b.j.Rc;
import c.b.n.a.e_2;
import c.f.a.i;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.sdk.NotificationConfig;
import com.anchorfree.sdk.UnifiedSDKConfig;
import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;
import java.util.List;

public class MainApp extends MultiDexApplication {
    public static final String channelId = "vpn";
    /**
     * Null until onCreate runs, so getInstance returns null if it is called before the application
     * is created.
     */
    public static MainApp instance;
    public static Context appContext;
    /**
     * Reassigned on every initSdk call, so a saveHostAndCarrier call replaces it with a fresh
     * value.
     */
    public Pd sdk;

    /**
     * Returns an instance of the application
     * The application instance
     */
    public static synchronized MainApp getInstance() {
        return instance;
    }

    /**
     * Returns the application context
     */
    public static Context getAppContext() { return appContext; }

    /**
     * Creates a notification channel for android 8 and above
     */
    private void createVpnNotificationChannel() {
        // Notification channels exist only from API 26 (O), so on older devices this method does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel vpnChannel
                    = new NotificationChannel(channelId, "Sample VPN", NotificationManager.IMPORTANCE_DEFAULT);
            vpnChannel.setDescription("VPN notification");

            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(vpnChannel);
        }
    }

    /**
     * initSdk and saveHostAndCarrier both use this one private file, so values saved here are the
     * ones read on the next init.
     */
    public SharedPreferences getAppPreferences() {
        return getSharedPreferences("NORTHGHOST_SHAREDPREFS", Context.MODE_PRIVATE);
    }

    /**
     * Initializes the SDK. Should be called before accessing any SDK functionality.
     */
    public void initSdk() {
        // creating notification channel is required by android api version 26 and higher
        createVpnNotificationChannel();

        AudienceNetworkAds.isInAdsProcess(this);

        SharedPreferences hydraPreferences = getAppPreferences();

        // obtaining client info
        ClientInfo clientInfo = ClientInfo.newBuilder()
                .b(hydraPreferences.getString("com.northghost.afvclient.STORED_HOST_KEY",
                        "https://d2isj403unfbyl.cloudfront.net")) // host url
                .c(hydraPreferences.getString("com.northghost.afvclient.CARRIER_ID_KEY",
                        "put_your_carrier_id_here")) // carrier id
                .a();

        List<Md> extUnits = new ArrayList<Md>();
        extUnits.add(Rc.a());
        extUnits.add(i.a());
        extUnits.add(i.b());

        Nd.a(extUnits, e_2.a);

        // creating the SDK config using {@see UnifiedSDKConfig.Builder}
        UnifiedSDKConfig sdkConfig = UnifiedSDKConfig.newBuilder().a(false).a();

        // initializing the sdk
        sdk = Nd.a(clientInfo, sdkConfig);

        // initializing the vpn notification
        Nd.a(NotificationConfig.newBuilder()
                .title(getResources().getString(R.string.app_name))
                .channelId(channelId)
                .build());
        Nd.a(Log.VERBOSE);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both static fields are set before initSdk, so getInstance and getAppContext already
        // return this object during SDK setup.
        instance = this;
        appContext = this;

        initSdk();
    }

    public void saveHostAndCarrier(String host_url, String carrier_id) {
        SharedPreferences hydraPreferences = getAppPreferences();
        // An empty or null host removes the key rather than storing "", so the next initSdk uses
        // the built-in default host.
        if (TextUtils.isEmpty(host_url)) {
            hydraPreferences.edit().remove("com.northghost.afvclient.STORED_HOST_KEY").apply();
        } else {
            hydraPreferences.edit().putString("com.northghost.afvclient.STORED_HOST_KEY", host_url).apply();
        }

        if (TextUtils.isEmpty(carrier_id)) {
            hydraPreferences.edit().remove("com.northghost.afvclient.CARRIER_ID_KEY").apply();
        } else {
            hydraPreferences.edit().putString("com.northghost.afvclient.CARRIER_ID_KEY", carrier_id).apply();
        }

        // apply() updates the in-memory preferences at once, so this re-run of initSdk already
        // reads the just-saved host and carrier.
        initSdk();
    }
}
