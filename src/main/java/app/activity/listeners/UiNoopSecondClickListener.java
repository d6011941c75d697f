/*
 * Empty click handler: setting it on a view replaces any earlier listener, and clicks then have no
 * effect.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.UIActivity;

public class UiNoopSecondClickListener implements View.OnClickListener {

	public final UIActivity activity;

	public UiNoopSecondClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
