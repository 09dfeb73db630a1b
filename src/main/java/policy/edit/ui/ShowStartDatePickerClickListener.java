/*
 * Opens the given start-date picker after first hiding the edit screen's date error.
 */
package policy.edit.ui;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;

public class ShowStartDatePickerClickListener implements View.OnClickListener {
    public final PolicyEditActivity activity;
    public final DatePickerDialog dialog;

    public ShowStartDatePickerClickListener(PolicyEditActivity activity, DatePickerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        activity.content_error_date.setVisibility(View.GONE);
        // The dialog instance is supplied once at construction and shown again on every click.
        dialog.show();
    }
}
