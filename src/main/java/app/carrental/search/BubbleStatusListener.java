/*
 * Forwards the lifecycle of a shown car bubble to the search view. Start, stop, pause and resume
 * each send their own fixed code through ActivityUtils.notifyView, and destroy shows the
 * bubbles-active message instead. createBubble creates one of these for each bubble it shows.
 */
package app.carrental.search;

import app.ui.icons.LifecycleListener;
import app.util.ActivityUtils;

import com.belbeto.tracker.R;

public class BubbleStatusListener implements LifecycleListener {
    public final CarSearchPresenterImpl presenter;

    public BubbleStatusListener(CarSearchPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        ActivityUtils.notifyView(presenter.view, 9216);
    }

    @Override
    public void onStop() {
        ActivityUtils.notifyView(presenter.view, 90112);
    }

    @Override
    public void onPause() {
        ActivityUtils.notifyView(presenter.view, 14);
    }

    @Override
    public void onResume() {
        ActivityUtils.notifyView(presenter.view, 20480);
    }

    @Override
    public void onDestroy() {
        presenter.view.showMessage(R.string.msg_bubbles_active);
    }
}
