/*
 * Passes the text of the chosen spinner item to the activity as the selected document type.
 */
package app.ui.sura.preBooking.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.belbeto.tracker.ui.cyrovia.sura.preBoking.PreBookingSuraActivity;

public class PreBookingSpinnerListener implements AdapterView.OnItemSelectedListener {
    public final PreBookingSuraActivity activity;

    public PreBookingSpinnerListener(PreBookingSuraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // The value is the item's toString, so the spinner's items must render as the
        // document-type text the activity expects.
        activity.setSelectedDocType(adapterView.getItemAtPosition(position).toString());
    }

    /**
     * Clearing the selection calls nothing, so the activity is not told.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
