/*
 * Scroll callback for the airport alerts list that recomputes, on every scroll, whether the
 * activity's pull-to-refresh is enabled, from the list position, the activity's airport id or
 * code, and connectivity.
 */
package app.ui.base;

import android.widget.AbsListView;

import com.belbeto.tracker.ui.AirportAlertsActivity;

import app.session.AppUtils;

/**
 * Lets the pull-to-refresh start only while the alerts list is scrolled to its top and the
 * device is online.
 */
public class ScrollListener implements AbsListView.OnScrollListener {

    public final AirportAlertsActivity activity;

    public ScrollListener(AirportAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The first row counts as at the top only when it is fully visible; an empty list also
        // counts.
        boolean atTop = firstVisibleItem == 0
                && (view.getChildCount() == 0 || view.getChildAt(0).getTop() >= 0);
        boolean refreshable = activity.airportId != 0
                || (activity.airportCode != null && !activity.airportCode.isEmpty());
        activity.swipeRefreshLayout.setEnabled(atTop && refreshable && AppUtils.isConnected(activity));
    }
}
