/*
 * NumberPicker formatter that zero-pads to at least two digits, so 5 becomes "05" while 123 stays
 * "123"; the picker argument is not kept.
 */
package f.d.a.c.widget;

import android.widget.NumberPicker;

import de.evlabex.paymentsdk.ui.widgets.BetterDatePicker;

public class SecondTwoDigitFormatter implements NumberPicker.Formatter {

    public SecondTwoDigitFormatter(BetterDatePicker picker) {
    }

    @Override
    public String format(int value) {
        return String.format("%02d", value);
    }
}
