/*
 * Accept button handler for HourNumberPickerDialog. It reads the picker's current value on click
 * and passes it to the dialog's listener, doing nothing when no listener is set.
 */
package app.cars.search;

import android.content.DialogInterface;
import android.widget.NumberPicker;

public class NumberPickerConfirmListener implements DialogInterface.OnClickListener {

    public final HourNumberPickerDialog dialog;
    public final NumberPicker picker;

    public NumberPickerConfirmListener(HourNumberPickerDialog dialog, NumberPicker picker) {
        this.dialog = dialog;
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog1, int which) {
        if (HourNumberPickerDialog.getListener(dialog) != null) {
            HourNumberPickerDialog.getListener(dialog).onValueSelected(picker.getValue());
        }
    }
}
