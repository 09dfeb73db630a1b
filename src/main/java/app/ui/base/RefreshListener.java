package app.ui.base;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.ui.AirportAlertsActivity;

/**
 * Pull-to-refresh of the airport alerts: loads the airport again, by id when the screen has one,
 * else by its code.
 */
public class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final AirportAlertsActivity activity;

    public RefreshListener(AirportAlertsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.swipeRefreshLayout.setRefreshing(true);
        if (activity.airportId != 0) {
            activity.service.getAirport(activity.airportId);
        } else if (activity.airportCode != null && !activity.airportCode.isEmpty()) {
            activity.service.getAirportByTerm(activity.airportCode.toUpperCase()).callApi();
        } else {
            activity.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
