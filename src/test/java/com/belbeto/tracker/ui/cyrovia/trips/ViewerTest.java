/*
 * Drives the viewer screen, which shares a trip with the e-mail addresses typed in its rows. Trips
 * are created with a direct POST. The screen is then opened with the trip id in its Intent, its
 * rows are filled, and the store's trips table is checked after the PUT to /trips/viewer/{id}/.
 */
package com.belbeto.tracker.ui.cyrovia.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.trips.viewer.view.CreaterViwerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.trips.enums.TripArgKey;

/** Job 1, viewers: the trip is shared with the e-mails typed on the viewer screen. */
public class ViewerTest extends P8TestBase {

    /**
     * name, from and to are pasted into the JSON text as they are, so they must hold no quote or
     * backslash; returns the id the server assigned.
     */
    static int trip(String name, String from, String to) throws Exception {
        return call("POST", "/trips/", "{\"name\":\"" + name + "\",\"destinations\":[{\"city\":\"Lisboa\",\"from\":\""
                + from + "\",\"to\":\"" + to + "\"}]}").get("id").getAsInt();
    }

    static CreaterViwerActivity open(int tripId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreaterViwerActivity.class);
        // The screen finds its trip through the extra keyed by TripArgKey.ARG_ID_TRIP.label.
        intent.putExtra(TripArgKey.ARG_ID_TRIP.label, tripId);
        CreaterViwerActivity screen = Robolectric.buildActivity(CreaterViwerActivity.class, intent).setup().get();
        // Idles the main looper so the first row is laid out before callers use getChildAt(0).
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return screen;
    }

    @Test
    public void typedEmailIsInvitedToTheTrip() throws Exception {
        int id = trip("Summer", "2031-07-01", "2031-07-10");
        CreaterViwerActivity screen = open(id);
        ((EditText) screen.recyclerView.getChildAt(0).findViewById(R.id.et_viewer_trip_create)).setText("Ana@Example.com");
        click(screen.bnCreateVeiwer);
        waitFor(() -> called("PUT /trips/viewer/" + id + "/"));
        JsonObject stored = server.store.table("trips").get(0);
        assertEquals("[\"ana@example.com\"]", stored.get("viewers").toString());
    }

    @Test
    public void anInvalidEmailIsNotSent() throws Exception {
        int id = trip("Winter", "2031-12-01", "2031-12-10");
        CreaterViwerActivity screen = open(id);
        ((EditText) screen.recyclerView.getChildAt(0).findViewById(R.id.et_viewer_trip_create)).setText("ana@");
        click(screen.bnCreateVeiwer);
        // Leaves time for any request to show in the log before asserting that none was made.
        Thread.sleep(300);
        assertFalse(called("PUT /trips/viewer/" + id + "/"));
    }

    static EditText field(CreaterViwerActivity screen, int row) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // Uses the adapter position rather than the child index, after idling so that newly added
        // rows are bound.
        return screen.recyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.et_viewer_trip_create);
    }

    @Test
    public void aRemovedEmailLeavesTheOthersInTheirRowsAndTheirEdits() throws Exception {
        int id = trip("Autumn", "2031-10-01", "2031-10-10");
        CreaterViwerActivity screen = open(id);
        field(screen, 0).setText("ana@example.com");
        click(screen.findViewById(R.id.add_destination_trip_create));
        field(screen, 1).setText("bo@example.com");
        click(screen.findViewById(R.id.add_destination_trip_create));
        field(screen, 2).setText("carl@example.com");
        // The row's close button is found through the field's parent; removing the middle row
        // shifts carl's row from 2 to 1.
        click(((android.view.View) field(screen, 1).getParent()).findViewById(R.id.bn_close));
        assertEquals("ana@example.com", field(screen, 0).getText().toString());
        assertEquals("carl@example.com", field(screen, 1).getText().toString());
        // The edit is made after the removal, so the stored list shows that rows and their text
        // stayed paired: ana and cleo, not bo.
        field(screen, 1).setText("cleo@example.com");
        click(screen.bnCreateVeiwer);
        waitFor(() -> called("PUT /trips/viewer/" + id + "/"));
        JsonObject stored = server.store.table("trips").get(0);
        assertEquals("[\"ana@example.com\",\"cleo@example.com\"]", stored.get("viewers").toString());
    }
}
