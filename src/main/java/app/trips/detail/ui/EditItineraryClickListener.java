/*
 * On a debounced click, logs the trip id and the destination. It then fills the fragment's extras
 * bundle with the edition flag set to true, plus the trip and destination wrapped by Parceler, and
 * opens ListItineraryActivity through the fragment's tripModel.
 */
package app.trips.detail.ui;

import android.util.Log;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.belbeto.tracker.ui.cyrovia.trips.detail.fragment.TripDetailFragment;
import com.belbeto.tracker.ui.cyrovia.trips.detail.fragment.TripDetailFragment_ViewBinding;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.ListItineraryActivity;

import app.trips.enums.TripArgKey;

import org.parceler.Parcels;

public class EditItineraryClickListener extends DebouncingOnClickListener {
    public final TripDetailFragment fragment;

    public EditItineraryClickListener(TripDetailFragment_ViewBinding target, TripDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        TripDetailFragment tf = this.fragment;
        String tag = tf.tag;
        // This reads tripDetail.id and calls toString on the destination, so if either is null it
        // throws before anything is launched.
        Log.i(tag, "goToItinerary: id trip-->" + tf.tripDetail.id);
        Log.i(tf.tag, "goToItinerary: id destination-->" + tf.destinationResponse.toString());

        // The view listener writes false under this same key in the same bundle, so the value the
        // list receives depends on which button was clicked last.
        tf.extras.putBoolean(TripArgKey.ARG_EDITION_FLAG.label, true);
        tf.extras.putParcelable(TripArgKey.ARG_OBJECT_TRIP.label, Parcels.wrap(tf.tripDetail));
        tf.extras.putParcelable(TripArgKey.ARG_OBJECT_DESTINATION.label, Parcels.wrap(tf.destinationResponse));
        tf.tripModel.startActivity2(ListItineraryActivity.class, tf.extras);
    }
}
