/*
 * Gson model of one hotel cancellation rule, with every field held as a string. Two helpers turn a
 * rule into a localized message. A null rule gives the no-changes text, and a zero penalty gives
 * the free-cancellation text. Otherwise the from instant is formatted with the app's date-time
 * pattern and the device locale. The short message receives only that date and a timezone label;
 * the full one also receives value and currency.
 */
package com.belbeto.tracker.model.cyrovia.hotels;

import android.content.Context;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

public class Cancellation {
    @Expose
    @SerializedName("timezone")
    public String timezone;

    @Expose
    @SerializedName("from_time")
    public String fromTime;

    @Expose
    @SerializedName("from")
    public String from;

    @Expose
    @SerializedName("currency")
    public String currency;

    @Expose
    @SerializedName("to")
    public String to;

    @Expose
    @SerializedName("value")
    public String value;

    @Expose
    @SerializedName("to_time")
    public String toTime;

    /**
     * Precondition for non-null rules: value must be a numeric string, since the BigDecimal
     * constructor throws NullPointerException on null and NumberFormatException on non-numeric
     * text.
     */
    public static String getCancellationShortTextDetails(Context context, Cancellation cancellation) {
        if (cancellation == null)
            return context.getString(R.string.no_changes_and_cancellations_message);

        BigDecimal cancellationPenalty = new BigDecimal(cancellation.value);
        // Any zero spelling, such as "0" or "0.00", equals 0.0 here and selects the no-cost
        // message.
        if (cancellationPenalty.doubleValue() == 0.0)
            return context.getString(R.string.no_cancellation_cost_message);
        else {
            DateFormat cancellationWithoutPenaltyDateFormat = new SimpleDateFormat(Application.getDateTimePattern(), Locale.getDefault());
            // Joda parses from as an ISO date-time, treating a string without an offset as UTC.
            // SimpleDateFormat then prints that instant in the device's default timezone; the
            // timezone field is only appended as a label.
            Date untilCancellationWithoutPenalty = new DateTime(cancellation.from, DateTimeZone.UTC)
                    .toDate();
            // A null timezone becomes an empty string so the message never shows the word null.
            String timeZone = cancellation.timezone == null ? "" : cancellation.timezone;
            return context.getString(R.string.cancellation_cost_message_short,
                    cancellationWithoutPenaltyDateFormat.format(untilCancellationWithoutPenalty),
                    timeZone);
        }
    }

    /**
     * Same null, zero and parse rules as the short form. The resource receives value, currency,
     * the formatted from date and the timezone label, in that order.
     */
    public static String getCancellationTextDetails(Context context, Cancellation cancellation) {
        if (cancellation == null)
            return context.getString(R.string.no_changes_and_cancellations_message);

        BigDecimal cancellationPenalty = new BigDecimal(cancellation.value);
        if (cancellationPenalty.doubleValue() == 0.0)
            return context.getString(R.string.no_cancellation_cost_message);
        else {
            DateFormat cancellationDateFormat = new SimpleDateFormat(Application.getDateTimePattern(), Locale.getDefault());
            Date untilCancellationWithoutPenalty = new DateTime(cancellation.from, DateTimeZone.UTC)
                    .toDate();
            Date untilCancellationWithPenalty = new DateTime(cancellation.to, DateTimeZone.UTC)
                    .toDate();
            String timeZone = cancellation.timezone == null ? "" : cancellation.timezone;
            return context.getString(R.string.cancellation_cost_message,
                    cancellation.value, cancellation.currency,
                    cancellationDateFormat.format(untilCancellationWithoutPenalty),
                    timeZone);
        }
    }
}
