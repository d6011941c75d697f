package com.studio.maxvpn.activities;

import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.b.f.a.a.a_2;
import c.b.j.Nd;
import c.g.ac;

import app.config.PrefsStore;
import app.activity.listeners.AuthResultCallback;
import app.activity.listeners.SplashNetworkCheckTask;

import com.studio.maxvpn.R;

/**
 * Splash screen. onCreate writes billing strings to PrefsStore, then posts SplashNetworkCheckTask
 * on a main-thread Handler after splashDelayMillis (2500 ms); onDestroy removes it if still pending.
 */
public class SplashActivity extends AppCompatActivity {
    @BindView(R.id.parent)
    public ConstraintLayout parent;
    /**
     * The delay in milliseconds for the splash screen
     */
    public static int splashDelayMillis = 2500;

    /**
     * ImageView of the splash screen
     */
    public ImageView logoImage;

    /**
     * TextView of the splash screen
     */
    public TextView statusText;

    public PrefsStore billingHelper;

    private final Handler splashHandler = new Handler();

    /**
     * Runs {@link #login()} on the given activity
     */
    public static void loginFor(SplashActivity activity) {
        activity.login();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show the splash screen
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);

        // push notification setup
        ac.p(this)
                .a(ac.o.Notification)
                .d(true)
                .a();


        // Each key is stored with itself as the value. It is rewritten on every onCreate,
        // overwriting any earlier value under the same key.
        billingHelper = new PrefsStore(this);

        billingHelper.putString("put_your_google_in_app_key_here", "put_your_google_in_app_key_here");
        billingHelper.putString("put_your_onemonth_subscription_id", "put_your_onemonth_subscription_id");
        billingHelper.putString("put_your_sixmonth_subscription_id", "put_your_sixmonth_subscription_id");
        billingHelper.putString("put_your_one_year_subscription_id", "put_your_one_year_subscription_id");


        //Initialize the ImageView and TextView
        logoImage = findViewById(R.id.imageView);
        statusText = findViewById(R.id.textView);

        // Waits for a given amount of time and then proceeds
        splashHandler.postDelayed(new SplashNetworkCheckTask(this), splashDelayMillis);
    }

    @Override
    protected void onDestroy() {
        splashHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void login() {

        a_2 authMethod = a_2.a();

        // The result goes to AuthResultCallback, which holds a reference to this activity.
        Nd.b().b().a(authMethod, new AuthResultCallback(this));

    }
}
