package app.payment.evlabex.ui;

import android.widget.NumberPicker;

// Format month to always show two digit.
public class MonthFormatter implements NumberPicker.Formatter {
    public MonthFormatter(MonthYearPickerDialog dialog) {
    }

    @Override
    public String format(int value) {
        // Pads the month to two digits, so 3 shows as 03.
        return String.format("%02d", value);
    }
}
