/*
 * Click handler that closes the side menu by calling hideMenu on the activity reached through the
 * UiMenuRevealListener holder.
 */
package app.activity.listeners;

import android.view.View;
import android.view.animation.Animation;

public class AnimationClickListener implements View.OnClickListener {
    public final UiMenuRevealListener holder;
    public Animation animation;

    public AnimationClickListener(UiMenuRevealListener holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        this.holder.activity.hideMenu();
    }
}
