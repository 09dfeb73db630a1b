/*
 * Checks the trackers list screen as opened with no extras. A flight a day ahead goes to the
 * current tab and one two days back to the past tab, and each row's status text is checked.
 * Further tests cover swipe-to-delete with undo and pull to refresh. Trackers are made through the
 * back end before the screen opens, and one test edits the stored tracker JSON directly to set a
 * flight status or a timelog event type. Fragments are found by type among those the support
 * fragment manager holds.
 */
package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.google.android.material.tabs.TabLayout;

import e.i.a.r.s.list.PastTrackersFragment;
import e.i.a.r.s.list.TrackersFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;

/** Job 2: the trackers list, current and past tabs, refresh, swipe to delete with undo. */
@RunWith(RobolectricTestRunner.class)
public class TrackersListTest extends TrackersTestBase {

    /** As the drawer's "flights" item opens it: the home's tracker lists never arrive, so no extras. */
    private TrackerListActivity open() {
        return Robolectric.buildActivity(TrackerListActivity.class).setup().get();
    }

    /**
     * Returns the first attached TrackersFragment and fails the test with an AssertionError when
     * none is attached; the entry tests and the shared base use it to reach the current tab.
     */
    static TrackersFragment current(TrackerListActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof TrackersFragment) return (TrackersFragment) f;
        }
        throw new AssertionError("no current tab");
    }

    private static String status(android.view.View row) {
        return ((android.widget.TextView) row.findViewById(R.id.status)).getText().toString();
    }

    @Test
    public void currentAndPastFlightsGoToTheirTabs() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        trackFlight("IB", "6845", LocalDate.now().minusDays(2));
        TrackerListActivity activity = open();
        TrackersFragment current = current(activity);
        waitFor(() -> current.adapter.getCount() == 1);
        assertEquals("1300", current.adapter.getItem(0).carrier.flight_number);
        assertEquals(activity.getString(R.string.scheduled), status(row(current.trackersList, 0)));

        TabLayout tabs = activity.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        // The fragment is looked up after its tab is selected, and the last PastTrackersFragment
        // found is kept.
        PastTrackersFragment past = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PastTrackersFragment) past = (PastTrackersFragment) f;
        }
        // Copied to an effectively final local because a lambda cannot capture the reassigned
        // variable.
        PastTrackersFragment pastTab = past;
        waitFor(() -> pastTab.adapter.getCount() == 1);
        assertEquals("6845", pastTab.adapter.getItem(0).carrier.flight_number);
        assertEquals(activity.getString(R.string.landed), status(row(pastTab.listView, 0)));
        // Loading the tabs sends GET /trackers/ to the back end.
        assertTrue(called("GET /trackers/"));
    }

    @Test
    public void statusIsTheFlightsUnlessTheLatestEventIsALandingOrDiversion() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        trackFlight("IB", "6845", LocalDate.now().plusDays(3));
        // Store entry 0 (AR1300) gets flight status canceled; store entry 1 (IB6845) gets its
        // first timelog event typed diverted.
        server.store.table("trackers").get(0).getAsJsonObject("carrier").getAsJsonObject("flight").addProperty("status", "canceled");
        server.store.table("trackers").get(1).getAsJsonObject("carrier").getAsJsonArray("timelog").get(0).getAsJsonObject().addProperty("type", "diverted");
        TrackersFragment current = current(open());
        waitFor(() -> current.adapter.getCount() == 2);

        // Row 0 is expected to carry the status of store entry 1 and row 1 that of store entry 0,
        // so the rows do not follow store order.
        assertEquals(current.getString(R.string.diverted), status(row(current.trackersList, 0)));
        assertEquals(current.getString(R.string.canceled), status(row(current.trackersList, 1)));
    }

    @Test
    public void undoKeepsTheTrackerAndTheTimeoutDeletesIt() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        trackFlight("IB", "6845", LocalDate.now().plusDays(3));
        TrackerListActivity activity = open();
        TrackersFragment current = current(activity);
        waitFor(() -> current.adapter.getCount() == 2);

        // Undone: the tracker comes back and nothing is deleted.
        new e.i.a.r.s.list.ListSwipeDismissListener(current).onDismiss(current.trackersList, 0).undo();
        assertEquals(2, current.adapter.getCount());

        // Left alone: the row goes at once, the back end hears of it only when the undo expires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // delete(0) removes the row at once; one second later the adapter holds one tracker and no
        // DELETE request is logged yet.
        current.trackersList.delete(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(1, current.adapter.getCount());
        assertFalse(server.log.stream().anyMatch(r -> r.startsWith("DELETE /trackers/")));
        // Three more seconds, four seconds after the delete in all, let the undo period end, after
        // which the store drops to one tracker.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        waitFor(() -> server.store.table("trackers").size() == 1);
    }

    @Test
    public void pullToRefreshLoadsAgain() throws Exception {
        TrackerListActivity activity = open();
        TrackersFragment current = current(activity);
        waitFor(() -> called("GET /trackers/"));
        server.log.clear();
        // The tracker is made only after the first load has been sent, so the current tab can show
        // it only through the refresh below.
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));

        new e.i.a.r.s.list.ListRefreshListener(current).onRefresh();
        waitFor(() -> current.adapter.getCount() == 1);
        // With the new row in, the refresh indicator must be off again.
        assertFalse(current.refreshLayout.isRefreshing());
    }
}
