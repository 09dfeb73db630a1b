/*
 * Formats NumberPicker values with a minimum width of two digits, so 7 shows as "07" and 42 as
 * "42"; the constructor ignores its picker.
 */
package f.d.a.c.widget;

import android.widget.NumberPicker;

import de.evlabex.paymentsdk.ui.widgets.BetterDatePicker;

public class TwoDigitFormatter implements NumberPicker.Formatter {

    public TwoDigitFormatter(BetterDatePicker picker) {
    }

    @Override
    public String format(int value) {
        return String.format("%02d", value);
    }
}
