/*
 * Shows the details of one tracker. The tracker arrives as an intent extra, is wrapped with
 * Parceler and handed to a TrackerDetailFragment in the flight_fragment container. Each later
 * replacement of the tracker, from a load event or a returned activity result, rebuilds that
 * fragment. Before any layout is set, onCreate checks the READ_CONTACTS permission and redirects
 * to the permission screen if it is missing. The options menu depends on connectivity, the unread
 * notification count and whether the flight has any waypoints or positions, and API results arrive
 * over the application event bus while the activity is resumed.
 */
package com.belbeto.tracker.ui.trackers.detail;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Timelog;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.PermissionsRequestActivity;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.belbeto.tracker.ui.trackers.map.TrackerFlightPathActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;

import app.util.ViewUtils;
import e.i.a.r.s.detail.DeleteTrackerListener;
import e.i.a.r.s.detail.OpenTimeLogButtonListener;
import e.i.a.r.s.detail.OpenTimeLogListener;
import e.i.a.r.s.detail.TrackerRefreshListener;
import app.session.AppUtils;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

/**
 * An activity that presents the detail view of a Tracker.
 */
public class TrackerDetailActivity extends AppCompatActivity {

    /**
     * The tracker currently shown. Activity results and TrackerLoadedEvent replace it, and it is
     * passed to the fragment, the flight path screen and the time log screen.
     */
    public Tracker tracker;
    public Service service;
    public Context applicationContext;
    public SwipeRefreshLayout swipeRefreshLayout;
    public TextView timelogCountView;
    /**
     * Unread notification count. Zero selects the menu variants that have no count badge.
     */
    public int notificationCount = 0;
    public TrackerDetailFragment detailFragment;

    /**
     * Static accessors that return the given instance's fields, for code that holds a reference to
     * the activity.
     */
    public static Tracker getTracker(TrackerDetailActivity instance) {
        return instance.tracker;
    }
    public static Service getService(TrackerDetailActivity instance) {
        return instance.service;
    }
    public static SwipeRefreshLayout getSwipeRefreshLayout(TrackerDetailActivity instance) {
        return instance.swipeRefreshLayout;
    }

    /**
     * Each call creates a new fragment and replaces whatever is in flight_fragment, so the
     * fragment shows the tracker as it was at this call. detailFragment is updated so the flight
     * path action reads the elapsed percent from the visible fragment.
     */
    public final void showDetailFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        TrackerDetailFragment startupFragment = new TrackerDetailFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("tracker", Parcels.wrap(tracker));
        startupFragment.setArguments(arguments);
        detailFragment = startupFragment;
        transaction.replace(R.id.flight_fragment, detailFragment, null);
        transaction.commit();
    }

    /**
     * Stores the count and then invalidates the menu, so onCreateOptionsMenu runs again and picks
     * the menu variant and badge text from the new value.
     */
    public final void updateNotificationCount(int value) {
        notificationCount = value;
        invalidateOptionsMenu();
        supportInvalidateOptionsMenu();
        ActivityCompat.invalidateOptionsMenu(this);
    }
    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 is the time log screen: it replaces the tracker and clears the count, but does
        // not rebuild the fragment. Code 2 does both, and code 901 rebuilds without touching the
        // count. Any result other than OK keeps the current tracker.
        switch (requestCode) {
            case 1 : {
                if (resultCode == RESULT_OK) {
                    // On RESULT_OK the returned intent must carry a "tracker" extra, because data
                    // and its extras are used without checks.
                    tracker = (Tracker) Parcels.unwrap(data.getExtras().getParcelable("tracker"));
                    updateNotificationCount(0);
                }
                break;
            }
            case 2 : {
                if (resultCode == RESULT_OK) {
                    tracker = (Tracker) Parcels.unwrap(data.getExtras().getParcelable("tracker"));
                    showDetailFragment();
                    updateNotificationCount(0);
                }
                break;
            }
            case 901 : {
                if (resultCode == RESULT_OK) {
                    tracker = (Tracker) Parcels.unwrap(data.getExtras().getParcelable("tracker"));
                    showDetailFragment();
                }
                break;
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tracker is read before the permission check so it can be forwarded to the permission
        // screen.
        tracker = (Tracker) ViewUtils.getExtra(this, "tracker");
        // Without READ_CONTACTS, the tracker goes to PermissionsRequestActivity and this activity
        // finishes before setContentView. The return is required because every later line depends
        // on the layout and views.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, PermissionsRequestActivity.class).putExtra("tracker",Parcels.wrap(tracker)).putExtra("requested_permission", "READ_CONTACTS_FROM_TRACKERS_LIST_CLICK"));
            finish();
            return;
        }
        setContentView(R.layout.activity_tracker);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Show the Up button in the action bar.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        service = new Service();
        applicationContext = getApplicationContext();
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById (R.id.swipeContainer);
        swipeRefreshLayout.setDistanceToTriggerSync (256);
        swipeRefreshLayout.setSize (SwipeRefreshLayout.LARGE);
        // The listener receives this activity. The spinner it starts is stopped in the
        // TrackerLoadedEvent handler.
        swipeRefreshLayout.setOnRefreshListener (new TrackerRefreshListener(this));

        swipeRefreshLayout.setColorSchemeResources( R.color.background,
                android.R.color.holo_blue_dark,
                R.color.background,
                android.R.color.holo_blue_light);

        // The starting count comes from the tracker's unread time log notifications. Setting it
        // here also invalidates the menu before it is first built.
        updateNotificationCount(Timelog.getUnreadNotifications(tracker));
        showDetailFragment();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu rootMenu) {
        // The menu variant depends on unread notifications and on whether a flight path exists
        if (AppUtils.isOnline(applicationContext)) {
            // With unread notifications, the timelog item's action view shows the count and gets
            // its own click listener. A custom action view does not route clicks through
            // onOptionsItemSelected.
            if (notificationCount != 0) {
                // Example: a flight with 0 waypoints and 0 positions gets tracker_no_map, while a
                // single waypoint or position is enough for the full tracker menu.
                if (tracker.carrier.flight.waypoints.size() == 0 && tracker.carrier.flight.positions.size() == 0) {
                    getMenuInflater().inflate(R.menu.tracker_no_map, rootMenu);
                } else {
                    getMenuInflater().inflate(R.menu.tracker, rootMenu);
                }
                final View timelog = rootMenu.findItem(R.id.action_timelog).getActionView();
                timelogCountView = (TextView) timelog.findViewById(R.id.timelog_notification_count);
                timelogCountView.setText(String.valueOf(notificationCount));
                timelog.setOnClickListener(new OpenTimeLogListener(this));
            } else if (tracker != null) {
                if (tracker.carrier.flight.waypoints.size() == 0 && tracker.carrier.flight.positions.size() == 0) {
                    getMenuInflater().inflate(R.menu.tracker_no_notifications_no_map, rootMenu);
                } else {
                    getMenuInflater().inflate(R.menu.tracker_no_notifications, rootMenu);
                }
            } else {
                getMenuInflater().inflate(R.menu.tracker_no_notifications, rootMenu);
            }
        } else {
            // Offline, the no_delete variants are used and the flight path is not checked. The
            // badge uses OpenTimeLogButtonListener instead of OpenTimeLogListener.
            if (notificationCount != 0) {
                getMenuInflater().inflate(R.menu.tracker_no_delete, rootMenu);
                final View timelog = rootMenu.findItem(R.id.action_timelog).getActionView();
                timelogCountView = (TextView) timelog.findViewById(R.id.timelog_notification_count);
                timelogCountView.setText(String.valueOf(notificationCount));
                timelog.setOnClickListener(new OpenTimeLogButtonListener(this));
            } else {
                getMenuInflater().inflate(R.menu.tracker_no_delete_no_notifications, rootMenu);
            }
        }
        return super.onCreateOptionsMenu(rootMenu);
    }

    /**
     * Handle menu item selection
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home: {
                onBackPressed();
                return true;
            }
            // Deletion goes ahead only through DeleteTrackerListener when the user accepts. Cancel
            // just dismisses the dialog.
            case R.id.action_delete: {
                new AlertDialog.Builder(this)
                        .setTitle(applicationContext.getString(R.string.delete_tracker))
                        .setMessage(applicationContext.getString(R.string.delete_tracker_warning))
                        .setPositiveButton(applicationContext.getString(R.string.accept), new DeleteTrackerListener(this))
                        .setNegativeButton(applicationContext.getString(R.string.cancel), null).show();
                return true;
            }

            case R.id.action_share: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // Shares the tracker's publicLink as plain text through whatever app the user
                // picks for ACTION_SEND.
                sendIntent.putExtra(Intent.EXTRA_TEXT, tracker.publicLink);
                startActivity(sendIntent);
                return true;
            }

            case R.id.action_flight_path: {
                Intent intent = new Intent(this, TrackerFlightPathActivity.class);
                intent.putExtra("tracker", Parcels.wrap(tracker));
                // The percent is taken from the current fragment, which onCreate has already
                // created through showDetailFragment.
                intent.putExtra("percent", detailFragment.getElapsedPercent());
                startActivity(intent);
                return true;
            }
            case R.id.action_timelog : {

                Intent intent = new Intent(this, TrackerTimeLogActivity.class);
                intent.putExtra("tracker", Parcels.wrap(tracker));
                // Request code 1 matches the onActivityResult branch that takes the returned
                // tracker and resets the count to zero.
                startActivityForResult(intent, 1);
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume, so events posted while the activity is paused
        // are not delivered to it.
        Application.getEventBus().unregister(this);
    }
    /**
     * On Resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // For Bus !
        Application.getEventBus().register(this);

        // Pull-to-refresh is enabled only while online. Connectivity is checked again on each
        // resume, not continuously.
        if (!AppUtils.isOnline(applicationContext)) {
            swipeRefreshLayout.setEnabled (false);
        } else {
            swipeRefreshLayout.setEnabled (true);
        }

    }
    /***
     * On Event from API Layer
     *
     * @param trackerDeletedEvent
     */
    @Subscribe
    public void onEvent (final Event.TrackerDeletedEvent trackerDeletedEvent){

        // After a deletion, NEW_TASK together with CLEAR_TASK starts the list as the root of a
        // fresh task. This removes the detail screen and everything below it from the back stack.
        Intent intent = new Intent(getApplication(), TrackerListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        this.finish();
    }

    /***
     * On Event from API Layer
     *
     * @param trackerLoadedEvent
     */

    @Subscribe
    public void onEvent (final Event.TrackerLoadedEvent trackerLoadedEvent) {
         // The loaded tracker replaces the current one. The refresh spinner is stopped, and the
         // fragment is rebuilt so it shows the new data.
         tracker = trackerLoadedEvent.object;

        swipeRefreshLayout.setRefreshing(false);

        showDetailFragment();
    }


    /***
     * On Event from API Layer
     *
     * @param trackerLoadFailEvent
     */
    @Subscribe
    public void onEvent (final Event.TrackerLoadFailEvent trackerLoadFailEvent) {

        // A failed load only shows a long toast. The tracker and the fragment stay as they were.
        ViewUtils.showMessage(this, R.string.error_loading_tracker, applicationContext, Toast.LENGTH_LONG);
    }
}
