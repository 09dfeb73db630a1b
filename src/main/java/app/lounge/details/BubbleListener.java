/*
 * Forwards lifecycle events to the detail presenter. Start, stop, pause and resume each call
 * showBubbleError with its own fixed code, and destroy shows the bubbles-active message through
 * the view.
 */
package app.lounge.details;

import app.ui.icons.LifecycleListener;

import com.belbeto.tracker.R;

public class BubbleListener implements LifecycleListener {

    public final CyvaLorDetailPresenter activity;

    public BubbleListener(CyvaLorDetailPresenter activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        activity.showBubbleError(9216);
    }

    @Override
    public void onStop() {
        activity.showBubbleError(90112);
    }

    @Override
    public void onPause() {
        activity.showBubbleError(14);
    }

    @Override
    public void onResume() {
        activity.showBubbleError(20480);
    }

    @Override
    public void onDestroy() {
        // A string resource id is passed through showMaxPassengers, whose parameter is a plain
        // int.
        activity.view.showMaxPassengers(R.string.msg_bubbles_active);
    }
}
