/*
 * Click handler whose onClick does nothing, so clicks on a view given this listener trigger no
 * action.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.UIActivity;

public class DisabledClickListener implements View.OnClickListener {
    public final UIActivity activity;

    public DisabledClickListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
