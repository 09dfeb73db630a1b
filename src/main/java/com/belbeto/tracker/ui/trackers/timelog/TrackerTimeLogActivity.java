package com.belbeto.tracker.ui.trackers.timelog;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Timelog;
import com.belbeto.tracker.model.Tracker;

import app.tracker.timelog.AddAccountClickListener;
import app.tracker.timelog.TimeLogRefreshListener;
import app.tracker.timelog.TimeLogScrollListener;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;

import app.util.ViewUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Shows one tracker's time log. The tracker is either passed in directly or, when opened from a
 * push, loaded by id after an auth token is fetched.
 */
public class TrackerTimeLogActivity extends BaseProgressActivity {

    public @BindView(R.id.empty)
    TextView mEmptyText;
    public @BindView(R.id.last_update_text)TextView mLastUpdate;
    public @BindView(R.id.airline_header)  TextView mAirlineHeader;
    public @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    public @BindView(R.id.statuses_list)  ListView mStatusesListView;
    public Service service;
    public Context context;
    public Tracker tracker;
    public TrackerTimeLogArrayAdapter adapter;
    public String lastUpdateText;
    public boolean fromPush;
    public int trackerId = 0;
    public static String unreadBadgeKey;

    @Override
    public void onBackPressed() {
        Tracker tracker = this.tracker;
        Tracker.setAllNotificationsUnreadFromTracker(tracker);

        // A result is set only when a tracker was passed in and the screen was not opened from a
        // push; with a null tracker or a push launch nothing is returned to the caller.
        if (this.tracker == null || ( this.tracker != null && fromPush ) ) {
            this.tracker = tracker;
        } else {
            Intent intent = new Intent();
            intent.putExtra("tracker", Parcels.wrap(tracker));
            setResult(RESULT_OK, intent);
        }
        super.onBackPressed();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Toolbar toolbar = (Toolbar) ViewUtils.setupToolbar(this, R.layout.activity_tracker_timelog, this, R.id.toolbar);

        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        context = this;
        service = new Service();
        // All setup below depends on intent extras; without them no listeners are attached and
        // nothing is bound.
        if (getIntent().getExtras() != null) {
            trackerId = getIntent().getIntExtra("tracker_id", 0);
            tracker = (Tracker) ViewUtils.getExtra(this, "tracker");
            fromPush = getIntent().getBooleanExtra("from_push", false);
            swipeContainer.setDistanceToTriggerSync(256);
            swipeContainer.setSize(SwipeRefreshLayout.LARGE);
            swipeContainer.setOnRefreshListener(new TimeLogRefreshListener(this, fromPush, trackerId, tracker));
            swipeContainer.setColorSchemeResources(R.color.background, android.R.color.holo_blue_dark,
                    R.color.background, android.R.color.holo_blue_light);
            if (!AppUtils.isOnline(context)) swipeContainer.setEnabled(false);
            mStatusesListView.setOnScrollListener(new TimeLogScrollListener(this, fromPush, tracker, trackerId));
            // A push carries only the id, so the tracker is fetched through AuthTokenCallback.
            // Without an account the user is sent to sign in and nothing is shown.
            if (fromPush) {
                Account account = Application.getAccount();
                if (account != null) {
                    showProgress(getString(R.string.default_progress_message));
                    AccountManager.get(context).getAuthToken(account, "com.belbeto", null, false, new AuthTokenCallback(null), null);
                } else {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(R.string.tracker_info_dlg))
                            .setMessage(getString(R.string.sign_in_first))
                            .setPositiveButton("OK", new AddAccountClickListener(this))
                            .show();
                }
            } else bindTracker(tracker);
            // Pull-to-refresh stays off when there is no server id to reload: tracker.id 0 for a
            // passed-in tracker, trackerId 0 for a push launch.
            if (!fromPush) {
                if (tracker != null && tracker.id == 0) swipeContainer.setEnabled(false);
            } else if (trackerId == 0) swipeContainer.setEnabled(false);
            if (!AppUtils.isOnline(context)) swipeContainer.setEnabled(false);
        }
    }

    /**
     * Only a tracker with a flight and at least one timelog entry replaces the shown data. The
     * refresh indicator is cleared in every case.
     */
    @Subscribe
    public void onEvent(Event.TrackerLoadedEvent event) {
        hideProgress();
        if (event.object != null) {
            Tracker tracker = event.object;
            if (tracker.carrier.flight != null && tracker.carrier.timelog != null && tracker.carrier.timelog.size() > 0) {
                this.tracker = tracker = event.object;
                bindTracker(tracker);
            }
        }
        swipeContainer.setRefreshing(false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Application.getEventBus().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        Application.getEventBus().register(this);
    }

    /**
     * Subtracts this tracker's unread count from the stored badge total; for example, a total of 7
     * with 3 unread here stores 4. The tracker, its carrier, airline and timelog must be non-null.
     */
    public void bindTracker(Tracker tracker) {
        int unreadNotifications = AppUtils.getPreferences(context).getInt(unreadBadgeKey, 0);
        int currentTrackerUnread = Timelog.getUnreadNotifications(tracker);
        SharedPreferences.Editor editor = AppUtils.getEditor(context);
        unreadNotifications = unreadNotifications - currentTrackerUnread;
        editor.putInt(unreadBadgeKey, unreadNotifications).commit();
        // Badge update failures are only logged so that binding still completes.
        try {
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(context, unreadNotifications);
        } catch (Throwable error) {
            Log.i("badge", error.getMessage());
        }
        ArrayList<Timelog> timelog = tracker.carrier.timelog;
        // Header is the airline name, a space, then the code joined directly to the flight number.
        String airline = tracker.carrier.airline.name + " " + tracker.carrier.airline.getAirlineCode() + tracker.carrier.flight_number;
        if (adapter == null) {
            adapter = new TrackerTimeLogArrayAdapter(context, timelog);
            mStatusesListView.setAdapter(adapter);
        } else {
            adapter.clear();
            adapter.addAll(timelog);
            adapter.notifyDataSetChanged();
        }
        mAirlineHeader.setText(airline);
        // Shows the previous text until the new date is computed below.
        mLastUpdate.setText(lastUpdateText);
        if (timelog.size() > 0) mEmptyText.setVisibility(View.GONE);
        Timelog lastTimelog = null;
        // The first entry is taken as the latest; tracker.updated is used when the log is empty or
        // that entry has no created_at.
        if (timelog.size() > 0) lastTimelog = timelog.get(0);
        DateTime localDateTime;
        if (lastTimelog != null && lastTimelog.created_at != null) {
            localDateTime = new org.joda.time.DateTime(lastTimelog.created_at);
        } else {
            localDateTime = new org.joda.time.DateTime(tracker.updated);
        }
        localDateTime = localDateTime.withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));
        String date = new SimpleDateFormat(Application.getDateTimePattern(), Locale.getDefault()).format(localDateTime.toDate());
        int stringId = context.getResources().getIdentifier("last_update_text", "string", context.getPackageName());
        lastUpdateText = String.format("%s: %s", context.getResources().getText(stringId), date);
        mLastUpdate.setText(lastUpdateText);
        // The server reset is requested only for saved trackers (non-zero id), while online, with
        // unread entries.
        if (tracker.id != 0) {
            boolean isOnline = AppUtils.isOnline(context);
            if (isOnline && Timelog.getUnreadNotifications(tracker) > 0) {
                service.resetNotifications(tracker.id, true);
            }
        }
    }


    @Subscribe
    public void onEvent(Event.TrackerLoadFailEvent event) {
        hideProgress();
        ViewUtils.showMessage((Activity) this, R.string.error_loading_tracker, context, 1);
    }

    /**
     * Fetches the auth token for a push launch. The constructor argument is ignored.
     */
    private class AuthTokenCallback implements AccountManagerCallback<Bundle> {
        public AuthTokenCallback(TimeLogRefreshListener timeLogRefreshListener) {

        }
        @Override
        public void run(AccountManagerFuture<Bundle> future) {
            try {
                Bundle bundle = future.getResult();
                // A returned intent means the account needs user input before a token is issued.
                if (bundle.containsKey(AccountManager.KEY_INTENT)) {
                    Intent intent = bundle.getParcelable(AccountManager.KEY_INTENT);
                    if (intent != null) {
                        // NEW_TASK is cleared because startActivityForResult delivers no real
                        // result to an activity launched into a new task.
                        intent.setFlags(intent.getFlags() & ~Intent.FLAG_ACTIVITY_NEW_TASK);
                    }

                    startActivityForResult(intent, 989);
                } else {
                    Application.saveApiKey(bundle.getString(AccountManager.KEY_AUTHTOKEN));
                    service.getTracker(trackerId);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Stores the id whose notifications were reset, preferring trackerId from a push over the
     * passed tracker's id. Nothing is stored when both are zero.
     */
    @Subscribe
    public void onEvent(Event.ResetNotificationsSuccessEvent event) {
        if (trackerId != 0)  {
            AppUtils.getEditor(context).putInt("RESET_NOTIFICATION_BY_ARRAY_POSITION", trackerId).commit();
        } else {
            if (tracker != null && tracker.id != 0) {
                AppUtils.getEditor(context).putInt("RESET_NOTIFICATION_BY_ARRAY_POSITION", tracker.id).commit();
            }
        }
        Log.i("resetNotifications", "success");
    }


    @Subscribe
    public void onEvent(Event.ResetNotificationsFailureEvent event) {
        Log.i("resetNotifications", "failure");
    }
}
