/*
 * When the user picks a destination suggestion, this fills the autocomplete field with the
 * prediction's primary and secondary text. It moves the cursor to the end of the field and asks
 * the activity to fetch details for the prediction's place id.
 */
package app.hotels.search.presenter;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class DestinationItemClickListener implements  AdapterView.OnItemClickListener{

    final HotelSearchActivity activity;

    public DestinationItemClickListener(HotelSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The position indexes the adapter's predictions list directly, so it must match the order
        // the dropdown shows.
        AutocompletePrediction item = HotelSearchActivity.getPlacesAdapter(activity).predictions.get(position);
        // Passing null as the style returns the text without highlight spans; the two parts are
        // joined with a comma and a space.
        activity.autocompleteDestination.setText(item.getPrimaryText(null) + ", " + item.getSecondaryText(null));
        activity.autocompleteDestination.setSelection(activity.autocompleteDestination.getText().toString().length());
        String placeId = item.getPlaceId();
        HotelSearchActivity.fetchPlaceDetails(activity, placeId);
    }
}
