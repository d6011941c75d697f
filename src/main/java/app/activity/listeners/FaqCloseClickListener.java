/*
 * Click handler that closes the Faq activity by calling finish on it.
 */
package app.activity.listeners;

import android.view.View;

import com.studio.maxvpn.activities.Faq;

public class FaqCloseClickListener implements View.OnClickListener {
    public final Faq faq;

    public FaqCloseClickListener(Faq faq) {
        this.faq = faq;
    }

    @Override
    public void onClick(View v) {
        this.faq.finish();
    }
}
