/*
 * Passes the date chosen in the end-date picker to PolicyCreateActivity.onUntilDateSet.
 */
package app.policy.create;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.insurancepolicy.create.PolicyCreateActivity;

public class PolicyEndDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final PolicyCreateActivity activity;

    public PolicyEndDateSetListener(PolicyCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        PolicyCreateActivity.onUntilDateSet(activity, year, month, dayOfMonth);
    }
}
