/*
 * Clears the error on an EditText as soon as its text changes, such as the name errors
 * EditTripNameListener sets, so the message goes away once the user edits the text.
 */
package app.trips.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;

public class TripDetailTextWatcher implements TextWatcher {

    public final EditText input;

    public TripDetailTextWatcher(TripDetailActivity activity, EditText input) {
        this.input = input;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        input.setError(null);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
