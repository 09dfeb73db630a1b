/*
 * Runnable that tells the animated card fragment's presenter the security code field was selected,
 * each time it is run.
 */
package app.ui.listener;

import de.evlabex.paymentsdk.ui.fragment.AnimatedCardFragment;

public class AnimatedCardSecurityCodeSelector implements Runnable {

    public final AnimatedCardFragment fragment;

    public AnimatedCardSecurityCodeSelector(AnimatedCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        AnimatedCardFragment.getPresenterOf(fragment).securityCodeFieldSelected();
    }

}
