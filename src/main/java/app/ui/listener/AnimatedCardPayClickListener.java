/*
 * Forwards a tap on the pay view to the presenter of the animated card fragment it was built with;
 * the tapped view itself is not read.
 */
package app.ui.listener;

import android.view.View;

import de.evlabex.paymentsdk.ui.fragment.AnimatedCardFragment;

public class AnimatedCardPayClickListener implements View.OnClickListener {

    public final AnimatedCardFragment fragment;

    public AnimatedCardPayClickListener(AnimatedCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(final View v) {
        AnimatedCardFragment.getPresenterOf(fragment).onPayButtonClicked();
    }

}
