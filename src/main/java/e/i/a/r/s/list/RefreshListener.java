/*
 * Handles the pull-to-refresh gesture on the trackers list, and fetches trackers only when the
 * network is available.
 */
package e.i.a.r.s.list;

import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;

import app.session.AppUtils;

/**
 * OnRefreshListener for sync action
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final PastTrackersFragment fragment;

    public RefreshListener(PastTrackersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Online, the spinner stays on while the fetch runs and the badge is refreshed. Offline,
        // the spinner is stopped at once and a connection toast is shown through the application
        // instance.
        if(AppUtils.isNetworkAvailable(fragment.getContext()))
        {
            // Show refresh indicator
            PastTrackersFragment.getSwipeRefreshLayout(fragment).setRefreshing(true);
            // Load trackers
            fragment.fetchTrackers();
            PastTrackersFragment.triggerBadgeUpdate(fragment);
        }else{
            PastTrackersFragment.getSwipeRefreshLayout(fragment).setRefreshing(false);
            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
        }
    }
}
