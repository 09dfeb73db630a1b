/*
 * Turns bubble lifecycle callbacks into user messages through the presenter. Four of the callbacks
 * pass a fixed code to showBubbleMessage, and onDestroy shows the active-bubbles string directly
 * on the view.
 */
package app.lounge.results;

import com.belbeto.tracker.R;
import app.ui.icons.LifecycleListener;

public class BubbleCallback implements LifecycleListener {

    private final LoungeResultPresenter presenter;

    public BubbleCallback(LoungeResultPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        presenter.showBubbleMessage(9216);
    }

    @Override
    public void onStop() {
        presenter.showBubbleMessage(90112);
    }

    @Override
    public void onPause() {
        presenter.showBubbleMessage(14);
    }

    @Override
    public void onResume() {
        presenter.showBubbleMessage(20480);
    }

    @Override
    public void onDestroy() {
        // This skips the code switch and calls the view directly, so the presenter's view must be
        // set when this callback fires.
        presenter.view.showMessage(R.string.msg_bubbles_active);
    }
}
