/*
 * Drives the trip screens through Robolectric against the `server` object of P8TestBase. Trips are
 * created by filling destination rows on the create screen and submitting them. Itinerary items
 * are instead seeded with direct API calls, then listed, opened, deleted or added through the list
 * screen. Helpers chain screens as the app does: each takes the Intent the previous screen
 * started, via getNextStartedActivity, and builds the next activity from it, so each must run
 * right after the tap that starts its screen. Assertions read view state as well as the server's
 * store tables and request log.
 */
package com.belbeto.tracker.ui.cyrovia.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ItemsItineraryData;
import com.belbeto.tracker.ui.ancillaries.trips.itinerary.newItem.view.FormNewItemItinerarioActivity;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.trips.create.CreateTripsActivity;
import com.belbeto.tracker.ui.cyrovia.trips.create.adapter.ItemDestinationViewHolder;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.details.view.ServicesAirportDetailsFragment;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.ListItineraryActivity;
import com.belbeto.tracker.ui.cyrovia.trips.itinerary.list.view.fragment.ListItineraryFragment;
import com.belbeto.tracker.ui.cyrovia.trips.list.TripActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;


/** Job 1: trips created from the trip list, their itinerary items added and listed by day. */
public class TripsTest extends P8TestBase {

    /**
     * Reaches the create screen the way a user does, from the trip list, rather than launching it
     * directly.
     */
    CreateTripsActivity createScreen() throws Exception {
        TripActivity trips = Robolectric.buildActivity(TripActivity.class).setup().get();
        // Waits for the list's first request so the screen has settled before its create button is
        // tapped.
        waitFor(() -> called("GET /trips/"));
        click(trips.findViewById(R.id.layout_create_new_trip));
        Intent next = shadowOf(trips).getNextStartedActivity();
        // Fails early if the tap opened some other screen, before the Intent is used to build one.
        assertEquals(CreateTripsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CreateTripsActivity.class, next).setup().get();
    }

    /** A destination row filled as a user does: the city typed and its suggestion tapped, then both dates picked. */
    static void pick(CreateTripsActivity screen, int row, String typed, String from, String to) throws Exception {
        // The row's holder exists only once the RecyclerView has laid it out; row() idles the main
        // looper first for that reason.
        ItemDestinationViewHolder holder = row(screen, row);
        holder.atv_destination.setText(typed);
        // Suggestions come back asynchronously, so position 0 can be chosen only after the adapter
        // holds at least one entry.
        waitFor(() -> holder.adapter.getCount() > 0);
        // Calls the listener directly with null views and position 0, which picks the first
        // suggestion without a real tap on a drop-down.
        holder.atv_destination.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Lets the work posted by the selection finish before the date fields are used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        date(holder.date_checkin_trip, from);
        date(holder.date_checkout_trip, to);
    }

    /**
     * Returns null if the row is not laid out yet; the idle before the lookup runs pending layout,
     * such as the row added by the add-destination button.
     */
    static ItemDestinationViewHolder row(CreateTripsActivity screen, int row) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (ItemDestinationViewHolder) screen.recyclerView.findViewHolderForAdapterPosition(row);
    }

    static void date(android.view.View field, String day) {
        click(field);
        // The date field opens its picker as the latest dialog, so this helper depends on the
        // click having shown it.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        java.time.LocalDate d = java.time.LocalDate.parse(day);
        // DatePickerDialog months run from zero, so "2031-05-01" becomes updateDate(2031, 4, 1).
        picker.updateDate(d.getYear(), d.getMonthValue() - 1, d.getDayOfMonth());
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    /** The device's last known position, by GPS, with location allowed. */
    static void deviceAt(double latitude, double longitude) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission is granted before the location is simulated, so a screen that checks it
        // finds both in place.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // Stamps the fix with the current time so it reads as a fresh last-known position.
        here.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(here);
    }

    @Test
    public void newTripIsStoredWithItsDestinations() throws Exception {
        // The position must be set before the create screen opens, since its adapter reads it
        // then.
        deviceAt(40.4168, -3.7038);
        CreateTripsActivity screen = createScreen();
        // Suggestions are looked for around the device.
        assertEquals(40.4168, screen.adapter.location.getLatitude(), 1e-6);
        screen.et_name_trip_create.setText("Iberia");
        // Rows are filled in order: row 1 only exists after the add-destination tap that follows.
        pick(screen, 0, "Madr", "2031-05-01", "2031-05-04");
        click(screen.findViewById(R.id.add_destination_trip_create));
        pick(screen, 1, "Barc", "2031-05-05", "2031-05-08");
        click(screen.findViewById(R.id.bn_create_trip));
        // The screen finishes once the server accepts the trip, so the stored row can be read only
        // after this.
        waitFor(screen::isFinishing);
        JsonObject trip = server.store.table("trips").get(0);
        assertEquals("Iberia", trip.get("name").getAsString());
        // The trip's dates span all its destinations: the first check-in and the last check-out.
        assertEquals("2031-05-01", trip.get("initial_date").getAsString());
        assertEquals("2031-05-08", trip.get("final_date").getAsString());
        JsonObject barcelona = trip.getAsJsonArray("destinations").get(1).getAsJsonObject();
        // The stored city is the chosen suggestion's full name, not the typed prefix.
        assertEquals("Barcelona", barcelona.get("city").getAsString());
        assertEquals("ES", barcelona.get("country_code").getAsString());
    }

    @Test
    public void nameAndCitiesAreCheckedBeforeSending() throws Exception {
        CreateTripsActivity screen = createScreen();
        // Checks run in order: with no destination picked, the cities error comes first, as a
        // toast, before the name is even checked.
        click(screen.findViewById(R.id.bn_create_trip));
        assertEquals("debe seleccionar todos los destinos", ShadowToast.getTextOfLatestToast());
        pick(screen, 0, "Madr", "2031-05-01", "2031-05-04");
        click(screen.findViewById(R.id.bn_create_trip));
        // Once a city is picked, the empty name is the next error, shown on the field itself.
        assertNotNull(screen.et_name_trip_create.getError());
        // Builds a 256-character name: new char[256] holds 256 '\0' characters, each replaced by
        // 'a', which is one over the 255 in the message.
        screen.et_name_trip_create.setText(new String(new char[256]).replace('\0', 'a'));
        click(screen.findViewById(R.id.bn_create_trip));
        assertEquals(String.format(screen.error_max_character, 255), screen.et_name_trip_create.getError().toString());
        // Gives any asynchronous request time to reach the log before asserting that none was
        // sent.
        Thread.sleep(200);
        assertFalse(called("POST /trips/"));
    }

    @Test
    public void overlappingDestinationsAreRefusedByTheServer() throws Exception {
        CreateTripsActivity screen = createScreen();
        screen.et_name_trip_create.setText("Overlap");
        pick(screen, 0, "Madr", "2031-05-01", "2031-05-04");
        click(screen.findViewById(R.id.add_destination_trip_create));
        pick(screen, 1, "Barc", "2031-05-05", "2031-05-08");
        // The first stay is then made longer, into the second.
        date(row(screen, 0).date_checkout_trip, "2031-05-06");
        click(screen.findViewById(R.id.bn_create_trip));
        String overlapped = screen.getString(R.string.error_dates_overlapped);
        // The toast comes after the server's reply, so it is waited for rather than read at once.
        waitFor(() -> overlapped.equals(ShadowToast.getTextOfLatestToast()));
        // The refused trip leaves the store's trips table empty.
        assertTrue(server.store.table("trips").isEmpty());
    }

    /** The destination's itinerary, opened as a user does: the trip from the list, then its itinerary link. */
    static ListItineraryActivity itinerary(int tripId) throws Exception {
        com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity detail = TripDetailTest.detail(tripId);
        click(detail.findViewById(R.id.tv_go_to_itinerary));
        // Builds the itinerary screen from the Intent the link tap started.
        return Robolectric.buildActivity(ListItineraryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /**
     * The list fragment sits in the activity's container_list_itinerary slot.
     */
    static ListItineraryFragment list(ListItineraryActivity screen) {
        return (ListItineraryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.container_list_itinerary);
    }

    @Test
    public void itineraryIsListedByDayInTimeOrder() throws Exception {
        int id = ViewerTest.trip("Porto", "2031-06-01", "2031-06-05");
        // Every item must belong to a destination, so the trip's first destination id is read back
        // from the server.
        int destination = call("GET", "/trips/" + id + "/", null).getAsJsonArray("destinations").get(0).getAsJsonObject().get("id").getAsInt();
        // Items are posted out of time order, so the sorting is done by the screen.
        call("POST", "/trips/item_meetings/", "{\"trip_destination\":" + destination + ",\"name\":\"Board\",\"begin_date\":\"2031-06-02\",\"begin_time\":\"09:00\"}");
        call("POST", "/trips/item_hotels/", "{\"trip_destination\":" + destination + ",\"name\":\"Ribeira\",\"check_in_date\":\"2031-06-01\",\"check_in_time\":\"15:00\"}");
        call("POST", "/trips/item_restaurants/", "{\"trip_destination\":" + destination + ",\"name\":\"Lunch\",\"date\":\"2031-06-01\",\"time\":\"13:00\"}");
        ListItineraryFragment fragment = list(itinerary(id));
        waitFor(() -> fragment.items.size() == 3);
        List<ItemsItineraryData> items = fragment.items;
        // Sorted by date and time: Lunch (06-01 13:00), Ribeira (06-01 15:00), Board (06-02
        // 09:00).
        assertEquals("Lunch", items.get(0).title);
        // showDateItem marks the first item of each day: Lunch opens 06-01, Ribeira shares that
        // day, and Board opens 06-02.
        assertTrue(items.get(0).showDateItem);
        assertEquals("Ribeira", items.get(1).title);
        assertFalse(items.get(1).showDateItem);
        assertEquals("Board", items.get(2).title);
        assertTrue(items.get(2).showDateItem);
    }

    @Test
    public void aFlightWithoutItsArrivalTimeShowsItsDeparture() throws Exception {
        int id = ViewerTest.trip("Rome", "2031-06-01", "2031-06-05");
        int destination = call("GET", "/trips/" + id + "/", null).getAsJsonArray("destinations").get(0).getAsJsonObject().get("id").getAsInt();
        // The flight has only departure_at; no arrival time is given.
        call("POST", "/trips/item_flights/", "{\"trip_destination\":" + destination + ",\"airline\":\"AZ\",\"number\":\"610\","
                + "\"departure_date\":\"2031-06-02\",\"departure_at\":\"2031-06-02T10:30:00+02:00\"}");
        ListItineraryActivity screen = itinerary(id);
        ListItineraryFragment fragment = list(screen);
        waitFor(() -> fragment.items.size() == 1);
        // Lets the list lay out its rows before the first child is tapped.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(fragment.rv_itinerary.getChildAt(0));
        // Tapping a flight row adds the details fragment, taken here as the last fragment in the
        // manager.
        ServicesAirportDetailsFragment flight = (ServicesAirportDetailsFragment) screen.getSupportFragmentManager().getFragments()
                .get(screen.getSupportFragmentManager().getFragments().size() - 1);
        // The hour-in field takes the departure time 10:30 from departure_at, while hour-out stays
        // empty.
        waitFor(() -> "10:30".equals(flight.tvEditHourIn.getText().toString()));
        assertEquals("", flight.tvEditHourOut.getText().toString());
    }

    @Test
    public void itemIsDeletedFromTheItinerary() throws Exception {
        int id = ViewerTest.trip("Bergen", "2031-08-10", "2031-08-12");
        int destination = call("GET", "/trips/" + id + "/", null).getAsJsonArray("destinations").get(0).getAsJsonObject().get("id").getAsInt();
        call("POST", "/trips/item_notes/", "{\"trip_destination\":" + destination + ",\"notes\":\"Fish market\",\"date\":\"2031-08-10\",\"time\":\"10:00\"}");
        ListItineraryFragment fragment = list(itinerary(id));
        waitFor(() -> fragment.items.size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(fragment.rv_itinerary.getChildAt(0).findViewById(R.id.btDelete));
        // Deleting asks for confirmation; the positive button of the latest dialog confirms it.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The server log holds lines like "DELETE /trips/item_notes/…", matched by their prefix.
        waitFor(() -> server.log.stream().anyMatch(r -> r.startsWith("DELETE /trips/item_notes/")));
        // Notes are stored in the trip_items table, which must be empty once the single note is
        // gone.
        assertTrue(server.store.table("trip_items").isEmpty());
    }

    @Test
    public void noteAddedFromTheItineraryIsStored() throws Exception {
        int id = ViewerTest.trip("Oslo", "2031-08-01", "2031-08-03");
        ListItineraryActivity screen = itinerary(id);
        // The screen's itinerary request has to complete before the add button is used.
        waitFor(() -> called("GET /trips/itinerary/" + id + "/"));
        // The position is set only after the itinerary opens, so the form that opens next is what
        // reads it.
        deviceAt(59.9139, 10.7522);
        FormNewItemItinerarioActivity form = newNote(screen);
        assertEquals(59.9139, form.location.getLatitude(), 1e-6);
        ((EditText) form.findViewById(R.id.et_notes)).setText("Buy a scarf");
        click(form.findViewById(R.id.bn_save_item_itinerary));
        waitFor(form::isFinishing);
        JsonObject note = server.store.table("trip_items").get(0);
        // Stored with item_type "note", the type the Notes row of the sheet produces.
        assertEquals("note", note.get("item_type").getAsString());
        assertEquals("Buy a scarf", note.get("notes").getAsString());
    }

    @Test
    public void noteIsAddedOnTheLastDayOfADestination() throws Exception {
        // Uses the real current date, because whether a destination is over is judged against
        // today.
        java.time.LocalDate today = java.time.LocalDate.now();
        // A stay from two days ago until today: on its last day, a note can still be added.
        int id = ViewerTest.trip("Ends today", today.minusDays(2).toString(), today.toString());
        ListItineraryActivity screen = itinerary(id);
        waitFor(() -> called("GET /trips/itinerary/" + id + "/"));
        FormNewItemItinerarioActivity form = newNote(screen);
        ((EditText) form.findViewById(R.id.et_notes)).setText("Check out by noon");
        click(form.findViewById(R.id.bn_save_item_itinerary));
        waitFor(form::isFinishing);
        assertEquals("Check out by noon", server.store.table("trip_items").get(0).get("notes").getAsString());
    }

    /** The add button, then the last type of its sheet, Notes. */
    static FormNewItemItinerarioActivity newNote(ListItineraryActivity screen) {
        // Row 11 is the sheet's last row, the Notes type.
        return newItem(screen, 11);
    }

    /** The add button, then the type in this row of its sheet. */
    static FormNewItemItinerarioActivity newItem(ListItineraryActivity screen, int row) {
        ListItineraryFragment fragment = list(screen);
        // The add button opens a bottom sheet whose RecyclerView lists the item types by row.
        click(fragment.fbAddItemItinerary);
        RecyclerView types = fragment.bottomSheet.findViewById(R.id.rv_new_item_itinerary);
        // getChildAt counts laid-out children only, so the row must be on screen.
        click(types.getChildAt(row));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FormNewItemItinerarioActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FormNewItemItinerarioActivity.class, next).setup().get();
    }

    @Test
    public void transferIsStoredWithItsDestinationAddress() throws Exception {
        int id = ViewerTest.trip("Lisbon", "2031-09-01", "2031-09-04");
        ListItineraryActivity screen = itinerary(id);
        waitFor(() -> called("GET /trips/itinerary/" + id + "/"));
        // Row 5 of the sheet opens the form whose saved item has activity_type "transfer".
        FormNewItemItinerarioActivity form = newItem(screen, 5);
        ((EditText) form.findViewById(R.id.et_name_services)).setText("Aerobus");
        ((EditText) form.findViewById(R.id.et_info_priority_1)).setText("Lisbon Airport");
        ((EditText) form.findViewById(R.id.et_info_priority_2)).setText("Rua Augusta 1");
        click(form.findViewById(R.id.et_hour_in));
        android.app.TimePickerDialog hour = (android.app.TimePickerDialog) ShadowDialog.getLatestDialog();
        // Hour and minute in 24-hour values: 9:30 in the morning.
        hour.updateTime(9, 30);
        click(hour.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        ((EditText) form.findViewById(R.id.et_number_booking)).setText("TR42");
        ((EditText) form.findViewById(R.id.et_number_phone)).setText("912345678");
        ((EditText) form.findViewById(R.id.et_notes)).setText("Exit 2");
        click(form.findViewById(R.id.bn_save_item_itinerary));
        waitFor(form::isFinishing);
        JsonObject transfer = server.store.table("trip_items").get(0);
        assertEquals("transfer", transfer.get("activity_type").getAsString());
        // The second priority field is stored as arrival_address.
        assertEquals("Rua Augusta 1", transfer.get("arrival_address").getAsString());
        // Opened again to edit, the form shows it back.
        com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity detail = TripDetailTest.detail(id);
        // Editing goes through the detail screen's edit button; unlike the flight row, a tapped
        // row here starts a new form activity.
        click(detail.findViewById(R.id.bt_edit_itinerary));
        ListItineraryActivity edit = Robolectric.buildActivity(ListItineraryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ListItineraryFragment rows = list(edit);
        waitFor(() -> rows.items.size() == 1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(rows.rv_itinerary.getChildAt(0));
        FormNewItemItinerarioActivity again = Robolectric.buildActivity(FormNewItemItinerarioActivity.class, shadowOf(edit).getNextStartedActivity()).setup().get();
        // The form loads the item asynchronously, so the first field is waited on before the
        // second is read.
        waitFor(() -> "Lisbon Airport".equals(((EditText) again.findViewById(R.id.et_info_priority_1)).getText().toString()));
        assertEquals("Rua Augusta 1", ((EditText) again.findViewById(R.id.et_info_priority_2)).getText().toString());
    }

    @Test
    public void nothingIsAddedToADestinationThatIsOver() throws Exception {
        // Dates in 2020 put the whole destination in the past.
        int id = ViewerTest.trip("Past", "2020-03-01", "2020-03-04");
        com.belbeto.tracker.ui.cyrovia.trips.detail.TripDetailActivity detail = TripDetailTest.detail(id, 1);
        click(detail.findViewById(R.id.tv_go_to_itinerary));
        ListItineraryActivity screen = Robolectric.buildActivity(ListItineraryActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> called("GET /trips/itinerary/" + id + "/"));
        FormNewItemItinerarioActivity form = newNote(screen);
        ((EditText) form.findViewById(R.id.et_notes)).setText("Too late");
        click(form.findViewById(R.id.bn_save_item_itinerary));
        // Saving is refused on the device with the destination_already toast, so no request is
        // sent.
        assertEquals(form.getString(R.string.destination_already), ShadowToast.getTextOfLatestToast());
        assertFalse(called("POST /trips/item_notes/"));
    }
}
