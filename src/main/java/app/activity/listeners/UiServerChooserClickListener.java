/*
 * Debounced click handler that passes the clicked view to UIActivity.onServerChooserClick; the
 * Butter Knife base class lets one click through and drops others until its reset runs on the main
 * thread.
 */
package app.activity.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.studio.maxvpn.activities.UIActivity;
import com.studio.maxvpn.activities.UIActivity_ViewBinding;

public class UiServerChooserClickListener extends DebouncingOnClickListener {


	public final UIActivity activity;
	public final UIActivity_ViewBinding binding;

	public UiServerChooserClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onServerChooserClick(v);
	}
}
