/*
 * Closes the menu screen: any click on the attached view finishes the MenuActivity given to the
 * constructor.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.MenuActivity;

public class MenuCloseClickListener implements View.OnClickListener {

	public final MenuActivity activity;

	public MenuCloseClickListener(MenuActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
