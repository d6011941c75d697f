/*
 * Activity that shows the menu layout with the header title "Menu" and wires the close icon plus
 * four icons to listener objects that each receive this activity: FAQ, share, privacy policy, and
 * the about icon, which is handled by SendEmailClickListener.
 */
package com.studio.maxvpn.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.activity.listeners.MenuCloseClickListener;
import app.activity.listeners.MenuFaqClickListener;
import app.activity.listeners.MenuShareClickListener;
import app.activity.listeners.PrivacyPolicyClickListener;
import app.activity.listeners.SendEmailClickListener;

import com.studio.maxvpn.R;

public class MenuActivity  extends AppCompatActivity {
    public TextView textView;
    public ImageView imageView, faq, share, privacy, about;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        ButterKnife.bind(this);

        textView = findViewById(R.id.activity_name);
        imageView = findViewById(R.id.finish_activity);
        textView.setText("Menu");

        imageView.setOnClickListener(new MenuCloseClickListener(this));

        // Each of these ids must exist in activity_menu; otherwise findViewById returns null and
        // the matching setOnClickListener call below throws NullPointerException.
        faq = findViewById(R.id.imgfaq);
        share = findViewById(R.id.imgshare);
        privacy = findViewById(R.id.imgprivacy);
        about = findViewById(R.id.imgabout);

        faq.setOnClickListener(new MenuFaqClickListener(this));
        share.setOnClickListener(new MenuShareClickListener(this));
        privacy.setOnClickListener(new PrivacyPolicyClickListener(this));
        about.setOnClickListener(new SendEmailClickListener(this));
    }
}
