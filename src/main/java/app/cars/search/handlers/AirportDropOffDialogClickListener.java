/*
 * Click handler that opens the drop-off date picker it was given. Each click, from whichever view,
 * calls show() on that same dialog instance.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;

public class AirportDropOffDialogClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public AirportDropOffDialogClickListener(SearchByAirportsFragment fragment, DatePickerDialog datePickerDropOffDialog) {
        this.dialog = datePickerDropOffDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
