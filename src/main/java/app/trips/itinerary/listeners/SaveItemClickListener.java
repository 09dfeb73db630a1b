/*
 * Runs the activity's saveItem when the save control is clicked, through ButterKnife's
 * DebouncingOnClickListener, so a rapid repeat tap is dropped before it reaches doClick.
 */
package app.trips.itinerary.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.view.FormNewItemItinerarioActivity_ViewBinding;

public class SaveItemClickListener extends DebouncingOnClickListener {

    public final FormNewItemItinerarioActivity activity;

    public SaveItemClickListener(FormNewItemItinerarioActivity_ViewBinding viewBinding, FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The listener adds only the debounce, and everything else is left to the activity's
        // saveItem.
        activity.saveItem();
    }
}
