/*
 * Click handler that asks the trip creation activity to add a destination; the debouncing base
 * class drops rapid repeat clicks, so a quick double tap adds one.
 */
package app.trips.create.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity;
import com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity_ViewBinding;

public class AddDestinationClickListener extends DebouncingOnClickListener {
    public final CreateTripsActivity activity;

    public AddDestinationClickListener(CreateTripsActivity_ViewBinding viewBinding, CreateTripsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.addDestiny();
    }
}
