/*
 * Chains a frame-by-frame image animation: each listener stands for one frame index, and when that
 * frame's animation ends it asks UIActivity.animateFrames to play the next index on the same
 * ImageView, so the sequence advances one animation at a time.
 */
package app.activity.listeners;

import android.view.animation.Animation;
import android.widget.ImageView;

import com.studio.maxvpn.activities.UIActivity;

public class AnimationRepeatListener implements Animation.AnimationListener {
    public final UIActivity activity;
    public final int frameIndex;
    public final int[] frames;
    public final boolean repeat;
    public final ImageView imageView;

    public AnimationRepeatListener(UIActivity activity, int[] frames, int frameIndex, ImageView imageView, boolean repeat) {
        this.activity = activity;
        this.frames = frames;
        this.frameIndex = frameIndex;
        this.imageView = imageView;
        this.repeat = repeat;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Advance to the next frame, or start over when repeating
        if (frames.length - 1 > frameIndex) {
            UIActivity.animateFrames(activity, imageView, frames, frameIndex + 1, repeat);
        } else if (repeat) {
            UIActivity.animateFrames(activity, imageView, frames, 0, repeat);
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
