/*
 * Shows the side menu on UIActivity and wires its buttons each time it opens. The panel and
 * overlay become visible, the panel slides in from the left, and click handlers are set for the
 * overlay, privacy policy, rate, share, FAQ and premium.
 */
package app.activity.listeners;

import android.content.Intent;
import android.view.View;
import android.view.animation.TranslateAnimation;

import com.studio.maxvpn.activities.Faq;
import com.studio.maxvpn.activities.GetPremiumActivity;
import com.studio.maxvpn.activities.UIActivity;

public class UiMenuRevealListener implements View.OnClickListener {

	public final UIActivity activity;

	public UiMenuRevealListener(UIActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.menuPanel.setVisibility(View.VISIBLE);
		activity.menuOverlay.setVisibility(View.VISIBLE);
		// The panel starts 800 px left of its place and ends at its layout position; fillAfter
		// keeps it there once the 500 ms animation ends.
		TranslateAnimation slideIn = new TranslateAnimation(-800, 0, 0, 0);
		slideIn.setDuration(500);
		slideIn.setFillAfter(true);

		activity.menuPanel.startAnimation(slideIn);

		activity.menuOverlay.setOnClickListener(new AnimationClickListener(this));
		activity.privacyPolicyButton.setOnClickListener(new PrivacyPolicyMenuListener(this));
		activity.rateAppButton.setOnClickListener(new RateAppClickListener(this));
		activity.shareAppButton.setOnClickListener(new ShareAppClickListener(this));
		// The FAQ and premium buttons close the menu before starting their screens.
		activity.faqButton.setOnClickListener(view -> {
            activity.closeMenu();
            activity.startActivity(new Intent(activity, Faq.class));
        });
		activity.premiumButton.setOnClickListener(view -> {
            activity.closeMenu();
            activity.startActivity(new Intent(activity, GetPremiumActivity.class));
        });
	}
}
