/*
 * Opens the start-date picker on tap, first hiding the date error view so an earlier error message
 * does not stay visible while a new date is chosen.
 */
package app.policy.create;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;

public class PolicyStartDatePickerClickListener implements View.OnClickListener {
    public final PolicyCreateActivity activity;
    public final DatePickerDialog dialog;

    public PolicyStartDatePickerClickListener(PolicyCreateActivity activity, DatePickerDialog fromDatePickerDialog) {
        this.activity = activity;
        this.dialog = fromDatePickerDialog;
    }

    @Override
    public void onClick(View view) {
        activity.content_error_date.setVisibility(View.GONE);
        dialog.show();
    }
}
