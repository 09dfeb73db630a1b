/*
 * Checks the background tasks that confirm, once a connection exists, bookings stored unconfirmed
 * at payment. Each test seeds the shared preferences with the keys a payment screen writes,
 * schedules a one-off GCM task for one confirming service, finds the service start that scheduling
 * recorded and runs it. It then polls until the service removes the preference key it consumes,
 * and checks the booking row in the back end's store. booking() signs the device in as the
 * booking's owner, so the stored key, the user id and the row agree. The car test shows a refused
 * confirmation leaves the stored booking in place.
 */
package com.belbeto.tracker.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.Application;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

import app.session.AppUtils;

/** A booking that could not be confirmed at payment (no connection) is confirmed later by a task. */
public class BookingTaskTest extends AppTestBase {

    /**
     * The preferences where the payment screens store the pending booking and from which the
     * services read it.
     */
    private static SharedPreferences prefs() {
        return AppUtils.getPreferences(Application.instance);
    }

    /** Schedules the task as the payment screens do, and runs the service it starts. */
    private static void runTask(Class<? extends GcmTaskService> service) {
        Application app = Application.instance;
        // Scheduling is what records the service start here; the tag and the execution window of 0
        // to 3600 match what the payment screens use.
        GcmNetworkManager.getInstance(app).schedule(new OneoffTask.Builder().setService(service)
                .setTag("com.belbeto.tracker.util.TASK_CONFIRM_BOOKING").setExecutionWindow(0L, 3600L)
                .setRequiredNetwork(0).build());
        Intent task = null;
        // Keeps the last recorded start whose component is the given service class; if none
        // matches, task stays null.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(service.getName())) {
                task = started;
            }
        }
        // Creates the service and sends it that intent as a start command, with no flags and start
        // id 1.
        Robolectric.buildService(service, task).create().startCommand(0, 1);
    }

    /** A booking of the user signed in on this device, as the back end stores it at payment. */
    private static JsonObject booking(long id, String type) {
        // The user's key is "k" plus the id and is saved as the app's key along with the user id,
        // so the task's calls run as the booking's owner.
        JsonObject user = new JsonObject();
        user.addProperty("id", id);
        user.addProperty("api_key", "k" + id);
        server.store.table("users").add(user);
        Application.saveApiKey("k" + id);
        Application.saveUserId(String.valueOf(id));
        JsonObject booking = new JsonObject();
        // The row as stored at payment: order id is the booking id plus one, the provider id is
        // "P" plus the id, and the status starts as "created"; tests read the status changes off
        // the returned object.
        booking.addProperty("booking_id", id);
        booking.addProperty("order_id", id + 1);
        booking.addProperty("user", id);
        booking.addProperty("type", type);
        booking.addProperty("status", "created");
        booking.addProperty("provider_booking_id", "P" + id);
        server.store.table("bookings").add(booking);
        return booking;
    }

    @Test
    public void hotelTaskConfirmsTheBooking() throws Exception {
        // The hotel service reads a long booking id, a currency, a request id and the attending
        // flag; after its run, both the id key and the flag are gone.
        JsonObject booking = booking(9101L, "hotel");
        // as the hotel payment screen stores it when offline
        AppUtils.editPreferences(Application.instance).putLong("SHARE_PREFERENCE_BOOKING_ID", 9101L)
                .putString("SHARE_PREFERENCE_CURRENCY", "USD").putString("SHARE_PREFERENCE_REQUEST_ID", "req-1")
                .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false).commit();
        runTask(ConfirmHotelBookingService.class);
        // The service's removal of the id key is the sign that its run is over.
        waitFor(() -> !prefs().contains("SHARE_PREFERENCE_BOOKING_ID"));
        assertEquals("confirmed", booking.get("status").getAsString());
        assertFalse(prefs().contains("SHARE_PREFERENCE_ATTENDING_BOOKING_ID"));
    }

    @Test
    public void loungeTaskConfirmsTheBooking() throws Exception {
        // The lounge service needs the saved confirm request JSON and an origin instead of a
        // currency; it is the request object key that the test watches.
        JsonObject booking = booking(9201L, "lounge");
        // as the lounge payment screen stores it when offline
        AppUtils.editPreferences(Application.instance).putLong("SHARE_PREFERENCE_BOOKING_ID", 9201L)
                .putString("SHARE_PREFERENCE_BOOKING_REQUEST_OBJECT", "{\"payment\": {}, \"amount\": {}}")
                .putString("SHARE_PREFERENCE_REQUEST_ID", "req-2").putString("SHARE_PREFERENCE_ORIGIN", "MEX")
                .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false).commit();
        runTask(ConfirmCyvaLorBookingService.class);
        waitFor(() -> !prefs().contains("SHARE_PREFERENCE_BOOKING_REQUEST_OBJECT"));
        assertEquals("confirmed", booking.get("status").getAsString());
        // Besides the status, the confirmation id the back end returns is written onto the
        // booking.
        assertEquals("VIP9201", booking.get("confirmationId").getAsString());
    }

    @Test
    public void activityTaskConfirmsTheBooking() throws Exception {
        // The activity service stores its booking id as a String, not a long, and uses its own
        // attending key.
        JsonObject booking = booking(9301L, "activity");
        // as the activity payment screen stores it when offline
        AppUtils.editPreferences(Application.instance).putString("SHARE_PREFERENCE_BOOKING_ID", "9301")
                .putString("SHARE_PREFERENCE_REQUEST_ID", "req-3")
                .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY", false).commit();
        runTask(ActivityBookingService.class);
        waitFor(() -> !prefs().contains("SHARE_PREFERENCE_BOOKING_ID"));
        assertEquals("confirmed", booking.get("status").getAsString());
        assertFalse(prefs().contains("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY"));
    }

    @Test
    public void carTaskKeepsABookingTheBackEndRefuses() throws Exception {
        // Booking 777 is never added to the store, so the back end refuses the car confirmation.
        AppUtils.editPreferences(Application.instance).putLong("SHARE_PREFERENCE_BOOKING_ID", 777L)
                .putString("SHARE_PREFERENCE_REQUEST_ID", "req-1").putString("SHARE_PREFERENCE_CURRENCY", "USD")
                .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false).commit();
        runTask(ConfirmCarBookingService.class);
        // Waits until the confirm request appears in the server log.
        waitFor(() -> server.log.contains("GET /cars/book_car/"));
        // the back end knows no booking 777: the refusal goes to the event bus, and the booking
        // stays stored for a later run
        Thread.sleep(300);
        waitFor(() -> true);
        // Exactly one request shows the refusal is not retried in this run, and the id key still
        // holds 777.
        assertEquals(1, Collections.frequency(server.log, "GET /cars/book_car/"));
        assertEquals(777L, prefs().getLong("SHARE_PREFERENCE_BOOKING_ID", 0L));
    }
}
