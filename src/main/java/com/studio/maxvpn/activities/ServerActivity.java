/*
 * Shows the server list screen. onCreate binds views with ButterKnife, builds a
 * ServerSelectionSource that reports taps to a ServerSelectionListener, shows the progress bar and
 * passes a ServerConnectionCallback to Nd. The static accessors expose the progress hiding, the
 * adapter and the selection listener to code outside the class.
 */
package com.studio.maxvpn.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import app.activity.listeners.CloseServerClickListener;
import app.activity.listeners.ServerConnectionCallback;
import app.activity.listeners.ServerSelectedCallback;
import app.activity.listeners.ServerSelectionListener;
import app.config.adapter.ServerSelectionSource;
import app.config.model.ServerInfo;
import c.b.j.Nd;

import com.studio.maxvpn.R;

/**
 * Server list: the VPN SDK's countries. A chosen free country is returned to the caller.
 */
public class ServerActivity extends AppCompatActivity {
    /**
     * Not assigned anywhere in this class, so it must be set by ButterKnife.bind before it is
     * used.
     */
    public RecyclerView regionsRecyclerView;
    public ProgressBar regionsProgressBar;
    public ImageView closeImageView;
    public ServerSelectionSource serverSelectionSource;
    /**
     * Set in onCreate to a ServerSelectedCallback.
     */
    public ServerSelectedListener serverSelectedListener;

    public interface ServerSelectedListener {
        void onServerSelected(ServerInfo serverInfo);
    }

    public static void hideProgress(ServerActivity activity) {
        activity.regionsProgressBar.setVisibility(View.GONE);
    }

    public static ServerSelectionSource getServerSelectionSource(ServerActivity activity) {
        return activity.serverSelectionSource;
    }

    public static ServerSelectedListener getServerSelectedListener(ServerActivity activity) {
        return activity.serverSelectedListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_server);
        // Binding must come before the recycler and progress-bar calls below, which rely on the
        // bound views.
        ButterKnife.bind(this);

        serverSelectedListener = new ServerSelectedCallback(this);
        // The adapter stays empty until setCountries is called on it.
        serverSelectionSource = new ServerSelectionSource(this, new ServerSelectionListener(this));
        regionsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        regionsRecyclerView.setAdapter(serverSelectionSource);

        // The close icon is found by id directly rather than through the binding.
        closeImageView = findViewById(R.id.close_server);
        closeImageView.setOnClickListener(new CloseServerClickListener(this));

        // The bar stays visible until hideProgress sets it to GONE.
        regionsProgressBar.setVisibility(View.VISIBLE);
        Nd.b().a(new ServerConnectionCallback(this));
    }
}
