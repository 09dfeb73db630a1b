/*
 * Handles a pull-to-refresh on the detail screen by requesting the current tracker again by its id
 * through the activity's service.
 */
package e.i.a.r.s.detail;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;

public class TrackerRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TrackerDetailActivity activity;

    public TrackerRefreshListener(TrackerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        TrackerDetailActivity.getService(activity).getTracker(TrackerDetailActivity.getTracker(activity).id);
        // The refresh indicator is then set on, keeping the spinner shown after the gesture.
        TrackerDetailActivity.getSwipeRefreshLayout(activity).setRefreshing(true);
    }
}
