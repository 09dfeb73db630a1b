package app.core.client.ui.ancillaries.trips.itinerary.newitem.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;

/**
 * Keeps the form's start time equal to the text of its hour field, also when the field is filled
 * from a stored item.
 */
public class HourInTextWatcher implements TextWatcher {

    public final FormNewItemItinerarioActivity activity;

    public HourInTextWatcher(FormNewItemItinerarioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.startTime = s.toString();
    }
}
