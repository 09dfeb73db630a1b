package app.trips.itinerary.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;

public class AddressTextWatcher implements TextWatcher {

    public final FormNewItemItinerarioActivity activity;

    public AddressTextWatcher(FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Clearing the field forgets the destination address instead of querying with an empty string.
        // Every other change fetches with the whole current text.
        if (s.toString().length() == 0) {
            activity.destinationAddress = "";
        } else {
            activity.getAutocomplete(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

}
