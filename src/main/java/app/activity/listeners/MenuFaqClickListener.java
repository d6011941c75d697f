/*
 * Opens the FAQ screen from the menu: each click starts Faq with an explicit intent, and
 * MenuActivity stays beneath it in the back stack.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;

import com.studio.maxvpn.activities.Faq;
import com.studio.maxvpn.activities.MenuActivity;

public class MenuFaqClickListener implements View.OnClickListener {

    public final MenuActivity activity;

    public MenuFaqClickListener(MenuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, Faq.class));
    }
}
