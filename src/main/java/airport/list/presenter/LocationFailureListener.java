/*
 * Reports a failed location request by showing error 999 on the activity.
 */
package airport.list.presenter;

import com.belbeto.tracker.ui.airports.list.AirportListActivity;
import com.google.android.gms.tasks.OnFailureListener;

public class LocationFailureListener implements OnFailureListener {
    public final AirportListActivity activity;

    public LocationFailureListener(AirportListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        activity.showError(999);
    }
}
