/*
 * Click handler that does nothing with a click, so setting it on a view simply swallows clicks on
 * that view.
 */
package app.activity.listeners;

import android.view.View;
import android.view.animation.Animation;

import com.studio.maxvpn.activities.UIActivity;

public class UiNoopClickListener implements View.OnClickListener {

	public Animation animation;
	public final UIActivity activity;

	public UiNoopClickListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	}
}
