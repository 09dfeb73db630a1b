/*
 * Stores the Location delivered by a finished location task on the search activity; a failed task
 * leaves the previously stored location unchanged.
 */
package app.hotels.search.presenter;

import android.location.Location;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class LocationCompleteListener implements OnCompleteListener<Location> {
    final HotelSearchActivity activity;
    public LocationCompleteListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<Location> task) {
        if (task.isSuccessful()) {
            HotelSearchActivity.setLastLocation(activity, task.getResult());
        }
    }
}
