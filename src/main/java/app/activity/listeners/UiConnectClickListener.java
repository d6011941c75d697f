/*
 * Debounced click handler that passes the clicked view to UIActivity.onConnectBtnClick; the Butter
 * Knife base class drops further clicks that arrive in quick succession.
 */
package app.activity.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.studio.maxvpn.activities.UIActivity;
import com.studio.maxvpn.activities.UIActivity_ViewBinding;

public class UiConnectClickListener extends DebouncingOnClickListener {

	public final UIActivity activity;
	public final UIActivity_ViewBinding binding;

	public UiConnectClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onConnectBtnClick(v);
	}
}
