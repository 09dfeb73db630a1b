/*
 * Checks the three ways into the trackers. The drawer's flights item and the home's notification
 * menu item both start TrackerListActivity, whose current tab must then list the seeded tracker. A
 * push whose alert data has type "tracker" posts a notification whose content intent opens that
 * tracker's time log. The home is built from the seed's first screen with its blocks emptied, and
 * each list is set up from the intent the home actually started rather than a fresh one.
 */
package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.belbeto.tracker.R;
import com.belbeto.tracker.fcm.FCFirebaseMessagingService;
import com.belbeto.tracker.model.home.LateralMenuItem;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import e.i.a.r.s.list.TrackersFragment;

import org.junit.Test;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The trackers as the app reaches them: the drawer's "flights" item, the home's tracker icon, a "tracker" push. */
public class TrackersEntryTest extends TrackersTestBase {

    /** The classic home, as ActivityUtils.openScreen opens it for a CLASSIC screen (its blocks aside). */
    private static HomeActivity home() {
        Screen screen = new Gson().fromJson(server.store.seed.getAsJsonArray("screens").get(0), Screen.class);
        // Emptying the block list leaves the seeded screen's other fields as they are before it is
        // wrapped with Parceler for the intent.
        screen.blocks.clear();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)
                .putExtra("BUNDLE_SCREENS_HOME", Parcels.wrap(screen));
        return Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
    }

    private static TrackersFragment openList(Intent toList) {
        // Fails at once when the home started some other screen, before any list setup is tried.
        assertEquals(TrackerListActivity.class.getName(), toList.getComponent().getClassName());
        // Reuses the list test's lookup, which throws an AssertionError when no TrackersFragment
        // is attached.
        return TrackersListTest.current(Robolectric.buildActivity(TrackerListActivity.class, toList).setup().get());
    }

    @Test
    public void drawerFlightsOpensTheTrackerList() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        HomeActivity home = home();
        LateralMenuItem flights = new LateralMenuItem();
        flights.type = LateralMenuItem.Type.FLIGHTS;
        flights.action = LateralMenuItem.Action.MODULE_IN_APP;
        // A hand-built item of type FLIGHTS with action MODULE_IN_APP is passed to the home's
        // onItemClick, standing in for the drawer's flights item.
        home.onItemClick(flights);

        TrackersFragment current = openList(shadowOf(home).getNextStartedActivity());
        waitFor(() -> current.adapter.getCount() == 1);
        assertEquals("1300", current.adapter.getItem(0).carrier.flight_number);
    }

    @Test
    public void homeTrackerIconOpensTheListAndBackReturnsHome() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        HomeActivity home = home();
        shadowOf(home).clickMenuItem(R.id.action_notification);

        Intent toList = shadowOf(home).getNextStartedActivity();
        // The flag is asserted first because back from a list opened this way is expected to start
        // HomeActivity again.
        assertTrue(toList.getBooleanExtra("ARG_FROM_HOME_ACTIVITY", false));
        TrackersFragment current = openList(toList);
        waitFor(() -> current.adapter.getCount() == 1);
        current.getActivity().onBackPressed();
        assertEquals(HomeActivity.class.getName(), shadowOf(current.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void trackerPushOpensItsTimeLog() throws Exception {
        int id = trackFlight("AR", "1300", LocalDate.now().plusDays(1)).get("id").getAsInt();
        Context app = RuntimeEnvironment.getApplication();
        FCFirebaseMessagingService messaging = Robolectric.setupService(FCFirebaseMessagingService.class);
        // The alert is a JSON string inside the data map; tracker_id is the id the back end
        // returned on creation, and the notification is looked up under that same id below.
        messaging.onMessageReceived(new RemoteMessage.Builder("app").addData("alert",
                "{\"type\":\"tracker\",\"tracker_id\":" + id + ",\"message\":\"AR1300 departs at gate 12\",\"badge\":1}").build());

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The content intent is a PendingIntent; its saved Intent is the one the time log is built
        // from.
        Intent toLog = shadowOf(shadowOf(notifications).getNotification(id).contentIntent).getSavedIntent();
        TrackerTimeLogActivity log = Robolectric.buildActivity(TrackerTimeLogActivity.class, toLog).setup().get();
        waitFor(() -> log.adapter != null);
        assertEquals("Tracking started for AR1300.", log.adapter.getItem(0).message);
        // Opening the log from a push also fetches the tracker, e.g. GET /trackers/7/ for id 7.
        assertTrue(called("GET /trackers/" + id + "/"));
    }
}
