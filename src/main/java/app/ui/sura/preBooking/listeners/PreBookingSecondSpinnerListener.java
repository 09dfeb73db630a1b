/*
 * Passes the text of the chosen spinner item to the activity as the selected gender.
 */
package app.ui.sura.preBooking.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.sura.preBoking.PreBookingSuraActivity;

public class PreBookingSecondSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PreBookingSuraActivity activity;

    public PreBookingSecondSpinnerListener(PreBookingSuraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // The value is the item's toString, so the spinner's items must render as the gender text
        // the activity expects.
        activity.setSelectedGender(adapterView.getItemAtPosition(i).toString());
    }

    /**
     * Clearing the selection calls nothing, so the activity is not told.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

}
