package app.activity.listeners;

import android.view.View;

import b.a.c_2;

import com.studio.maxvpn.activities.UIActivity;
import com.studio.maxvpn.activities.UIActivity_ViewBinding;

/**
 * Forwards the clicked view to UIActivity.onServerChooserClick. The binding field is stored but
 * never read here.
 */
public class UiServerChooserClickListener extends c_2 {


	public final UIActivity activity;
	public final UIActivity_ViewBinding binding;

	public UiServerChooserClickListener(UIActivity_ViewBinding binding, UIActivity activity) {
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void a(View v) {
		activity.onServerChooserClick(v);
	}
}
