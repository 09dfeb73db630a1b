/*
 * Lifecycle listener passed to bubbleManager.showBubble. Start, stop, pause and resume each
 * forward their own fixed code to showSinceYearMessage, which may show the matching alert. Destroy
 * always shows the bubbles-active alert.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.R;

import app.ui.icons.LifecycleListener;

public class BubbleListener implements LifecycleListener {

    public final ActivityDetailPresenter presenter;

    public BubbleListener(ActivityDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {

        presenter.showSinceYearMessage(9216);
    }

    @Override
    public void onStop() {

        presenter.showSinceYearMessage(90112);
    }

    @Override
    public void onPause() {

        presenter.showSinceYearMessage(14);
    }

    @Override
    public void onResume() {

        presenter.showSinceYearMessage(20480);
    }

    @Override
    public void onDestroy() {

        presenter.getView().showAlert(R.string.msg_bubbles_active);
    }
}
