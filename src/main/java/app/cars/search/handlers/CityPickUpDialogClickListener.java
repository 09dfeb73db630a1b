/*
 * Click handler that opens the city pick-up date picker given at construction. Each click calls
 * show() on that same dialog instance.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityPickUpDialogClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public CityPickUpDialogClickListener(SearchByCityFragment fragment, DatePickerDialog datePickerUpDialog) {
        this.dialog = datePickerUpDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
