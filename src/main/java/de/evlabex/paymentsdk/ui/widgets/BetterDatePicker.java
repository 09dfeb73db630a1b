/*
 * Extends the platform date picker so its minimum and maximum dates can be moved without losing
 * the selected date. It also uses reflection on private platform fields to show months as
 * two-digit numbers or to hide the day spinner. Every constructor hides the calendar view. init
 * keeps the caller's change listener apart and hands the platform dateChangedListener instead.
 * Reflection failures are reported to TrackerProvider rather than thrown.
 */
package de.evlabex.paymentsdk.ui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import de.evlabex.paymentsdk.tracker.TrackerProvider;

import f.d.a.c.widget.DatePickerChangeListener;
import f.d.a.c.widget.TwoDigitFormatter;
import f.d.a.c.widget.SecondTwoDigitFormatter;

import java.lang.reflect.Field;
import java.util.Calendar;

public class BetterDatePicker extends DatePicker {

    private static final String TAG = BetterDatePicker.class.getSimpleName();
    /**
     * This is the only listener the platform ever receives, because init passes it to super.init.
     * The caller's own listener sits in userDateChangedListener and is reachable through
     * getUserDateChangedListener.
     */
    public OnDateChangedListener dateChangedListener = new DatePickerChangeListener(this);
    public OnDateChangedListener userDateChangedListener;

    // widest lower bound, applied temporarily while the minimum date is moved
    public static final long minDateMillis;
    // widest upper bound, applied temporarily while the maximum date is moved
    public static final long maxDateMillis;

    static {
        Calendar calendar = Calendar.getInstance();

        // On the lenient default Calendar, day 0 rolls back to the last day of the month before
        // January, so each bound lands at midnight on the final day of the year before the one
        // given.
        calendar.set(1900, Calendar.JANUARY, 0, 0, 0, 0);
        minDateMillis = calendar.getTimeInMillis();

        calendar.set(2099, Calendar.JANUARY, 0, 0, 0, 0);
        maxDateMillis = calendar.getTimeInMillis();
    }

    public BetterDatePicker(Context context) {
        super(context);
        showCalendarView(false);
    }

    public BetterDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        showCalendarView(false);
    }

    public BetterDatePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        showCalendarView(false);
    }

    public static OnDateChangedListener getUserDateChangedListener(BetterDatePicker from) {
        return from.userDateChangedListener;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public long getMaximumDate() {
        return super.getMaxDate();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public long getMinimumDate() {
        return super.getMinDate();
    }

    @Override
    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener onDateChangedListener) {
        // The caller's listener is only stored here and never reaches the platform, so passing
        // null just clears userDateChangedListener.
        userDateChangedListener = onDateChangedListener;
        super.init(year, monthOfYear, dayOfMonth, dateChangedListener);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setMaximumDate(long newMaxDate) {
        final int year = getYear();
        final int month = getMonth();
        final int day = getDayOfMonth();

        // if new max date is smaller than current min date, the min date has to follow it
        if (newMaxDate < getMinDate()) {
            // This calls the platform setMinDate, not setMinimumDate, so no nested
            // save-and-restore runs. For example, with the minimum at day 100 and a new maximum at
            // day 90, both bounds end on day 90.
            setMinDate(newMaxDate);
        }

        // Widening to maxDateMillis first lets updateDate put back the saved date without the old
        // maximum clamping it. The final setMaxDate then moves the date only if it lies after
        // newMaxDate, as the platform does whenever a bound passes the current date.
        super.setMaxDate(maxDateMillis);
        updateDate(year, month, day);
        super.setMaxDate(newMaxDate);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void setMinimumDate(long newMinDate) {
        final int year = getYear();
        final int month = getMonth();
        final int day = getDayOfMonth();

        // if new min date is larger than current max date, the max date has to follow it
        if (newMinDate > getMaxDate()) {
            setMaxDate(newMinDate);
        }

        // This mirrors setMaximumDate: the widest lower bound goes in before the saved date is
        // restored, and newMinDate is applied last.
        super.setMinDate(minDateMillis);
        updateDate(year, month, day);
        super.setMinDate(newMinDate);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void showCalendarView(boolean show) {
        this.setCalendarViewShown(show);
    }

    public void replaceMonthWithNumber() {
        // Index 0 is January, matching the picker's zero-based months, so the spinner shows 01 to
        // 12.
        final String[] months = new String[] { "01", "02", "03", "04", "05", "06", "07", "08", "09",
                "10", "11", "12" };
        try {
            // The first attempt reads the month spinner held directly by DatePicker. Any exception
            // here, including a missing field, falls through to the delegate path below.
            Field f = DatePicker.class.getDeclaredField("mMonthSpinner");
            f.setAccessible(true);
            Object monthPicker = f.get(this);

            if (monthPicker != null) {
                ((NumberPicker) monthPicker).setDisplayedValues(months);
                ((NumberPicker) monthPicker).setFormatter(new TwoDigitFormatter(this));
            }
        } catch (Exception e) {
            try {
                Object delegate;
                // The second attempt reads the spinner and the short-month names from the object
                // stored in mDelegate and replaces both with the numeric list.
                Field f = DatePicker.class.getDeclaredField("mDelegate");
                f.setAccessible(true);
                delegate = f.get(this);

                // Fields are looked up on the delegate's runtime class, since they are declared
                // there rather than on DatePicker.
                Field mMonthSpinnerField = delegate.getClass().getDeclaredField("mMonthSpinner");
                Field mShortMonthsField = delegate.getClass().getDeclaredField("mShortMonths");
                mMonthSpinnerField.setAccessible(true);
                mShortMonthsField.setAccessible(true);
                final Object monthPicker = mMonthSpinnerField.get(delegate);
                if (monthPicker != null) {
                    ((NumberPicker) monthPicker).setDisplayedValues(months);
                    ((NumberPicker) monthPicker).setFormatter(new SecondTwoDigitFormatter(this));
                }
                mShortMonthsField.set(delegate, months);
            } catch (NoSuchFieldException e1) {
                TrackerProvider.trackException(e1);
            } catch (IllegalAccessException illegalAccessException) {
                TrackerProvider.trackException(illegalAccessException);
            }
        }

        // This runs whichever branch above succeeded; where DatePicker itself has no mShortMonths
        // field, the exception is only reported.
        try {
            Field mShortMonthsField = DatePicker.class.getDeclaredField("mShortMonths");
            mShortMonthsField.setAccessible(true);
            mShortMonthsField.set(this, months);
        } catch (Exception e) {
            TrackerProvider.trackException(e);
        }
    }

    /**
     * Hides the day spinner via reflection, falling back to the spinner held by the
     * platform delegate when the picker itself has no such field.
     */
    public void removeDaySpinner() {
        try {
            Field f = DatePicker.class.getDeclaredField("mDaySpinner");
            f.setAccessible(true);
            View daySpinner = (View) f.get(this);
            // GONE also takes the day spinner out of the layout, so only the month and year
            // spinners keep space.
            if (daySpinner != null) daySpinner.setVisibility(View.GONE);
        } catch (Exception e) {
            try {
                Object delegate;
                Field f = DatePicker.class.getDeclaredField("mDelegate");
                f.setAccessible(true);
                delegate = f.get(this);

                Field mDaySpinnerField = delegate.getClass().getDeclaredField("mDaySpinner");
                mDaySpinnerField.setAccessible(true);
                final View daySpinner = (View) mDaySpinnerField.get(delegate);
                if (daySpinner != null) {
                    daySpinner.setVisibility(View.GONE);
                }
            } catch (NoSuchFieldException e1) {
                TrackerProvider.trackException(e1);
            } catch (IllegalAccessException illegalAccessException) {
                TrackerProvider.trackException(illegalAccessException);
            }
        }
    }
}
