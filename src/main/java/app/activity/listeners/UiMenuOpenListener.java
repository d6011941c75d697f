/*
 * Opens MenuActivity from UIActivity with an explicit intent on each click; UIActivity stays open
 * underneath, so going back returns to it.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.studio.maxvpn.activities.MenuActivity;
import com.studio.maxvpn.activities.UIActivity;

public class UiMenuOpenListener implements View.OnClickListener {

	public final UIActivity activity;

	public UiMenuOpenListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MenuActivity.class));
	}
}
