/*
 * Bridges the platform date-changed callback to the user listener held by a BetterDatePicker. The
 * listener is fetched through a static accessor on every change rather than stored here, and the
 * original arguments are passed through unchanged.
 */
package f.d.a.c.widget;

import android.os.Build;
import android.widget.DatePicker;

import de.evlabex.paymentsdk.ui.widgets.BetterDatePicker;

/**
 * Passes date changes to the listener from BetterDatePicker.getUserDateChangedListener(picker). If that returns null, the
 * change is dropped.
 */
public class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    /**
     * Picker whose user listener receives the forwarded changes.
     */
    public final BetterDatePicker picker;

    public DatePickerChangeListener(BetterDatePicker picker) {
        this.picker = picker;
    }

    @Override
    public void onDateChanged(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
        int sdkVersion = Build.VERSION.SDK_INT;
        if (BetterDatePicker.getUserDateChangedListener(picker) != null) {
            BetterDatePicker.getUserDateChangedListener(picker).onDateChanged(view, year, monthOfYear, dayOfMonth);
        }
    }
}
