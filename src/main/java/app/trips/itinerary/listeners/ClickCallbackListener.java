/*
 * Forwards a click to the activity's onClickCB through ButterKnife's DebouncingOnClickListener,
 * which drops rapid repeat clicks before they reach doClick.
 */
package app.trips.itinerary.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.newItem.view.FormNewItemItinerarioActivity_ViewBinding;

public class ClickCallbackListener extends DebouncingOnClickListener {

    public final FormNewItemItinerarioActivity activity;

    public ClickCallbackListener(FormNewItemItinerarioActivity_ViewBinding viewBinding, FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The listener adds only the debounce, and all other handling is left to the activity.
        activity.onClickCB();
    }
}
