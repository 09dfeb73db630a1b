/*
 * Tests the flight search screen. One test searches by airline and flight number, picking the
 * airline from autocomplete suggestions, and others search by departure and arrival airports. A
 * chosen flight is tracked through the recipients screen, and another test starts signed out so
 * that picking a flight leads to a login and the device's push registration. A missing flight
 * number must be reported with a toast and send no request. searchAndOpenResults holds the request
 * log's lock while tapping search, so the back end's answer waits until the results screen exists.
 * pickAirline selects the first suggestion by calling the field's item click listener directly.
 */
package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.AccountTestBase;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.belbeto.tracker.ui.trackers.recipients.SelectedRecipientsActivity;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchActivity;
import com.belbeto.tracker.ui.trackers.search.TrackerSearchResultActivity;
import com.belbeto.tracker.model.contacts.Contact;
import com.belbeto.tracker.model.contacts.Recipient;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** Job 1: search a flight (from the list's search button) by airline, number and date, or by route; a missing field is flagged; track the result. */
@RunWith(RobolectricTestRunner.class)
public class SearchFlightTest extends TrackersTestBase {

    @Test
    public void flightFoundByAirlineNumberAndDateIsTracked() throws Exception {
        // Saves a contact flagged as the user, with an English e-mail recipient, before the search
        // starts.
        Contact me = new Contact("me", true);
        me.firstName = "Ana";
        me.recipients = new ArrayList<>();
        me.recipients.add(new Recipient("ana@example.com", Recipient.EMAIL, "en"));
        me.save();

        TrackerListActivity trackers = Robolectric.buildActivity(TrackerListActivity.class).setup().get();
        tap(trackers.findViewById(R.id.search_button));
        // The list's search button first opens the permissions request screen, which in turn opens
        // the search, so next is applied twice.
        TrackerSearchActivity search = next(next(trackers, PermissionsRequestActivity.class), TrackerSearchActivity.class);
        pickAirline(search, "iber");
        // Typing iber and picking the first suggestion fills in the full airline name.
        assertEquals("Iberia Sample", search.pagerAdapter.flightFragment.airlinesAutoCompleteTextView.getText().toString());
        // Entered with a leading zero; the result row below reads IB6845, so the zero does not
        // appear in the result.
        search.pagerAdapter.flightFragment.flightNumberTextView.setText("06845");
        TrackerSearchResultActivity results = searchAndOpenResults(search);
        // Exactly one flight is expected before the row is read.
        waitFor(() -> results.adapter.getCount() == 1);
        closeGuide(results);
        ListView list = results.findViewById(R.id.flights_list);
        assertEquals("Iberia Sample IB6845", ((TextView) row(list, 0).findViewById(R.id.airline)).getText().toString());

        // Tapping the result opens the recipients screen rather than tracking the flight right
        // away.
        tapRow(list, 0);
        Intent toRecipients = shadowOf(results).getNextStartedActivity();
        assertEquals(SelectedRecipientsActivity.class.getName(), toRecipients.getComponent().getClassName());
        SelectedRecipientsActivity recipients = Robolectric.buildActivity(SelectedRecipientsActivity.class, toRecipients).setup().get();
        recipients.presenter.setRefreshing(true);
        shadowOf(recipients).clickMenuItem(R.id.action_done);
        waitFor(() -> recipients.isFinishing());

        // Done posts the tracker, leaves exactly one tracker on the server and returns to the
        // tracker list.
        assertTrue(called("POST /trackers/"));
        assertEquals(1, server.store.table("trackers").size());
        assertEquals(TrackerListActivity.class.getName(), shadowOf(recipients).getNextStartedActivity().getComponent().getClassName());
    }

    /** Signed out (as a logout leaves the device), a route's flight asks for a login; once in, the device registers its push token. */
    @Test
    public void routeSearchListsAFlightAndLoggingInFromItRegistersTheDevice() throws Exception {
        // Deleting the stored API key leaves the app signed out; the user created next is the one
        // the login signs in as.
        app.util.ActivityUtils.delete("PREF_USER_API_KEY");
        AccountTestBase.user("ana@example.com", "secret1");
        // The devices table is emptied so the later size check counts only the registration caused
        // by this login.
        server.store.table("devices").clear();
        TrackerSearchActivity search = Robolectric.buildActivity(TrackerSearchActivity.class).setup().get();
        // Pager page 1 holds the route search fields.
        search.mViewPager.setCurrentItem(1);
        search.pagerAdapter.airportFragment.departureTextView.setText("EZE");
        search.pagerAdapter.airportFragment.arrivalTextView.setText("MAD");
        TrackerSearchResultActivity results = searchAndOpenResults(search);
        waitFor(() -> results.adapter.getCount() == 1);
        // The route EZE to MAD yields flight 6845, the same number found by airline in the first
        // test.
        assertEquals("6845", results.adapter.getItem(0).flight_number);

        closeGuide(results);
        tapRow(results.findViewById(R.id.flights_list), 0);
        ShadowActivity.IntentForResult toLogin = shadowOf(results).getNextStartedActivityForResult();
        // The login is started for a result with request code 42; the results screen gets that
        // result by hand further on.
        assertEquals(42, toLogin.requestCode);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin.intent).setup().get();
        ((EditText) login.findViewById(R.id.email)).setText("ana@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret1");
        tap(login.findViewById(R.id.submit));
        waitFor(login::isFinishing);
        shadowOf(results).receiveResult(toLogin.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
        // The device registers only after the results screen has received the login's result, so
        // the test waits for one device row.
        waitFor(() -> server.store.table("devices").size() == 1);

        JsonObject device = server.store.table("devices").get(0);
        // The stored token equals the Firebase instance token, and the stored language is en.
        assertEquals(FirebaseInstanceId.getInstance().getInstanceId().getResult().getToken(), device.get("token").getAsString());
        assertEquals("en", device.get("language").getAsString());
    }

    @Test
    public void inArabicTheRouteSearchListsItsFlight() throws Exception {
        // The default Locale is JVM-wide, so it is saved and restored in the finally block to keep
        // Arabic from leaking into later tests.
        java.util.Locale before = java.util.Locale.getDefault();
        java.util.Locale.setDefault(new java.util.Locale("ar"));
        try {
            TrackerSearchActivity search = Robolectric.buildActivity(TrackerSearchActivity.class).setup().get();
            search.mViewPager.setCurrentItem(1);
            search.pagerAdapter.airportFragment.departureTextView.setText("EZE");
            search.pagerAdapter.airportFragment.arrivalTextView.setText("MAD");
            TrackerSearchResultActivity results = searchAndOpenResults(search);
            waitFor(() -> results.adapter.getCount() == 1);
            // Under Arabic, the flight number still reads 6845.
            assertEquals("6845", results.adapter.getItem(0).flight_number);
        } finally {
            java.util.Locale.setDefault(before);
        }
    }

    /**
     * Taps search and opens the results screen it starts. The back end answers once that screen is
     * open (it holds the request log meanwhile), as on a device, where a screen opens sooner than
     * a search answers; the screen only hears of answers that come while it is shown.
     */
    static TrackerSearchResultActivity searchAndOpenResults(TrackerSearchActivity search) {
        // The lock is released only when the block exits, after next has returned the results
        // screen, so the search answer cannot arrive before that screen exists.
        synchronized (server.log) {
            tap(search.searchFAB);
            return next(search, TrackerSearchResultActivity.class);
        }
    }

    /** Types part of an airline into its field and picks the first suggestion. */
    static void pickAirline(TrackerSearchActivity search, String typed) throws Exception {
        AutoCompleteTextView airline = search.pagerAdapter.flightFragment.airlinesAutoCompleteTextView;
        airline.setText(typed);
        // Suggestions load asynchronously, so the test waits until the adapter holds at least one
        // before picking.
        waitFor(() -> airline.getAdapter().getCount() > 0);
        // Passes null for the parent and the view; only position 0 identifies the picked
        // suggestion.
        airline.getOnItemClickListener().onItemClick(null, null, 0, 0);
    }

    @Test
    public void missingFlightNumberIsFlagged() throws Exception {
        TrackerSearchActivity search = Robolectric.buildActivity(TrackerSearchActivity.class).setup().get();
        // An airline is picked but no flight number is typed.
        pickAirline(search, "aerol");
        tap(search.searchFAB);

        // The latest toast must be the app's search-data error text.
        assertEquals(search.getString(R.string.SearchFlightDataError), ShadowToast.getTextOfLatestToast());
        // No screen was started by the tap.
        assertEquals(null, shadowOf(search).getNextStartedActivity());
        // No request starting with GET /carriers reached the server, so the check stops the search
        // before any such request.
        assertFalse(server.log.stream().anyMatch(r -> r.startsWith("GET /carriers")));
    }
}
