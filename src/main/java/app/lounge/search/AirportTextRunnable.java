/*
 * Puts the activity's airportName into the autocomplete field and moves the cursor to its end;
 * airportName must be non-null.
 */
package app.lounge.search;

import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

public class AirportTextRunnable implements Runnable {

    private final LoungeSearchActivity activity;

    public AirportTextRunnable(LoungeSearchActivity act) {
        this.activity = act;
    }

    @Override
    public void run() {
        activity.airportsAutoComplete.setText(activity.airportName);
        activity.airportsAutoComplete.setSelection(activity.airportName.length());
    }
}
