/*
 * Opens the Wi-Fi screen, waiting until its airport spinner has an adapter and checking that both
 * cards are hidden, then taps on-screen text as a user would. One test requests a code and checks
 * that the result card shows the stored code for affiliate 7 and that copying puts it on the
 * clipboard. The other swaps the seed's wifi_airports for an empty array so the request ends in
 * the error card, restores the seed, and checks that Try again then brings up a code.
 */
package com.belbeto.tracker.ui.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.splash.StartTest;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The Wi-Fi access code screen: a code for the airport picked, copied; an airport without codes. */
public class WifiCodeTest extends AppTestBase {

    private static WifiActivity open() throws Exception {
        WifiActivity screen = Robolectric.buildActivity(WifiActivity.class).setup().get();
        waitFor(() -> screen.spinnerAirports.getAdapter() != null);
        // Neither card may show before any request is made.
        assertEquals(View.GONE, screen.cardResult.getVisibility());
        assertEquals(View.GONE, screen.cardError.getVisibility());
        return screen;
    }

    /** Taps the shown text, where a finger on it lands; whether the screen showed it. */
    private static boolean tapText(View root, String text) {
        // Idling the main looper first runs pending layout and posted work, so the searched text
        // is in the view tree.
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any TextView whose text contains the string, ignoring case;
        // only the first match is tapped.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        if (found.isEmpty()) {
            return false;
        }
        tap(found.get(0));
        return true;
    }

    @Test
    public void theCodeOfTheAirportShowsInItsCardAndIsCopied() throws Exception {
        WifiActivity screen = open();
        assertTrue(tapText(screen.getWindow().getDecorView(), "Get an access code"));
        waitFor(() -> screen.cardResult.getVisibility() == View.VISIBLE);

        // The expected code is the first stored one whose affiliate_id is "7"; get() throws if
        // there is none.
        String code = server.store.table("wifi_codes").stream().filter(c -> c.get("affiliate_id").getAsString().equals("7"))
                .findFirst().get().get("access_code").getAsString();
        assertTrue(StartTest.shows(screen.cardResult, code));
        assertTrue(tapText(screen.cardResult, "Copy the code"));
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anAirportWithoutCodesShowsTheErrorCardWhoseTryAgainAsksAgain() throws Exception {
        WifiActivity screen = open();
        // The seed's airport list is swapped out only inside the try, and the finally puts the
        // original back even when an assertion fails.
        JsonElement airports = server.store.seed.remove("wifi_airports");
        server.store.seed.add("wifi_airports", new JsonArray());
        try {
            assertTrue(tapText(screen.getWindow().getDecorView(), "Get an access code"));
            waitFor(() -> screen.cardError.getVisibility() == View.VISIBLE);
            assertTrue(StartTest.shows(screen.cardError, "No Wi-Fi at this airport"));
            assertEquals(View.GONE, screen.cardResult.getVisibility());
        } finally {
            server.store.seed.add("wifi_airports", airports);
        }
        // Try again is tapped after the restore, so the repeated request finds the airport and
        // yields a code.
        assertTrue(tapText(screen.cardError, "Try again"));
        waitFor(() -> screen.cardResult.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.cardError.getVisibility());
        assertTrue(((TextView) screen.cardResult.findViewById(R.id.tv_code)).getText().toString().startsWith("WF"));
    }
}
