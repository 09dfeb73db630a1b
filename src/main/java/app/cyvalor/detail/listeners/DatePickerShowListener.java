/*
 * Opens a given date-picker dialog each time the view it is attached to is clicked.
 */
package app.cyvalor.detail.listeners;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.cyrovia.viplounges.detail.fragment.UpdateParamsDialogFragment;

public class DatePickerShowListener implements View.OnClickListener {

    public final DatePickerDialog dialog;

    public DatePickerShowListener(UpdateParamsDialogFragment fragment, DatePickerDialog dialog) {
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        // The same dialog instance is shown on every click, so a date picked earlier stays
        // selected when it reopens.
        dialog.show();
    }
}
