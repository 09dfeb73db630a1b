/*
 * Receives the picked expiry date, stores it on the activity, and shows its formatted form in the
 * expiry field.
 */
package app.payment.evlabex.ui;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;

public class ExpiryDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final ExpiryDateClickListener owner;

    public ExpiryDateSetListener(ExpiryDateClickListener owner) {
        this.owner = owner;
    }

    public void onDateSet(DatePicker view, int selectedYear, int selectedMonth, int selectedDay) {
        // Stored as year-(month+1)-day in the activity's amount field. Called from
        // PickClickListener with 2030, 4 and 0, it stores "2030-5-0". The same string is then
        // formatted for the field, and the expiry error label is hidden.
        owner.activity.amount = selectedYear + "-" + (selectedMonth + 1) + "-" + selectedDay;
        owner.activity.mExpiryDateEdiText.setText(ProcessorActivity.formatExpiryDate(owner.activity, owner.activity.amount));
        owner.activity.mTvErrorExpirationDate.setVisibility(View.INVISIBLE);
    }
}
