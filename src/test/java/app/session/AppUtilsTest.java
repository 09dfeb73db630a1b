/*
 * Runs the AppUtils helpers under Robolectric and checks only their return values: e-mail and
 * phone validation, date parsing from two input shapes, offset strings turned into time-zone ids,
 * and a language code taken from the default locale.
 */
package app.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** The checks and conversions the screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void emailAndPhoneChecks() {
        // Surrounding spaces are expected to pass and null is expected to give false rather than
        // throw.
        assertTrue(AppUtils.isValidEmail(" ana@example.org "));
        assertFalse(AppUtils.isValidEmail("ana@"));
        assertFalse(AppUtils.isValidEmail(null));
        assertFalse(AppUtils.isInvalidPhoneNumber("+52 (55) 1234-5678"));
        assertTrue(AppUtils.isInvalidPhoneNumber("12345"));
        // Letters mixed into the digits make a number invalid, as does a bare five-digit one.
        assertTrue(AppUtils.isInvalidPhoneNumber("55-12AB-5678"));
    }

    @Test
    public void datesAndZones() {
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        assertEquals("2024-03-09", day.format(AppUtils.parseDate("09/03/2024")));
        assertEquals("2024-03-09", day.format(AppUtils.parseDate("2024-03-09T10:30:00")));
        // An impossible day is expected to give null rather than roll over into March.
        assertNull(AppUtils.parseDate("31/02/2024"));
        assertEquals("-05:00", AppUtils.getTimeZoneId("-5"));
        assertEquals("+05:30", AppUtils.getTimeZoneId("+0530"));
    }

    @Test
    public void languageFollowsTheDevice() {
        // Locale.setDefault is JVM-wide, so the test ends on Locale.US for whatever runs after it.
        Locale.setDefault(new Locale("es", "MX"));
        assertEquals("es", AppUtils.getLanguage());
        Locale.setDefault(Locale.US);
        assertEquals("en", AppUtils.getLanguage());
    }
}
