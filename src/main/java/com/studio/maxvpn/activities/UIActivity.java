/*
 * Base screen of MainActivity. onCreate inflates activity_main, binds views, builds the IP lookup
 * service, loads an interstitial ad and starts billing setup; subclasses must call super.onCreate
 * first because prefs and billingHelper are created there. While the screen is resumed, pollTask
 * runs on the main-thread handler, and onPause removes it. Status moves through showConnecting,
 * updateStatusUi and hideConnectProgress, ads through showAd and onAdDismissed, and purchases
 * through billingHelper, inventoryListener and the purchased flag that refreshPurchases reads.
 */
package com.studio.maxvpn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import c.b.j.Nd;

import com.facebook.ads.InterstitialAd;

import app.activity.consume.BillingReceiver;
import app.activity.listeners.AnimationRepeatListener;
import app.activity.listeners.ConnectionPollTask;
import app.activity.listeners.ConnectionStateCallback;
import app.activity.listeners.InterstitialAdCallback;
import app.activity.listeners.InventoryQueryListener;
import app.activity.listeners.RateAppClickListener2;
import app.activity.listeners.ServerIpCallback;
import app.activity.listeners.ShowAdOnSuccessCallback;
import app.activity.listeners.UiMenuOpenListener;
import app.activity.listeners.UiMenuRevealListener;
import app.activity.listeners.UiSetupListener;
import app.config.AppConstants;
import app.config.PrefsStore;
import app.config.api.IpService;
import app.config.consume.BillingHelper;
import app.config.consume.PurchaseDetails;

import com.studio.maxvpn.MainApp;
import com.studio.maxvpn.R;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Views, ads, purchases and the connection status of the main screen. MainActivity adds the VPN
 * calls. Views are bound by UIActivity_ViewBinding.
 */
public abstract class UIActivity extends AppCompatActivity {
    /**
     * Log tag used by showCurrentServer in MainActivity.
     */
    public static final String TAG = "MainActivity";

    public ImageView connectionStateImageView, img_connect, country_flag;
    public TextView selectedServerTextView, uploading_speed_textview, downloading_speed_textview, server_ip;
    public ProgressBar connectProgress;
    public View menuButton, menuScreenButton, rateButton, menuPanel, menuOverlay;
    public View privacyPolicyButton, rateAppButton, shareAppButton, faqButton, premiumButton, premium;

    /**
     * Four frames each; resetConnectionUi shows the first idle frame, and animateFrames indexes
     * into these arrays.
     */
    public int[] idleFrames = {R.drawable.idle_1, R.drawable.idle_2, R.drawable.idle_3, R.drawable.idle_4};
    public int[] connectedFrames = {R.drawable.connected_1, R.drawable.connected_2, R.drawable.connected_3, R.drawable.connected_4};
    public boolean connectAnimating;

    /**
     * Main-looper handler shared by the poll task and by Retrofit, whose callbacks are posted
     * through it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted in onResume; removeCallbacks in onPause drops it while it is still queued.
     */
    public final Runnable pollTask = new ConnectionPollTask(this);
    public InterstitialAd interstitialAd;
    public IpService ipService;

    public PrefsStore prefs;
    public BillingHelper billingHelper;
    public BillingReceiver billingReceiver;
    public BillingHelper.InventoryListener inventoryListener;
    public String skuMonthly, skuYearly, skuLifetime, ownedSku = "";
    public boolean hasOwnedSku, purchased;

    public static Handler getHandler(UIActivity activity) {
        return activity.handler;
    }

    public static InterstitialAd getInterstitialAd(UIActivity activity) {
        return activity.interstitialAd;
    }

    /**
     * Shows frames[frameIndex] with a short fade; its AnimationRepeatListener starts the next one.
     */
    public static void animateFrames(UIActivity activity, ImageView imageView, int[] frames, int frameIndex, boolean repeat) {
        // frameIndex must lie within frames, e.g. 0 to 3 for the four-frame arrays, or this throws
        // ArrayIndexOutOfBoundsException.
        imageView.setImageResource(frames[frameIndex]);
        // Each frame fades in from half to full opacity over 150 ms.
        Animation fade = new AlphaAnimation(0.5f, 1f);
        fade.setDuration(150);
        fade.setAnimationListener(new AnimationRepeatListener(activity, frames, frameIndex, imageView, repeat));
        imageView.startAnimation(fade);
    }

    public static void resetConnectionUi(UIActivity activity) {
        activity.img_connect.setImageResource(activity.idleFrames[0]);
    }

    public static void clearStats(UIActivity activity) {
        activity.uploading_speed_textview.setText("");
        activity.downloading_speed_textview.setText("");
    }

    /**
     * The premium entry is offered only while nothing is purchased.
     */
    public static void refreshPurchases(UIActivity activity) {
        activity.premium.setVisibility(activity.purchased ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Binding must come before the listeners below are attached to the bound buttons.
        ButterKnife.bind(this);

        menuButton.setOnClickListener(new UiMenuRevealListener(this));
        menuScreenButton.setOnClickListener(new UiMenuOpenListener(this));
        rateButton.setOnClickListener(new RateAppClickListener2(this));

        // Retrofit requires the base URL to end in "/". callbackExecutor posts each callback
        // through handler, so ServerIpCallback runs on the main thread.
        ipService = new Retrofit.Builder()
                .baseUrl(MainApp.getInstance().getAppPreferences().getString(IpService.BASE_URL_KEY, AppConstants.BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(handler::post)
                .build()
                .create(IpService.class);

        interstitialAd = new InterstitialAd(this, AppConstants.ADMOB_INTERSTITIAL_ID);
        interstitialAd.loadAd(new InterstitialAdCallback(this));
        Nd.b().b().c(new ShowAdOnSuccessCallback(this));

        // prefs is created here and read by MainActivity.onCreate after super returns.
        prefs = new PrefsStore(this);
        skuMonthly = prefs.getString("put_your_onemonth_subscription_id");
        skuYearly = prefs.getString("put_your_one_year_subscription_id");
        skuLifetime = prefs.getString("put_your_sixmonth_subscription_id");
        inventoryListener = new InventoryQueryListener(this);
        // Setup starts at once, but billingHelper.service stays null until onServiceConnected, so
        // purchase and inventory calls must wait for the setup listener.
        billingHelper = new BillingHelper(this, prefs.getString("put_your_google_in_app_key_here"));
        billingHelper.startSetup(new UiSetupListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posting rather than calling directly runs the first poll after onResume returns.
        handler.post(pollTask);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(pollTask);
    }

    @Override
    protected void onDestroy() {
        if (billingReceiver != null) unregisterReceiver(billingReceiver);
        // dispose unbinds the service and sets the disposed flag, so a late connection is ignored;
        // this runs before super.onDestroy.
        billingHelper.dispose();
        billingHelper = null;
        super.onDestroy();
    }

    public void checkConnection() {
        Nd.a(new ConnectionStateCallback(this));
    }

    public void fetchServerIp() {
        // enqueue runs the request in the background, and ServerIpCallback gets the answer through
        // the callback executor set in onCreate.
        ipService.getIp().enqueue(new ServerIpCallback(this));
    }

    public void showConnecting() {
        connectProgress.setVisibility(View.VISIBLE);
    }

    /**
     * A settled state (idle or connected) hides the progress and looks up the public IP again.
     */
    public void updateStatusUi() {
        // Hides the progress first, then starts the IP lookup.
        hideConnectProgress();
        fetchServerIp();
    }

    public void hideConnectProgress() {
        connectProgress.setVisibility(View.GONE);
    }

    public void showAd() {
        // Shows only an ad that has finished loading; otherwise the call does nothing.
        if (interstitialAd.isAdLoaded()) interstitialAd.show();
    }

    public void onAdDismissed() {
        // Loads the next ad, with a fresh callback, once the shown one is dismissed.
        interstitialAd.loadAd(new InterstitialAdCallback(this));
    }

    /**
     * Slides the side menu out.
     */
    public void hideMenu() {
        // Moves the panel 800 pixels to the left over 500 ms.
        TranslateAnimation slideOut = new TranslateAnimation(0, -800, 0, 0);
        slideOut.setDuration(500);
        menuPanel.startAnimation(slideOut);
        closeMenu();
    }

    public void closeMenu() {
        menuPanel.setVisibility(View.GONE);
        menuOverlay.setVisibility(View.GONE);
    }

    public void premiumMenu(View v) {
        startActivity(new Intent(this, GetPremiumActivity.class));
    }

    public boolean isOwned(PurchaseDetails purchase) {
        // Same key-based signature check as GetPremiumActivity.verifyPurchase: a purchase counts
        // as owned only when it verifies.
        return BillingHelper.verifyPurchase(prefs.getString("put_your_google_in_app_key_here"), purchase);
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void complain(String message) {
        // Prefixes "Error: " and reuses the long toast of showError.
        showError("Error: " + message);
    }

    public abstract void onConnectBtnClick(View v);

    public abstract void onServerChooserClick(View v);

    public abstract void connect();

    public abstract void disconnect();
}
