/*
 * Drives the airport picker, the partner home and the mega screen against the test server. The
 * open helper builds the picker and waits for its two airports. The pick helper signs in while
 * keeping any key the test saved, taps a row, checks that the picker finishes, builds whichever
 * activity it started and waits until that home has requested GET /menu. The row, rows, page and
 * tapText helpers reach views the way a user would: they scroll rows into place, find a pager's
 * fragment by class, or climb from a shown text to its clickable parent. Several tests set up the
 * server's tables, its seed data or the simulated device location first, and restore the handler
 * or seed they change.
 */
package com.belbeto.tracker.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;
import com.belbeto.tracker.ui.home.full_map.FullMapActivity;
import com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity;
import com.belbeto.tracker.ui.home.pl.PLActivity;
import com.belbeto.tracker.ui.home.pl.pl1.PartnerAirportsFragment;
import com.belbeto.tracker.ui.home.pl.pl2.DestinationFragment;
import com.belbeto.tracker.ui.home.pl.pl3.AirportsFragments;
import com.belbeto.tracker.ui.splash.StartTest;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Job 3 (and the partner and mega homes of job 2): the airport picker lists the group's airports
 * and opens the home the server names for the one picked.
 */
public class AirportPickerTest extends AppTestBase {

    /**
     * Every test that indexes rows 0 and 1 depends on the wait here for exactly two airports in
     * the list.
     */
    private DropdownAirportActivity open() throws Exception {
        // As the splash opens it when the home init is not "home".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DropdownAirportActivity.class)
                .putExtra("FROM_ACTIVITY", false);
        // setup takes the activity through create, start and resume, so its list starts loading
        // before the wait.
        DropdownAirportActivity activity = Robolectric.buildActivity(DropdownAirportActivity.class, intent).setup().get();
        waitFor(() -> activity.airportsAdapter.getItemCount() == 2);
        return activity;
    }

    /** The row at that position, scrolled to as a user does. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition only returns rows that are bound. Scrolling and then
        // idling the main looper runs the layout pass that binds the row, so rows below the first
        // screen can be read too.
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the clickable view that holds the text shown on the screen. */
    public static void tapText(Activity screen, String text) {
        // The text must be on the screen; find returns null when no TextView holds it.
        View shown = find(screen.getWindow().getDecorView(), text);
        // Climbs from the label to the first ancestor with a click listener, such as a row layout
        // that wraps the label.
        while (!shown.hasOnClickListeners()) {
            shown = (View) shown.getParent();
        }
        tap(shown);
    }

    /**
     * Searches depth first in child order and returns the first TextView whose characters equal
     * the text, or null if there is none.
     */
    private static View find(View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a plain view has no children searched
        // and falls through to null.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Each row as "city / name", scrolled to one by one. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = row(list, i);
            // Makes one string per row, such as "Cancun / Cancun International (CUN)", so a whole
            // list can be compared in one assertEquals.
            rows.add(((android.widget.TextView) row.findViewById(R.id.city_name)).getText() + " / "
                    + ((android.widget.TextView) row.findViewById(R.id.airport_name)).getText());
        }
        return rows;
    }

    /** The page of the home's pager of that class, once it is there. */
    private static <T extends Fragment> T page(Activity home, Class<T> type) throws Exception {
        // Waits until the activity's fragment manager holds a fragment of that class, then returns
        // the first such fragment.
        waitFor(() -> ((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance));
        return type.cast(((FragmentActivity) home).getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    /** Picks the row's airport and opens the home the splash would have opened for it. */
    private Activity pick(int position) throws Exception {
        // The key is saved before logIn and put back after it, so a key the test stored (the trips
        // test saves P8TestBase.KEY) is the one the home uses.
        String key = Application.getApiKey(); // the key of a user the test signed in stays
        StartTest.logIn();
        if (key != null) {
            Application.saveApiKey(key);
        }
        DropdownAirportActivity activity = open();
        tap(row(activity.airportList, position).findViewById(R.id.base_layout));
        // The tap starts the next activity asynchronously, so the test waits until one has been
        // started.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // The picker was opened with FROM_ACTIVITY false, and it must close once it hands over to
        // the home.
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        // Builds whatever class the intent names, so the same helper returns a PLActivity or a
        // MegaScreenActivity depending on the airport's template.
        Activity shown = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home)
                .setup().get();
        // The home counts as shown once the server log holds its GET /menu request.
        waitFor(() -> server.log.contains("GET /menu"));
        return shown;
    }

    @Test
    public void listsTheAirportsAndOpensThePartnerHomeWithTheLastAirportsOpened() throws Exception {
        // Clearing the visits leaves only the two picks below in the last-airports list.
        server.store.table("airport_visits").clear();
        DropdownAirportActivity activity = open();
        assertEquals("Partner airports", activity.groupName.getText().toString());
        assertEquals("Mexico City International (MEX) - MEXICO CITY",
                ((android.widget.TextView) row(activity.airportList, 0).findViewById(R.id.airport_name)).getText().toString());
        // Cancun is opened first and Mexico City second, so with the latest first the expected
        // list reads Mexico City, then Cancun.
        pick(1);
        // Mexico City's screen is a partner template (PP1); its airports page lists the airports
        // whose home the user opened, the latest first.
        Activity home = pick(0);
        assertEquals("com.belbeto.tracker.ui.home.pl.PLActivity", home.getClass().getName());
        AirportsFragments airports = page(home, AirportsFragments.class);
        waitFor(() -> airports.mLastAirports.getAdapter() != null);
        List<String> opened = Arrays.asList("Mexico City / Mexico City International (MEX)", "Cancun / Cancun International (CUN)");
        assertEquals(opened, rows(airports.mLastAirports));
        // An airport home's search action opens the partner airports page, with the affiliated ones.
        Activity partner = Robolectric.buildActivity(PLActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PLActivity.class).putExtra("IS_AIRPORT", true)).setup().get();
        PartnerAirportsFragment partnerAirports = page(partner, PartnerAirportsFragment.class);
        waitFor(() -> partnerAirports.mLastAirports.getAdapter() != null);
        assertEquals(opened, rows(partnerAirports.mLastAirports));
    }

    @Test
    public void thePartnerHomesLastDestinationsAreThoseOfTheUsersTrips() throws Exception {
        // Clearing the trips leaves only the trip posted below, so the list holds exactly one
        // destination.
        server.store.table("trips").clear();
        // The key is saved before the POST, and pick puts it back after signing in, so the trip
        // and the home belong to the same user.
        Application.saveApiKey(P8TestBase.KEY);
        P8TestBase.call("POST", "/trips/", "{\"name\":\"Catalonia\",\"destinations\":[{\"city\":\"Barcelona\","
                + "\"country\":\"Spain\",\"country_code\":\"ES\",\"from\":\"2031-08-01\",\"to\":\"2031-08-05\"}]}");
        DestinationFragment destinations = page(pick(0), DestinationFragment.class);
        waitFor(() -> destinations.mLastDestinies.getAdapter() != null);
        assertEquals(Arrays.asList("Barcelona / Spain"), rows(destinations.mLastDestinies));
    }

    @Test
    public void nearMeListsTheDestinationsAndAirportsNearTheDevice() throws Exception {
        // The device is in Zaragoza, between Barcelona and Madrid (read through Play services).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location zaragoza = new Location(LocationManager.GPS_PROVIDER);
        // Zaragoza, at 41.65 N and 0.88 W, puts both Barcelona and Madrid within reach; the
        // expected order is Barcelona, then Madrid.
        zaragoza.setLatitude(41.65);
        zaragoza.setLongitude(-0.88);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(zaragoza);
        Activity home = pick(0);
        DestinationFragment destinations = page(home, DestinationFragment.class);
        tap(destinations.nearlyDestiniesButton);
        waitFor(() -> destinations.mNearlyDestinies.getAdapter() != null);
        assertEquals(Arrays.asList("Barcelona / ES", "Madrid / ES"), rows(destinations.mNearlyDestinies));
        // The click listener sits on the tab's view, the parent of its custom view, so that is
        // what gets tapped. Index 1 is the airports page.
        tap((View) ((PLActivity) home).tabs.getTabAt(1).getCustomView().getParent());
        drawFrames(home.getWindow().getDecorView());
        AirportsFragments airports = page(home, AirportsFragments.class);
        tap(airports.mNearlyAirportsButton);
        waitFor(() -> airports.mNearlyAirports.getAdapter() != null);
        assertEquals("Barcelona / Josep Tarradellas Barcelona-El Prat (BCN)", rows(airports.mNearlyAirports).get(0));
    }

    @Test
    public void goingBackFromThePartnerHomeBeforeItsLastDestinationsComeIsQuiet() throws Exception {
        StartTest.logIn();
        // The test locks this trips list, shared with the server's store, to hold back the
        // server's answer.
        List<com.google.gson.JsonObject> trips = server.store.table("trips");
        // What the device does with an exception nothing catches: the app stops.
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // An uncaught exception on the main thread is recorded in crashes instead of stopping the
        // test run, and the list is then asserted empty.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            // The server answers the (empty) last destinations only once the user has gone back
            // from the partner home the mega screen opened.
            synchronized (trips) {
                trips.clear();
                ActivityController<PLActivity> partner = Robolectric.buildActivity(PLActivity.class,
                        new Intent(RuntimeEnvironment.getApplication(), PLActivity.class).putExtra("ARG_FROM_MEGA_SCREEN_ACTIVITY", true)).setup();
                partner.get().onBackPressed();
                // The whole lifecycle runs down to destroy while the lock is held, so the answer
                // can only arrive after the screen is gone.
                partner.pause().stop().destroy();
            }
            waitFor(() -> server.log.contains("GET /user_last_destinations"));
            // Waiting gives the response time to arrive off the main thread; idling the looper
            // then runs the callbacks it posted, where a crash would surface.
            Thread.sleep(300);
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(String.valueOf(crashes), crashes.isEmpty());
        } finally {
            // The previous handler is restored even if an assertion fails, so later tests keep the
            // normal crash behaviour.
            main.setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void theOneDestinationNearOpensItsMegaScreenAndBackTheSearchingBoxIsGone() throws Exception {
        // The device is in Barcelona; Madrid lies past the 500 km the server looks within.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location barcelona = new Location(LocationManager.GPS_PROVIDER);
        // With the device in Barcelona, it is the only destination within the 500 km, so the
        // near-me tap opens its mega screen directly instead of showing a list.
        barcelona.setLatitude(41.39);
        barcelona.setLongitude(2.17);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(barcelona);
        PLActivity home = (PLActivity) pick(0);
        tap(page(home, DestinationFragment.class).nearlyDestiniesButton);
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        MegaScreenActivity screen = Robolectric.buildActivity(MegaScreenActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> StartTest.shows(screen.getWindow().getDecorView(), "Hotels in Barcelona"));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // Going back from the mega screen must leave no progress dialog showing on the partner
        // home.
        assertFalse(home.progressDialog.isShowing());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void thePartnerToolbarsSearchAirportsAndNotificationsShowThreeColours() throws Exception {
        PLActivity partner = Robolectric.buildActivity(PLActivity.class, new Intent(RuntimeEnvironment.getApplication(), PLActivity.class)).setup().get();
        View window = partner.getWindow().getDecorView();
        drawFrames(window);
        Bitmap shown = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shown));
        Set<Integer> colours = new HashSet<>();
        for (int action : new int[]{R.id.action_search, R.id.action_search_to_pl, R.id.action_notification}) {
            View icon = window.findViewById(action);
            int[] at = new int[2];
            icon.getLocationInWindow(at);
            // Samples the pixel at the centre of each icon in window coordinates; if two icons
            // shared a colour, the set would hold 2 and the assertion would fail.
            colours.add(shown.getPixel(at[0] + icon.getWidth() / 2, at[1] + icon.getHeight() / 2));
        }
        assertEquals(3, colours.size());
    }

    @Test
    public void aDestinationTypedOpensItsCitysMegaScreen() throws Exception {
        MegaScreenActivity screen = typedDestination("Barc");
        waitFor(() -> StartTest.shows(screen.getWindow().getDecorView(), "Hotels in Barcelona"));
    }

    /** The partner screen's destination field typed into and its first suggestion picked. */
    MegaScreenActivity typedDestination(String typed) throws Exception {
        Activity home = pick(0);
        DestinationFragment destinations = page(home, DestinationFragment.class);
        tap(destinations.autocompleteDestination);
        destinations.autocompleteDestination.setText(typed);
        // Waits until the field's adapter holds at least one suggestion for the typed text.
        waitFor(() -> destinations.autocompleteDestination.getAdapter().getCount() > 0);
        // The suggestion picked (the host shows no drop-down: its activity window reports no visibility).
        shadowOf(home).clearNextStartedActivities();
        // Calls the field's item listener directly for position 0, with null parent and view and
        // an id of 0.
        destinations.autocompleteDestination.getOnItemClickListener().onItemClick(null, null, 0, 0);
        return Robolectric.buildActivity(MegaScreenActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void aTypedDestinationWithoutScreensShowsItsPlaceOnTheMap() throws Exception {
        MegaScreenActivity screen = typedDestination("Madr");
        waitFor(() -> StartTest.shows(screen.getWindow().getDecorView(), "Maps"));
        shadowOf(screen).clearNextStartedActivities();
        tapText(screen, "Maps");
        List<MarkerOptions> markers = FullMapTest.markers(Robolectric.buildActivity(FullMapActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get());
        // Madrid's place must reach the map as 40.4168, -3.7038; the 1e-9 delta allows only
        // rounding error.
        assertEquals(40.4168, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-3.7038, markers.get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void anAirportWithAMixedTemplateOpensTheMegaScreenWithItsSections() throws Exception {
        // Cancun's mixed template makes pick return a MegaScreenActivity instead of the partner
        // home.
        Activity home = pick(1);
        assertEquals("com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity", home.getClass().getName());
        assertTrue(StartTest.shows(home.getWindow().getDecorView(), "Hotels in Cancun"));
        assertTrue(StartTest.shows(home.getWindow().getDecorView(), "Reef snorkel"));
        // Each block opens the search of its kind; the menu's Flights row, the user's flights.
        shadowOf(home).clearNextStartedActivities();
        String[][] opens = {{"Beach hotel", "hotels.search.HotelSearchActivity"}, {"Reef snorkel", "activities.search.ActivitiesSearchActivity"},
                {"Cancun International", "viplounges.search.LoungeSearchActivity"}};
        // Each tap starts one activity, and getNextStartedActivity takes it off the queue, so
        // every check sees only the intent of its own tap.
        for (String[] block : opens) {
            tapText(home, block[0]);
            assertEquals("com.belbeto.tracker.ui.cyrovia." + block[1], shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        tapText(home, "Flights");
        assertEquals("com.belbeto.tracker.ui.trackers.list.TrackerListActivity", shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // The Maps row opens the full map at the screen's place.
        tapText(home, "Maps");
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals("com.belbeto.tracker.ui.home.full_map.FullMapActivity", map.getComponent().getClassName());
        // The map intent carries the latitude as the string "21.04", not as a number.
        assertEquals("21.04", map.getStringExtra("ARG_LATITUDE"));
    }

    @Test
    public void aHotelsBlockListingItsPlacesHotelsOpensTheirResults() throws Exception {
        // Cancun's hotels block opens the list of the hotels at its place; the block names no
        // currency or other search parameters.
        com.google.gson.JsonObject hotels = server.store.seed("mega_sections").get(0).getAsJsonObject()
                .getAsJsonArray("screens").get(0).getAsJsonObject().getAsJsonArray("blocks").get(1).getAsJsonObject();
        com.google.gson.JsonObject place = new com.google.gson.JsonObject();
        place.addProperty("location_code", "CUN");
        place.addProperty("search_exp", "1ADT");
        hotels.addProperty("next_screen", "list");
        hotels.add("url_params", place);
        Activity home;
        try {
            home = pick(1);
            waitFor(() -> StartTest.shows(home.getWindow().getDecorView(), "Beach hotel"));
        } finally {
            // Puts the block back to the search screen and removes its url_params once the home
            // has shown it, so later tests see the original seed.
            hotels.addProperty("next_screen", "search");
            hotels.remove("url_params");
        }
        shadowOf(home).clearNextStartedActivities();
        tapText(home, "Beach hotel");
        Intent results = shadowOf(home).getNextStartedActivity();
        assertEquals("com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity", results.getComponent().getClassName());
        // The results screen receives the block's location_code CUN as its destination extra.
        assertEquals("CUN", results.getStringExtra("atv_destination"));
    }

    @Test
    public void searchNarrowsTheListToTheMatchingAirports() throws Exception {
        DropdownAirportActivity activity = open();
        activity.searchText.setText("cancun");
        // Typing "cancun" leaves only Cancun's row of the two airports.
        assertEquals(1, activity.airportsAdapter.getItemCount());
    }
}
