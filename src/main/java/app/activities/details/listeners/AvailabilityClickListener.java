/*
 * Click listener that holds an ActivitiesDetailAvailabilityFragment. Each click passes that
 * fragment to the fragment class's static showPickUpDatesDialog, so the listener keeps no state
 * beyond that one reference.
 */
package app.activities.details.listeners;

import android.view.View;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.ActivitiesDetailAvailabilityFragment;

public class AvailabilityClickListener implements View.OnClickListener {

    private final ActivitiesDetailAvailabilityFragment fragment;

    public AvailabilityClickListener(final ActivitiesDetailAvailabilityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ActivitiesDetailAvailabilityFragment.showPickUpDatesDialog(fragment);
    }
}
