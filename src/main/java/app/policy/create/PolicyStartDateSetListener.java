/*
 * Passes the date chosen in the start-date picker to PolicyCreateActivity.onFromDateSet.
 */
package app.policy.create;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;

public class PolicyStartDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PolicyCreateActivity activity;

    public PolicyStartDateSetListener(PolicyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        PolicyCreateActivity.onFromDateSet(activity, year, month, dayOfMonth);
    }
}
