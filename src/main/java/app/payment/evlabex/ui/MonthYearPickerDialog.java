/*
 * Shows an alert dialog with a month picker and a year picker, so no month and year before the
 * current one can be chosen. Pressing pick passes both values to dateSetListener through
 * PickClickListener, and cancel closes the dialog. Months show as two digits through
 * MonthFormatter.
 */
package app.payment.evlabex.ui;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.belbeto.tracker.R;

import java.util.Calendar;

// A custom datepicker that display month and year picker.
public class MonthYearPickerDialog extends DialogFragment {
    /**
     * PickClickListener reads this through getDateSetListener when pick is pressed, so it must be
     * set first.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;

    public static DatePickerDialog.OnDateSetListener getDateSetListener(MonthYearPickerDialog dialog) {
        return dialog.dateSetListener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Read once in the device's default time zone to seed both pickers' ranges and starting
        // values.
        Calendar cal = Calendar.getInstance();

        View dialog = inflater.inflate(R.layout.month_year_picker_dialog, null);
        final NumberPicker monthPicker = (NumberPicker) dialog
                .findViewById(R.id.picker_month);
        final NumberPicker yearPicker = (NumberPicker) dialog
                .findViewById(R.id.picker_year);

        // Month picker range is [current month - 12]
        monthPicker.setMinValue(cal.get(Calendar.MONTH) + 1);
        // Month values run 1 to 12 here, not the zero-based values Calendar uses.
        monthPicker.setMaxValue(12);
        // Calendar.MONTH is zero-based, so +1 gives 1 to 12. The minimum is the current month
        // only while the current year is selected.
        monthPicker.setValue(cal.get(Calendar.MONTH) + 1);
        monthPicker.setFormatter(new MonthFormatter(this));

        // Year picker range is [current year - 2099]
        int currentYear = cal.get(Calendar.YEAR);
        // The year starts at, and cannot go below, the current year, which ties the month minimum
        // below to this year.
        yearPicker.setMinValue(currentYear);
        yearPicker.setMaxValue(2099);
        yearPicker.setValue(currentYear);
        yearPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // On the first year the lowest month is the current one; any later year allows 1
                // to 12. If the current month is 7, moving to next year widens the range to 1 to
                // 12. Moving back restores minimum 7, and NumberPicker raises a lower selected
                // month to 7.
                monthPicker.setMinValue(newVal == picker.getMinValue()
                        ? Calendar.getInstance().get(Calendar.MONTH) + 1 : 1);
            }
        });

        // Button labels are fixed strings rather than resources.
        builder.setView(dialog).setPositiveButton("PICK", new PickClickListener(this, yearPicker, monthPicker)).setNegativeButton("CANCEL", new CancelClickListener(this));
        return builder.create();
    }
}
