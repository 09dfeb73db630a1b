package policy.edit.ui;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.belbeto.tracker.ui.insurancepolicy.edit.PolicyEditActivity;

public class StartDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final PolicyEditActivity activity;

    public StartDateSetListener(PolicyEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months are zero-based, 0 being January, and are forwarded unchanged.
        PolicyEditActivity.onStartDateSet(activity, year, month, dayOfMonth);
    }
}
