/*
 * Forwards the bubble's lifecycle events to the presenter. Start, resume, stop and pause each pass
 * a fixed event value to showSinceYearMessage, which shows a hint only while its flag is unset,
 * and destroy always shows a plain message.
 */
package app.cyrovia.activities;

import com.belbeto.tracker.R;

import app.ui.icons.LifecycleListener;

public class BubbleListener implements LifecycleListener {

    public final ActivitiesBubblePresenter presenter;

    public BubbleListener(ActivitiesBubblePresenter presenter) {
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
        presenter.view.showMessage(R.string.msg_bubbles_active);
    }
}
