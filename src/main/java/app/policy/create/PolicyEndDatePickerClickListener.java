/*
 * Opens the end-date picker on tap, first hiding the date error view so an earlier error message
 * does not stay visible while a new date is chosen.
 */
package app.policy.create;

import android.app.DatePickerDialog;
import android.view.View;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;

public class PolicyEndDatePickerClickListener implements View.OnClickListener {
    public final PolicyCreateActivity activity;
    public final DatePickerDialog dialog;

    public PolicyEndDatePickerClickListener(PolicyCreateActivity activity, DatePickerDialog untilDatePickerDialog) {
        this.activity = activity;
        this.dialog = untilDatePickerDialog;
    }

    @Override
    public void onClick(View view) {
        activity.content_error_date.setVisibility(View.GONE);
        dialog.show();
    }
}
