/*
 * Clears the airport selection when the user empties a field that held a selected airport; only
 * onTextChanged does any work.
 */
package app.lounge.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class AirportTextWatcher implements TextWatcher {

    private final LoungeSearchActivity activity;

    public AirportTextWatcher(LoungeSearchActivity act) {
        this.activity = act;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        //NOP
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empties the activity's airportName and airportCode and its separately stored selected
        // code, and drops the selected flag so this runs only once per clearing.
        if (LoungeSearchActivity.isAirportSelected(activity) && s.toString().length() == 0) {
            LoungeSearchActivity.setAirportSelected(activity, false);
            activity.airportName = "";
            LoungeSearchActivity.setSelectedAirportCode(activity, "");
            activity.airportCode = "";
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        //NOP
    }
}
