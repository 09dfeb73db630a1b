/*
 * Reads the current year from a Calendar set to the default time zone and locale.
 */
package de.evlabex.paymentsdk.helpers;

import java.util.Calendar;

public class DateUtil {

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }
}
