package app.payment.evlabex.ui;

import android.view.View;

import b.p.a.C;
import b.p.a.n;

import com.belbeto.tracker.evlabex.processor.ProcessorActivity;

public class ExpiryDateClickListener implements View.OnClickListener {
    public final ProcessorActivity activity;

    public ExpiryDateClickListener(ProcessorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click builds a new picker whose result goes back through ExpiryDateSetListener.
        MonthYearPickerDialog pickerDialog = new MonthYearPickerDialog();
        pickerDialog.dateSetListener = new ExpiryDateSetListener(this);
        n manager = activity.getSupportFragmentManager();
        C ft = manager.a();
        pickerDialog.j = false;
        pickerDialog.k = true;
        ((b.p.a.a_2) ft).a(0, pickerDialog, "MonthYearPickerDialog", 1);
        // The picker is added under the tag MonthYearPickerDialog, and the transaction is
        // committed once per click.
        ft.a();
    }
}
