/*
 * ButterKnife binding for ServerActivity that assigns the regions RecyclerView and progress bar
 * from the view tree and sets both back to null on unbind.
 */
package com.studio.maxvpn.activities;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.studio.maxvpn.R;

public class ServerActivity_ViewBinding implements Unbinder {
  public ServerActivity target;

  @UiThread
  public ServerActivity_ViewBinding(ServerActivity target) {
    // The one-argument form roots the lookup at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerActivity_ViewBinding(ServerActivity target, View source) {

    this.target = target;

    // This throws at bind time if regions_recycler_view is absent or is not a RecyclerView,
    // instead of leaving the field null.
    target.regionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.regions_recycler_view, "field 'regionsRecyclerView'", RecyclerView.class);
    target.regionsProgressBar = Utils.findRequiredViewAsType(source, R.id.regions_progress, "field 'regionsProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServerActivity target = this.target;
    // target is cleared before the fields, so any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.regionsRecyclerView = null;
    target.regionsProgressBar = null;
  }
}
