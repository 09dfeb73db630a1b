/*
 * Runnable that, when run, asks the presenter's card form component to smooth-scroll left, so the
 * call can be handed to anything that accepts a Runnable.
 */
package f.d.a.c.presenter;

import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenterImpl;

public class ScrollLeftRunnable implements Runnable {
    public final CardComponentPresenterImpl presenter;

    public ScrollLeftRunnable(CardComponentPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.cardFormComponent.smoothScrollLeft();
    }
}
