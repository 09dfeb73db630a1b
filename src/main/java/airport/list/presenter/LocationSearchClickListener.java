/*
 * On click, checks for location permission and enabled GPS. If both hold, it shows a "searching"
 * loading message and requests the device location; otherwise it shows error 999.
 */
package airport.list.presenter;

import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.list.AirportListActivity;

public class LocationSearchClickListener implements View.OnClickListener {
    public final AirportListActivity activity;

    public LocationSearchClickListener(AirportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (AirportListActivity.hasLocationPermission(activity) && AirportListActivity.isGpsEnabled(activity)) {
            activity.showLoading(activity.getResources().getString(R.string.searching));
            AirportListActivity.requestLocation(activity);
        } else {
            activity.showError(999);
        }
    }
}
