/*
 * Opens a new month and year picker each time the expiry field is clicked. It wires in an
 * ExpiryDateSetListener so the chosen value flows back into the activity.
 */
package app.payment.evlabex.ui;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;

public class ExpiryDateClickListener implements View.OnClickListener {
    public final ProcessorActivity activity;

    public ExpiryDateClickListener(ProcessorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog();
        // Must be set before the user presses pick, because PickClickListener reads this field at
        // that moment.
        pickerDialog.dateSetListener = new ExpiryDateSetListener(this);
        FragmentManager manager = activity.getSupportFragmentManager();
        pickerDialog.show(manager, "MonthYearPickerDialog");
    }
}
