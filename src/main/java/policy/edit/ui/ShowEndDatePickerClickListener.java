/*
 * Opens the given end-date picker after first hiding the edit screen's date error.
 */
package policy.edit.ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;

public class ShowEndDatePickerClickListener implements View.OnClickListener {
    public final PolicyEditActivity activity;
    public final DatePickerDialog dialog;

    public ShowEndDatePickerClickListener(PolicyEditActivity activity, DatePickerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The start-date button hides the same content_error_date view, so opening either picker
        // clears the shared error.
        activity.content_error_date.setVisibility(View.GONE);
        dialog.show();
    }
}
