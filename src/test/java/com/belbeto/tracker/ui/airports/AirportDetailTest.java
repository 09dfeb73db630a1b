/*
 * Opens AirportDetailActivity with the extras a row of the airport list sends, waits until its
 * fragment is filled from the server's answers, then taps the fragment's arrivals, Wi-Fi,
 * phonebook and alerts entries and checks the intent each one started. Screens reached this way
 * are built from those intents, so their own content is checked too. The MAD case checks that an
 * airport with no services still ends the search with the progress dialog closed.
 */
package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AirportAlertsActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;
import com.belbeto.tracker.ui.airports.services.webview.ServiceWebViewActivity;
import com.belbeto.tracker.ui.airports.services.wifi.list.AirportServicesWifiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** Job 2: the airport's data, services and alerts from the back end; arrivals and a service open. */
public class AirportDetailTest extends AirportsTestBase {

    /** The detail as a tap on a row of the airport list opens it. */
    private static AirportDetailActivity open(String code) {
        // "search" as the airport type, with the code the row shows.
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), AirportDetailActivity.class)
                .putExtra("airportType", "search").putExtra("airportCode", code);
        return Robolectric.buildActivity(AirportDetailActivity.class, fromList).setup().get();
    }

    /**
     * The view's vertical position in the window, the second of the pair getLocationInWindow
     * fills, used to compare which view lies lower.
     */
    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[1];
    }

    @Test
    public void detailShowsAirportServicesAlertsAndArrivals() throws Exception {
        AirportDetailActivity detail = open("EZE");
        // Both the services and the airport's next screen ("home") have answered.
        waitFor(() -> detail.detailFragment != null && !detail.detailFragment.categories.isEmpty()
                && detail.detailFragment.arrivalsAndDeparturesContainer.getVisibility() == View.VISIBLE);
        // Read only after the wait, since the fragment may be null until the detail has loaded.
        AirportDetailFragmentNewDesign fragment = detail.detailFragment;
        assertEquals("Ministro Pistarini International", fragment.mAirportName.getText().toString());
        // The alerts bubble counts the airport's alerts; one alert here.
        assertEquals("1", fragment.bubbleNotifications.getText().toString());
        // The content is built once, with its rows below the header.
        assertEquals(1, Collections.frequency(server.log, "GET /airports/services/EZE/"));
        // The list must start at or below the header's bottom edge: a header at 100 with height
        // 200 ends at 300, so the list's top must be 300 or more.
        assertTrue(top(fragment.mRecyclerView) >= top(fragment.howToGetThereLayout) + fragment.howToGetThereLayout.getHeight());

        tap(fragment.arrivesButton); // the ripple takes the touch and clicks its child
        // The start may come after the tap returns, so it is polled with peek, which leaves the
        // intent queued for the next line.
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent arrivals = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServiceWebViewActivity.class.getName(), arrivals.getComponent().getClassName());
        assertEquals("https://airport-services.example/eze/arrivals", arrivals.getStringExtra("ARG_URL_SERVICE"));

        // No nearest airport is stored: the Wi-Fi screen opens all the same.
        tap(fragment.mRecyclerView, detail.getString(R.string.wifi));
        // The Wi-Fi screen is built from the very intent the detail started, with its extras.
        AirportServicesWifiActivity wifi = Robolectric.buildActivity(AirportServicesWifiActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> wifi.recyclerView.getAdapter() != null);
        assertEquals("EZE Free WiFi", textAt(wifi.recyclerView, 0, R.id.name));

        tap(fragment.callPhonebookLayout);
        Intent phonebook = shadowOf(detail).getNextStartedActivity();
        // The phonebook goes through the permission gate under the "PHONEBOOK_CATEGORY" key rather
        // than opening directly.
        assertEquals("PHONEBOOK_CATEGORY", phonebook.getStringExtra("requested_permission"));

        tap(fragment.bubbleNotifications);
        AirportAlertsActivity alerts = Robolectric.buildActivity(AirportAlertsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // The header is read only once the alerts screen holds its airport.
        waitFor(() -> alerts.airport != null);
        assertEquals("(EZE) Ministro Pistarini International", alerts.airlineHeader.getText().toString());
        assertEquals("Fog: departures delayed", alerts.timelogAdapter.getItem(0).message);
    }

    @Test
    public void anAirportWithoutServicesEndsTheSearch() throws Exception {
        AirportDetailActivity detail = open("MAD");
        // Both the services request and the closing of the progress dialog must happen before the
        // fields are read.
        waitFor(() -> called("GET /airports/services/MAD/") && !detail.progressDialog.isShowing());
        assertEquals("MAD", detail.detailFragment.airportCode.getText().toString());
        // An empty category list is the state left by a services answer with nothing in it.
        assertTrue(detail.detailFragment.categories.isEmpty());
    }
}
