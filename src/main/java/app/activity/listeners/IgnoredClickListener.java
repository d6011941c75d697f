/*
 * Click handler with an empty onClick, so clicks on the view it is set on have no effect.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.UIActivity;

public class IgnoredClickListener implements View.OnClickListener {
    public final UIActivity activity;

    public IgnoredClickListener(UIActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
