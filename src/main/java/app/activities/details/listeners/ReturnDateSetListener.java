/*
 * Date-set callback for the return (to) date picker. The picked year, zero-based month and day go
 * unchanged to the static updateToDate of the stored PickUpDatesDetailDialogFragment. It mirrors
 * PickUpDateSetListener, which does the same for the from date.
 */
package app.activities.details.listeners;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.cyrovia.activities.detail.fragment.PickUpDatesDetailDialogFragment;

public class ReturnDateSetListener implements DatePickerDialog.OnDateSetListener{

    private final PickUpDatesDetailDialogFragment fragment;

    public ReturnDateSetListener(final PickUpDatesDetailDialogFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        PickUpDatesDetailDialogFragment.updateToDate(fragment, year, monthOfYear, dayOfMonth);
    }
}
