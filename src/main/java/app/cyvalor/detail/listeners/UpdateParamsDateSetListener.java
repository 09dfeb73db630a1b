/*
 * Forwards the date chosen in a date-picker dialog to the parameters fragment through its static
 * applyDate method.
 */
package app.cyvalor.detail.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment.UpdateParamsDialogFragment;

public class UpdateParamsDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final UpdateParamsDialogFragment fragment;

    public UpdateParamsDateSetListener(UpdateParamsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // The month comes zero-based as DatePicker reports it (0 for January) and is passed on
        // unchanged.
        UpdateParamsDialogFragment.applyDate(fragment, year, month, dayOfMonth);
    }
}
