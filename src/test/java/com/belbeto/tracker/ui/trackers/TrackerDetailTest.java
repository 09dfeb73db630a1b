/*
 * Makes a tracker for flight AR1300 a day ahead through the back-end API and opens its detail the
 * way a tap in the list does, passing through the contacts-permission screen. The first test
 * checks the shown fields against the seeded flight and the airport link's extra. The second
 * drives refresh, the time-log menu item and the delete menu item in turn, checking each effect in
 * the request log or the back end's store.
 */
package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;

/** Job 3: tracker detail, opened from the list (status, times, gates, airports), refresh, delete and the time log. */
@RunWith(RobolectricTestRunner.class)
public class TrackerDetailTest extends TrackersTestBase {

    /**
     * Casts the found view to TextView, so an id that names another kind of view fails here with a
     * ClassCastException.
     */
    static String text(AppCompatActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheFlightAndItsAirports() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        TrackerDetailActivity detail = detailFromList();

        assertEquals(detail.getString(R.string.scheduled), text(detail, R.id.status));
        assertEquals("EZE", text(detail, R.id.origin_airport_code));
        assertEquals("MIA", text(detail, R.id.destination_airport_code));
        assertEquals("12", text(detail, R.id.departs_gate));
        assertEquals(detail.getString(R.string.tbd), text(detail, R.id.arrives_gate));
        assertTrue(text(detail, R.id.departs_time).contains("8:30"));
        // 540 minutes from Buenos Aires (UTC-3) to Miami (UTC-5), each time read at its airport's offset
        assertEquals(detail.getString(R.string.duration) + " 09:00 HS", text(detail, R.id.durationText));

        tap(detail.findViewById(R.id.origin_airport_code));
        // Tapping the origin code starts a screen; only its airportType extra is checked, which is
        // "departure" for the origin side.
        Intent toAirport = shadowOf(detail).getNextStartedActivity();
        assertEquals("departure", toAirport.getStringExtra("airportType"));
    }

    @Test
    public void refreshDeleteAndTimeLog() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        TrackerDetailActivity detail = detailFromList();
        // The id is read before the refresh so the expected path matches what the refresh sends,
        // e.g. GET /trackers/7/ for id 7.
        int id = detail.tracker.id;

        new e.i.a.r.s.detail.TrackerRefreshListener(detail).onRefresh();
        // The request log is read only after the swipe layout stops refreshing, that is, after the
        // reload has finished.
        waitFor(() -> !detail.swipeRefreshLayout.isRefreshing());
        assertTrue(called("GET /trackers/" + id + "/"));

        shadowOf(detail).clickMenuItem(R.id.action_timelog);
        Intent toLog = shadowOf(detail).getNextStartedActivity();
        TrackerTimeLogActivity log = Robolectric.buildActivity(TrackerTimeLogActivity.class, toLog).setup().get();
        assertEquals("Tracking started for AR1300.", log.adapter.getItem(0).message);
        // Showing the time log marks its first entry read in the back end; the store is polled
        // until carrier.timelog[0].read is true.
        waitFor(() -> server.store.table("trackers").get(0).getAsJsonObject("carrier").getAsJsonArray("timelog")
                .get(0).getAsJsonObject().get("read").getAsBoolean());

        shadowOf(detail).clickMenuItem(R.id.action_delete);
        // The delete menu item asks for confirmation first; the back-end delete follows the
        // dialog's positive button.
        tap(((android.app.AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> server.store.table("trackers").isEmpty());
        waitFor(() -> detail.isFinishing());
        // Once the tracker is gone the detail finishes and starts the list screen.
        assertEquals(TrackerListActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }
}
