/*
 * Handles pull-to-refresh on the tracker list: with a network it fetches trackers and updates the
 * badge, otherwise it stops the spinner and shows a connection alert.
 */
package e.i.a.r.s.list;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.session.AppUtils;

public class ListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final TrackersFragment fragment;

    public ListRefreshListener(TrackersFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onRefresh() {

        if (AppUtils.isNetworkAvailable(fragment.getContext())) {
            TrackersFragment.getRefreshLayout(fragment).setRefreshing(true);
            fragment.fetchTrackers();
            TrackersFragment.triggerBadgeUpdate(fragment);
        } else {
            // The swipe gesture has already shown the spinner, so it is switched off here when
            // there is nothing to fetch.
            TrackersFragment.getRefreshLayout(fragment).setRefreshing(false);
            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
        }
    }
}
