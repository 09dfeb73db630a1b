/*
 * Click handler that opens the city drop-off date picker given at construction. Every click calls
 * show() on that one dialog instance.
 */
package app.cars.search.handlers;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;

public class CityDropOffDialogClickListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public CityDropOffDialogClickListener(SearchByCityFragment fragment, DatePickerDialog datePickerDropOffDialog) {
        this.dialog = datePickerDropOffDialog;
    }

    @Override
    public void onClick(View view) {
        dialog.show();
    }
}
