/*
 * Adds the VPN calls to the UIActivity screen. Button clicks, connect, disconnect and updateUi
 * each hand a listener object from app.activity.listeners to Nd, and public methods such as
 * onConnected, onDisconnected, onDataLoaded and handleError update the screen. selectedCountry is
 * restored from prefs in onCreate and replaced when a result with request code 3000 arrives. The
 * static getters and setters expose selectedCountry and currentServer outside the class.
 */
package com.studio.maxvpn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import c.b.f.a.f.h_2;
import c.b.j.Nd;
import c.b.n.d.r;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;

import app.activity.listeners.CountryCodeCallback;
import app.activity.listeners.DisconnectRequestCallback;
import app.activity.listeners.MainActivityConnectionListener;
import app.activity.listeners.MainActivityConnectionStateListener;
import app.activity.listeners.MainActivityDataListener;
import app.activity.listeners.MainActivityLoadListener;
import app.activity.listeners.MainActivityLoginListener;
import app.activity.listeners.MainActivityReconnectWatcher;
import app.activity.listeners.MainActivityStateListener;
import app.activity.listeners.ServerChooserLaunchListener;
import app.config.model.ServerInfo;

/**
 * Main screen: connects and disconnects the VPN for the selected country through the VPN SDK.
 */
public class MainActivity extends UIActivity {
    public LottieAnimationView uploading_state_animation;
    public LottieAnimationView downloading_state_animation;
    /**
     * Starts empty and is overwritten in onCreate from the selected_country preference.
     */
    public String selectedCountry = "";
    /**
     * Cleared to empty by onDisconnected.
     */
    public String currentServer = "";

    public static String getSelectedCountry(MainActivity activity) {
        return activity.selectedCountry;
    }

    public static void setSelectedCountry(MainActivity activity, String country) {
        activity.selectedCountry = country;
    }

    public static String getCurrentServer(MainActivity activity) {
        return activity.currentServer;
    }

    public static void setCurrentServer(MainActivity activity, String server) {
        activity.currentServer = server;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // prefs is created in UIActivity.onCreate, so this read must follow the super call.
        selectedCountry = prefs.getString("selected_country");
        Nd.b().b().a(c.b.f.a.a.a_2.a(), new MainActivityLoadListener(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with other request codes, or that were not RESULT_OK, are ignored.
        if (requestCode == 3000 && resultCode == RESULT_OK) {
            // The country arrives as Gson JSON of ServerInfo under Country_data in the extras
            // bundle named Bundle, e.g. {"countryCode":"DE","premium":false} selects DE.
            ServerInfo serverInfo = new Gson().fromJson(data.getBundleExtra("Bundle").getString("Country_data"), ServerInfo.class);
            setSelectedCountry(this, serverInfo.getCountryCode());
            // Saved at once, so the read in onCreate restores the choice on the next start.
            prefs.putString("selected_country", selectedCountry);
            updateUi();
            Nd.a(new MainActivityReconnectWatcher(this));
        }
    }

    @Override
    public void onConnectBtnClick(View v) {
        Nd.a(new MainActivityConnectionStateListener(this, new DisconnectRequestCallback(this)));
    }

    @Override
    public void onServerChooserClick(View v) {
        Nd.b().b().c(new ServerChooserLaunchListener(this));
    }

    @Override
    public void connect() {
        connectToVpn();
    }

    @Override
    public void disconnect() {
        showConnectProgress();
        Nd.b().d().a("m_ui", new MainActivityStateListener(this));
    }

    public void connectToVpn() {
        Nd.b().b().c(new MainActivityLoginListener(this));
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showCurrentServer(String server) {
        // Only logs under TAG; nothing on screen changes.
        Log.d(TAG, "Connected to server " + server);
    }

    public void showConnectProgress() {
        showConnecting();
    }

    public void onConnected() {
        checkConnection();
        Nd.b().b().b(new MainActivityDataListener(this));
    }

    public void onDisconnected() {
        // currentServer is cleared before the status check so that no earlier server remains.
        setCurrentServer(this, "");
        checkConnection();
    }

    public void refreshViews() {
        updateUi();
    }

    /**
     * Shows the flag and name of the connected server's country, or of the selected one.
     */
    public void updateUi() {
        Nd.a(new MainActivityConnectionListener(this, new CountryCodeCallback(this)));
    }

    public void handleError(r error) {
        // Only the error's message text is shown, through the long toast of showError.
        showError(error.getMessage());
    }

    public void onDataLoaded(h_2 traffic) {
        // Each value is formatted as a byte count, e.g. 1536 shows as about 1.5 kB.
        uploading_speed_textview.setText(Formatter.formatShortFileSize(this, traffic.a()));
        downloading_speed_textview.setText(Formatter.formatShortFileSize(this, traffic.b()));
    }
}
