/*
 * Activity that shows the FAQ layout, sets its header title to "Faq" and hands the close icon's
 * click to a FaqCloseClickListener built with this activity.
 */
package com.studio.maxvpn.activities;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.activity.listeners.FaqCloseClickListener;

import com.studio.maxvpn.R;

public class Faq extends AppCompatActivity {
    public TextView textView;
    public ImageView imageView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        // The header views below are looked up with findViewById, so this bind call does not
        // supply them.
        ButterKnife.bind(this);

        textView = findViewById(R.id.activity_name);
        imageView = findViewById(R.id.finish_activity);
        textView.setText("Faq");

        imageView.setOnClickListener(new FaqCloseClickListener(this));
    }
}
