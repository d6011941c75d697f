/*
 * Closes the premium purchase screen: each click on the attached view finishes the
 * GetPremiumActivity given to the constructor, and the view itself is ignored.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.GetPremiumActivity;

// Listener for quitting the activity
public class GetPremiumCloseListener implements View.OnClickListener {

    public final GetPremiumActivity activity;

    public GetPremiumCloseListener(GetPremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View arg0) {
        activity.finish();
    }
}
