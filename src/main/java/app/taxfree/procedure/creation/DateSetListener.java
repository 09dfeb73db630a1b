/*
 * Forwards the date picked in a DatePickerDialog to the fragment's presenter, which checks it,
 * updates its calendar and shows the formatted departure date.
 */
package app.taxfree.procedure.creation;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.taxfree.procedure.creation.TaxFreeProcedureCreationFragment;

public class DateSetListener implements DatePickerDialog.OnDateSetListener {

    public final TaxFreeProcedureCreationFragment fragment;

    public DateSetListener(TaxFreeProcedureCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // Dates reported while the picker view is not on screen are dropped; month arrives
        // zero-based.
        if (view.isShown()) {
            TaxFreeProcedurePresenter presenter = (TaxFreeProcedurePresenter) TaxFreeProcedureCreationFragment.getPresenter(fragment);
            presenter.setDate(year, month, day);
        }
    }

}
