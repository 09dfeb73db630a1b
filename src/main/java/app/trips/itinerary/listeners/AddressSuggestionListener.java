/*
 * Applies a tapped Places autocomplete suggestion to the new-item form. It reads the prediction at
 * the tapped row from the activity's adapter list and writes its full text into the destination
 * field with the cursor at the end. It then logs the prediction and stores the same text as the
 * activity's destination address.
 */
package app.trips.itinerary.listeners;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;
import com.google.android.libraries.places.api.model.AutocompletePrediction;

public class AddressSuggestionListener implements AdapterView.OnItemClickListener{

    public final FormNewItemItinerarioActivity activity;

    public AddressSuggestionListener(FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes the adapter's predictions list directly, so that list must
        // still match the rows on screen, or get throws IndexOutOfBoundsException.
        AutocompletePrediction item = activity.placesAdapter.predictions.get(position);
        activity.et_address_destiny.setText(item.getFullText(null).toString());
        activity.et_address_destiny.setSelection(activity.et_address_destiny.getText().toString().length());
        Log.i(activity.TAG, new StringBuilder("onItemClick: item place--->")
                .append(item.getPlaceTypes())
                .toString());
        Log.i(activity.TAG, new StringBuilder("onItemClick: item place--->")
                .append((Object) item.getFullText(null))
                .toString());
        Log.i(activity.TAG, new StringBuilder("onItemClick: item place--->")
                .append((Object) item.getSecondaryText(null))
                .toString());
        item.getPlaceId();
        // Passing null to getFullText applies no styling. The field and destinationAddress hold
        // the same text after a tap, and AddressTextWatcher resets destinationAddress only when
        // the field is emptied.
        activity.destinationAddress = item.getFullText(null).toString();
    }
}
