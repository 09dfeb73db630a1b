/*
 * Date-set callback for the pick-up (from) date picker. The year, month and day chosen in the
 * DatePickerDialog go unchanged to the static updateFromDate of the stored
 * PickUpDatesDetailDialogFragment. The month keeps the picker's zero-based numbering, so March
 * arrives as 2.
 */
package app.activities.details.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.PickUpDatesDetailDialogFragment;

public class PickUpDateSetListener implements DatePickerDialog.OnDateSetListener {

    private final PickUpDatesDetailDialogFragment fragment;

    public PickUpDateSetListener(final PickUpDatesDetailDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        PickUpDatesDetailDialogFragment.updateFromDate(fragment, year, month, dayOfMonth);
    }
}
