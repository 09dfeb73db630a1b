/*
 * Forwards a tap on the scan view to the animated card fragment's presenter, which is looked up
 * through a static accessor on every click rather than cached.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.AnimatedCardFragment;

public class AnimatedCardScanClickListener implements View.OnClickListener {

    public final AnimatedCardFragment fragment;

    public AnimatedCardScanClickListener(AnimatedCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        AnimatedCardFragment.getPresenterOf(fragment).onScanButtonClicked();
    }

}
