/*
 * Robolectric tests of the trip list and trip detail screens. A trip is created on the test
 * server, the trip activity is built, and the list fragment is waited on until it is ready. The
 * first card is then tapped, and the started intent is checked for the trip id before it is used
 * to build the detail. The detail counts as ready only once the trip request was logged and its
 * pager adapter exists. Pages are checked by counting views that hold a given text, and edits and
 * deletes are checked in the server's store and request log.
 */
package com.belbeto.tracker.ui.cyrovia.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;


import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.belbeto.tracker.ui.cyrovia.trips.list.fragment.TripListFragment;
import com.belbeto.tracker.ui.splash.StartTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Job 1: a trip opened from the trip list, renamed on its detail, deleted, and a booking linked to it. */
public class TripDetailTest extends P8TestBase {

    static TripListFragment list(TripActivity trips) throws Exception {
        // The current fragment can still be a loader or other fragment at first; both the type and
        // a non-null adapter are needed before rows can exist.
        waitFor(() -> trips.currentFragment instanceof TripListFragment && ((TripListFragment) trips.currentFragment).adapter != null);
        // Idling the main looper lets the recycler lay out its rows, so callers can read them with
        // getChildAt.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (TripListFragment) trips.currentFragment;
    }

    static TripDetailActivity detail(int id) throws Exception {
        // Tab 0 is the active trips.
        return detail(id, 0);
    }

    /** The trip opened from the list's tab (0 active, 1 previous). */
    static TripDetailActivity detail(int id, int tab) throws Exception {
        TripActivity trips = Robolectric.buildActivity(TripActivity.class).setup().get();
        if (tab > 0) {
            // The previous trips must have loaded before their tab is tapped, or its list would be
            // empty when read.
            waitFor(() -> trips.previousTrips != null);
            click(trips.tabLayout.getTabAt(tab).view);
        }
        click(list(trips).recyclerTrip.getChildAt(0).findViewById(R.id.cardViewTrip));
        Intent open = shadowOf(trips).getNextStartedActivity();
        // The id extra defaults to 0 when missing, so a lost extra fails here rather than on the
        // detail.
        assertEquals(id, open.getIntExtra(app.trips.enums.TripArgKey.ARG_ID_TRIP.label, 0));
        TripDetailActivity detail = Robolectric.buildActivity(TripDetailActivity.class, open).setup().get();
        // Both conditions must hold: the trip was fetched and the pager exists, since tests read
        // pages from it right away.
        waitFor(() -> called("GET /trips/" + id) && detail.tripPagerAdapter != null);
        return detail;
    }

    /**
     * The edit action opens a dialog; the newest dialog is taken as that one, its text field is
     * filled and it is submitted.
     */
    static void rename(TripDetailActivity detail, String name) {
        click(detail.findViewById(R.id.action_edit));
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_comment)).setText(name);
        click(dialog.findViewById(R.id.buttonSubmit));
    }

    @Test
    public void tripIsRenamedOnItsDetail() throws Exception {
        int id = ViewerTest.trip("Lisbon", "2031-09-01", "2031-09-05");
        TripDetailActivity detail = detail(id);
        rename(detail, "Lisbon and Sintra");
        // Waits for both the update request and the stored name, since the request can be logged
        // before the store reflects it.
        waitFor(() -> called("PUT /trips/" + id + "/") && server.store.table("trips").get(0).get("name").getAsString().equals("Lisbon and Sintra"));
    }

    @Test
    public void theDetailShowsTheSectionsOfTheTripsDestination() throws Exception {
        int id = call("POST", "/trips/", "{\"name\":\"Catalonia\",\"destinations\":[{\"city\":\"Barcelona\",\"from\":\"2031-08-01\",\"to\":\"2031-08-05\"}]}")
                .get("id").getAsInt();
        android.view.View shown = detail(id).getWindow().getDecorView();
        waitFor(() -> StartTest.shows(shown, "Hotels in Barcelona"));
        // The page must show only its own destination's section, not one left over from another
        // city.
        assertFalse(StartTest.shows(shown, "Hotels in Cancun"));
    }

    /** How many shown views on the page hold the text. */
    static int times(android.view.View page, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
        // Fills the list with views under the page whose text contains the given text, so the
        // count also includes longer labels holding it.
        page.findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }

    @Test
    public void eachCityTabKeepsItsOwnSectionsAfterSwitching() throws Exception {
        int id = call("POST", "/trips/", "{\"name\":\"Italy and Spain\",\"destinations\":[{\"city\":\"Rome\",\"from\":\"2031-08-01\",\"to\":\"2031-08-04\"},"
                + "{\"city\":\"Barcelona\",\"from\":\"2031-08-05\",\"to\":\"2031-08-09\"}]}").get("id").getAsInt();
        TripDetailActivity detail = detail(id);
        // Both pages are taken before any switch, so the same views are checked after the tabs
        // move back and forth.
        android.view.View rome = detail.tripPagerAdapter.getFragment(0).getView();
        android.view.View barcelona = detail.tripPagerAdapter.getFragment(1).getView();
        waitFor(() -> times(rome, "Rome") == 1);
        // Switches to Barcelona, back to Rome and to Barcelona again, drawing that page each time
        // and waiting for its hotel section.
        for (int tab : new int[]{1, 0, 1}) {
            click(detail.tabLayout.getTabAt(tab).view);
            drawFrames(barcelona);
            waitFor(() -> times(barcelona, "Hotels in Barcelona") > 0);
        }
        // After the switches each page still holds its own city exactly once and nothing of the
        // other; a repeated load would raise the count.
        assertEquals(1, times(rome, "Rome"));
        assertEquals(0, times(rome, "Barcelona"));
        assertEquals(1, times(barcelona, "Hotels in Barcelona"));
        assertEquals(0, times(barcelona, "Rome"));
    }

    @Test
    public void aLaterCityTabOpenedFirstShowsItsOwnCity() throws Exception {
        int id = call("POST", "/trips/", "{\"name\":\"Spain and France\",\"destinations\":[{\"city\":\"Madrid\",\"from\":\"2031-08-01\",\"to\":\"2031-08-04\"},"
                + "{\"city\":\"Barcelona\",\"from\":\"2031-08-05\",\"to\":\"2031-08-09\"},{\"city\":\"Paris\",\"from\":\"2031-08-10\",\"to\":\"2031-08-14\"}]}").get("id").getAsInt();
        TripDetailActivity detail = detail(id);
        android.view.View madrid = detail.tripPagerAdapter.getFragment(0).getView();
        waitFor(() -> times(madrid, "Madrid") == 1);
        String[] shown = {"Madrid", "Hotels in Barcelona", "Paris"};
        // Tabs are opened last to first, so a later city's page is built before the first ones.
        for (int tab : new int[]{2, 1, 0}) {
            click(detail.tabLayout.getTabAt(tab).view);
            android.view.View page = detail.tripPagerAdapter.getFragment(tab).getView();
            drawFrames(page);
            // shown[tab] is the text expected on that page; for tab 2 it is Paris.
            waitFor(() -> times(page, shown[tab]) == 1);
            for (String city : shown) {
                // Each page must hold its own text once and no other city's text at all.
                assertEquals(city.equals(shown[tab]) ? 1 : 0, times(page, city));
            }
        }
    }

    @Test
    public void aCitysSecondBlockIsShownWholeAndTapped() throws Exception {
        int id = call("POST", "/trips/", "{\"name\":\"Catalonia\",\"destinations\":[{\"city\":\"Barcelona\",\"from\":\"2031-08-01\",\"to\":\"2031-08-05\"}]}")
                .get("id").getAsInt();
        TripDetailActivity detail = detail(id);
        android.view.View page = detail.tripPagerAdapter.getFragment(0).getView();
        // Waits for a row of the second block, so the block has loaded before its title is read.
        waitFor(() -> times(page, "Sagrada Familia tour") == 1);
        assertEquals("Activities", ((android.widget.TextView) page.findViewById(R.id.block_2_tittle)).getText().toString());
        // The block's last row, its five stars, is scrolled to and tapped.
        click(page.findViewById(R.id.block_2_stars_layout));
        assertEquals(com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aNameOfTwoLettersIsNotSent() throws Exception {
        int id = ViewerTest.trip("Rome", "2031-10-01", "2031-10-05");
        TripDetailActivity detail = detail(id);
        // A name of two letters is refused in the dialog; after the fixed wait no update may have
        // been sent.
        rename(detail, "Ro");
        Thread.sleep(200);
        assertFalse(called("PUT /trips/" + id + "/"));
    }

    @Test
    public void theListLeftWhileItLoadsIsShownOnComingBack() throws Exception {
        ViewerTest.trip("Vienna", "2031-11-01", "2031-11-05");
        // What the device does with an exception nothing catches: the app stops.
        Thread main = Thread.currentThread();
        // The previous handler is saved so it can be restored in the finally block and later tests
        // run as before.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        java.util.List<Throwable> crashes = new java.util.ArrayList<>();
        // Collects any exception nothing catches on this thread instead of letting it end the run,
        // so the test can assert there were none.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            org.robolectric.android.controller.ActivityController<TripActivity> screen =
                    Robolectric.buildActivity(TripActivity.class).create().start().postCreate(null).resume();
            TripActivity trips = screen.get();
            // The user leaves before the lists have come.
            screen.pause().saveInstanceState(new android.os.Bundle()).stop();
            // The active trips arrive while the screen is stopped; that late answer must not
            // throw.
            waitFor(() -> trips.activeTrips != null);
            // The collected crashes become the failure message, showing which exception was
            // thrown.
            assertTrue(String.valueOf(crashes), crashes.isEmpty());
            // On coming back the list must show the single trip that arrived while the screen was
            // stopped.
            screen.restart().start().resume().visible();
            assertEquals(1, list(trips).recyclerTrip.getChildCount());
        } finally {
            main.setUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void tripIsDeletedFromTheList() throws Exception {
        ViewerTest.trip("Berlin", "2031-11-01", "2031-11-05");
        TripActivity trips = Robolectric.buildActivity(TripActivity.class).setup().get();
        // The close button on the row asks for confirmation; the positive button confirms the
        // delete.
        click(list(trips).recyclerTrip.getChildAt(0).findViewById(R.id.tv_bn_close));
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Matched by prefix because the test does not read the trip's id.
        waitFor(() -> server.log.stream().anyMatch(r -> r.startsWith("DELETE /trips/")));
        assertTrue(server.store.table("trips").isEmpty());
    }

    @Test
    public void bookingIsLinkedToTheTripFromTheBookingList() throws Exception {
        // A lounge visit on 2030-04-07, during the trip.
        long booking = com.belbeto.tracker.ui.cyrovia.booking.MyBookingsTest.loungeBooking().get("booking_id").getAsLong();
        // The trip's dates surround the booking's date, so the booking list offers to relate it.
        int id = ViewerTest.trip("Madrid", "2030-04-05", "2030-04-09");
        TripDetailActivity detail = detail(id);
        click(detail.findViewById(R.id.tv_booking));
        BookingListActivity bookings = Robolectric.buildActivity(BookingListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        // After the single booking is loaded, idling lets its row be laid out before it is read.
        waitFor(() -> bookings.adapter.getItemCount() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        android.view.View row = bookings.mRecyclerView.getChildAt(0);
        assertEquals("Related to the trip: Madrid", ((android.widget.TextView) row.findViewById(R.id.related_trip)).getText().toString());
        // Turning the switch on sends the link; the reservation's trip flag shows the answer was
        // applied.
        click(row.findViewById(R.id.switch_trip));
        waitFor(() -> bookings.reservations.get(0).trip.linked);
        com.google.gson.JsonObject linked = server.store.table("trips").get(0).getAsJsonArray("bookings").get(0).getAsJsonObject();
        // The stored link must carry the booking id returned when the booking was made, with link
        // set to true.
        assertEquals(booking, linked.get("booking").getAsLong());
        assertTrue(linked.get("link").getAsBoolean());
    }
}
