/*
 * Reads both pickers when pick is pressed and forwards year, month and a day of 0 to the dialog's
 * date-set listener.
 */
package app.payment.evlabex.ui;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public class PickClickListener implements DialogInterface.OnClickListener {
    public final MonthYearPickerDialog dialog;
    public final NumberPicker yearPicker;
    public final NumberPicker monthPicker;

    public PickClickListener(MonthYearPickerDialog dialog, NumberPicker yearPicker, NumberPicker monthPicker) {
        this.dialog = dialog;
        this.yearPicker = yearPicker;
        this.monthPicker = monthPicker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The view is null and the day is 0 because only month and year are chosen. The month goes
        // out as the picker's 1 to 12 value.
        MonthYearPickerDialog.getDateSetListener(this.dialog).onDateSet(null, yearPicker.getValue(),
                monthPicker.getValue(), 0);
    }
}
