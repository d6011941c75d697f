/*
 * Looks up UIActivity's views by id in a root view, stores them in the activity's fields, and
 * attaches click listeners to three of them. Each listener is given both this binding and the
 * activity. unbind() reverses the constructor: it nulls every field it filled and detaches the
 * three listeners. A binding can be cleared only once, and the constructor must run after the
 * activity's layout is in place, because every lookup is required.
 */
package com.studio.maxvpn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.activity.listeners.UiConnectClickListener;
import app.activity.listeners.UiPremiumMenuClickListener;
import app.activity.listeners.UiServerChooserClickListener;

import com.studio.maxvpn.R;

/**
 * Binds UIActivity's views and its three debounced clicks: connect, server chooser and premium.
 */
public class UIActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. It stays non-null until unbind, and unbind reads it to tell a first
   * call from a repeated one.
   */
  public UIActivity target;
  /**
   * The three views that got listeners are kept here as well, so unbind can still reach them after
   * it has nulled the activity's fields.
   */
  public View connectView, serverChooserView, premiumView;

  @UiThread
  public UIActivity_ViewBinding(UIActivity target) {
    // Uses the window's decor view as the search root, so any view in the inflated window can be
    // found. Calling this before the content view is set makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UIActivity_ViewBinding(UIActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call fails if the id is absent or the view is not of the given
    // class. The quoted field name only goes into that failure's message.
    target.connectionStateImageView = Utils.findRequiredViewAsType(source, R.id.connection_state, "field 'connectionStateImageView'", ImageView.class);
    target.img_connect = Utils.findRequiredViewAsType(source, R.id.img_connect, "field 'img_connect'", ImageView.class);
    target.country_flag = Utils.findRequiredViewAsType(source, R.id.country_flag, "field 'country_flag'", ImageView.class);
    target.selectedServerTextView = Utils.findRequiredViewAsType(source, R.id.selected_server, "field 'selectedServerTextView'", TextView.class);
    target.uploading_speed_textview = Utils.findRequiredViewAsType(source, R.id.uploading_speed, "field 'uploading_speed_textview'", TextView.class);
    target.downloading_speed_textview = Utils.findRequiredViewAsType(source, R.id.downloading_speed, "field 'downloading_speed_textview'", TextView.class);
    target.server_ip = Utils.findRequiredViewAsType(source, R.id.server_ip, "field 'server_ip'", TextView.class);
    target.connectProgress = Utils.findRequiredViewAsType(source, R.id.connect_progress, "field 'connectProgress'", ProgressBar.class);
    target.menuButton = Utils.findRequiredViewAsType(source, R.id.menu_reveal, "field 'menuButton'", View.class);
    target.menuScreenButton = Utils.findRequiredViewAsType(source, R.id.menu_screen, "field 'menuScreenButton'", View.class);
    target.rateButton = Utils.findRequiredViewAsType(source, R.id.rate_app, "field 'rateButton'", View.class);
    target.premium = Utils.findRequiredViewAsType(source, R.id.premium, "field 'premium'", View.class);
    target.menuPanel = Utils.findRequiredViewAsType(source, R.id.menu_panel, "field 'menuPanel'", View.class);
    target.menuOverlay = Utils.findRequiredViewAsType(source, R.id.menu_overlay, "field 'menuOverlay'", View.class);
    target.privacyPolicyButton = Utils.findRequiredViewAsType(source, R.id.menu_privacy, "field 'privacyPolicyButton'", View.class);
    target.rateAppButton = Utils.findRequiredViewAsType(source, R.id.menu_rate, "field 'rateAppButton'", View.class);
    target.shareAppButton = Utils.findRequiredViewAsType(source, R.id.menu_share, "field 'shareAppButton'", View.class);
    target.faqButton = Utils.findRequiredViewAsType(source, R.id.menu_faq, "field 'faqButton'", View.class);
    target.premiumButton = Utils.findRequiredViewAsType(source, R.id.menu_premium, "field 'premiumButton'", View.class);

    // Reuses the ImageView found a few lines above instead of looking it up again, so this step
    // must stay after the img_connect lookup.
    connectView = target.img_connect;
    connectView.setOnClickListener(new UiConnectClickListener(this, target));
    // The server chooser is not stored on the activity. Only this binding keeps it, so unbind is
    // the one place its listener is removed.
    serverChooserView = Utils.findRequiredView(source, R.id.server_chooser, "method 'onServerChooserClick'");
    serverChooserView.setOnClickListener(new UiServerChooserClickListener(this, target));
    // Same reuse as connectView: this depends on target.premium having been assigned above.
    premiumView = target.premium;
    premiumView.setOnClickListener(new UiPremiumMenuClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets the method keep clearing the activity's fields after this.target is
    // nulled.
    UIActivity target = this.target;
    // unbind works once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.connectionStateImageView = null;
    target.img_connect = null;
    target.country_flag = null;
    target.selectedServerTextView = null;
    target.uploading_speed_textview = null;
    target.downloading_speed_textview = null;
    target.server_ip = null;
    target.connectProgress = null;
    target.menuButton = null;
    target.menuScreenButton = null;
    target.rateButton = null;
    target.premium = null;
    target.menuPanel = null;
    target.menuOverlay = null;
    target.privacyPolicyButton = null;
    target.rateAppButton = null;
    target.shareAppButton = null;
    target.faqButton = null;
    target.premiumButton = null;

    // Each listener was built with this binding and the activity. Removing them drops those
    // references from the views.
    connectView.setOnClickListener(null);
    connectView = null;
    serverChooserView.setOnClickListener(null);
    serverChooserView = null;
    premiumView.setOnClickListener(null);
    premiumView = null;
  }
}
