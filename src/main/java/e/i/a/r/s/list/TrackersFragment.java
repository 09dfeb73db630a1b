/*
 * Shows the trackers of one status, taken from the status argument, in a swipe-to-dismiss list
 * with pull-to-refresh. Requests go through Service and results come back as event-bus events.
 * Because one instance per status can be registered, each handler compares the event's requested
 * status with mTag before changing the list. The fragment registers with the bus in onAttach,
 * unregisters in onDetach and refetches on every resume. It keeps unread counts in shared
 * preferences, which updateBadge sums onto the launcher icon. setFab must be called before a load
 * event or a FAB update, since fab is only assigned there.
 */
package e.i.a.r.s.list;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.ui.trackers.list.TrackerArrayAdapter;
import com.belbeto.tracker.ui.trackers.list.TrackerListActivity;
import com.belbeto.tracker.ui.trackers.timelog.TrackerTimeLogActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.timroes.android.listview.EnhancedListView;

import app.session.AppUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

public class TrackersFragment extends Fragment implements TrackerArrayAdapter.ItemClickListener{

    public static final String TAG = "h";

    /**
     * Preference keys; BADGE_KEY holds the sum of the active and finished counts written by
     * updateBadge.
     */
    public static String BADGE_KEY = "NOTIFICATION_BADGE";
    public static String BADGE_ACTIVE_KEY = "NOTIFICATION_BADGE_ACTIVE";
    public static String BADGE_FINISHED_KEY = "NOTIFICATION_BADGE_FINISHED";

    /**
     * Status this instance lists. It is compared with each event's requestedStatus, and the value
     * "active" turns on badge counting and the activity's tracker cache.
     */
    public String mTag = "";
    public static String STATUS_KEY = "status";

    /**
     * Indexed by onItemClick, so it has to stay in the same order as the adapter's items.
     */
    public List<Tracker> trackers = new ArrayList<Tracker>();

    public FloatingActionButton fab;
    public TextView emptyView;

    public EnhancedListView trackersList;
    public TrackerArrayAdapter adapter;

    public ProgressDialog progressDialog;

    public SwipeRefreshLayout refreshLayout;
    public Service service;
    /**
     * Read in onCreate. onResume takes the stored preference and refetches whenever it differs
     * from this value.
     */
    public String trackersLimit;

    public float touchDownX, touchDownY;
    public float lastX, lastY;

    public boolean pendingDelete = false;
    public Tracker selectedTracker;
    /**
     * Created in onCreateView but attached to the list only after a non-empty load.
     */
    public AbsListView.OnScrollListener scrollListener;

    // Accessors used by the list's listener classes
    public static SwipeRefreshLayout getRefreshLayout(TrackersFragment fragment) {
        return fragment.refreshLayout;
    }

    public static void triggerBadgeUpdate(TrackersFragment fragment) {
        fragment.updateBadge();
    }

    public static Service getService(TrackersFragment fragment) {
        return fragment.service;
    }

    public static Tracker getSelectedTracker(TrackersFragment fragment) {
        return fragment.selectedTracker;
    }

    public static float getTouchDownX(TrackersFragment fragment) {
        return fragment.touchDownX;
    }

    public static float getTouchDownY(TrackersFragment fragment) {
        return fragment.touchDownY;
    }

    public static float getLastX(TrackersFragment fragment) {
        return fragment.lastX;
    }

    public static float getLastY(TrackersFragment fragment) {
        return fragment.lastY;
    }

    public static boolean isPendingDelete(TrackersFragment fragment) {
        return fragment.pendingDelete;
    }

    public static void triggerFabUpdate(TrackersFragment fragment) {
        fragment.updateFabPosition();
    }

    public static TrackerArrayAdapter getAdapter(TrackersFragment fragment) {
        return fragment.adapter;
    }

    public static List getTrackers(TrackersFragment fragment) {
        return fragment.trackers;
    }

    public static Tracker setSelectedTracker(TrackersFragment fragment, Tracker tracker) {
        fragment.selectedTracker = tracker;
        return tracker;
    }

    public static float setTouchDownX(TrackersFragment fragment, float x) {
        fragment.touchDownX = x;
        return x;
    }

    public static float setTouchDownY(TrackersFragment fragment, float y) {
        fragment.touchDownY = y;
        return y;
    }

    public static float setLastX(TrackersFragment fragment, float x) {
        fragment.lastX = x;
        return x;
    }

    public static float setLastY(TrackersFragment fragment, float y) {
        fragment.lastY = y;
        return y;
    }

    public static boolean setPendingDelete(TrackersFragment fragment, boolean pending) {
        fragment.pendingDelete = pending;
        return pending;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // EventBus rejects registering the same subscriber twice, so registration happens only
        // when the fragment is not already registered.
        if(!Application.getEventBus().isRegistered(this)){
            Application.getEventBus().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        service = new Service();
        Bundle bundle = getArguments();
        mTag = bundle.getString(STATUS_KEY);
        SharedPreferences prefs = AppUtils.getPreferences(getActivity());
        // The limit is stored as a string, defaulting to "30", and is passed as is to the service.
        trackersLimit = prefs.getString("PREFERENCE_TRACKERS_LIMIT", "30");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_trackers, null);
        emptyView = (TextView) v.findViewById(R.id.empty);

        // The empty-view text is chosen once here from the network state; it is not updated when
        // connectivity changes.
        if(!AppUtils.isNetworkAvailable(getContext())){
            emptyView.setText(R.string.alert_conection);
        }else{
            emptyView.setText(R.string.tracker_active_empty_list);
        }

        // Set up the pull to refresh layout
        refreshLayout = (SwipeRefreshLayout) v.findViewById(R.id.swipeContainer);
        refreshLayout.setDistanceToTriggerSync(256);
        refreshLayout.setSize(SwipeRefreshLayout.LARGE);
        refreshLayout.setOnRefreshListener(new ListRefreshListener(this));
        refreshLayout.setColorSchemeResources(
                R.color.background,
                android.R.color.holo_blue_dark,
                R.color.background,
                android.R.color.holo_blue_light);

        // Set up the trackers list
        trackersList = (EnhancedListView) v.findViewById(R.id.trackers_list);
        adapter = new TrackerArrayAdapter(getActivity());
        adapter.listener = this;
        trackersList.setAdapter(adapter);

        // Offline, nothing is loaded here and only a toast is shown.
        if (AppUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            loadInitialTrackers();
        } else {
            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
        }

        ListTouchListener touchListener = new ListTouchListener(this);
        trackersList.setOnTouchListener(touchListener);

        scrollListener = new ListScrollListener(this);

        // Set up the dismiss gesture to delete trackers
        trackersList.setDismissCallback(new ListSwipeDismissListener(this));

        trackersList.setSwipingLayout(R.id.swiping_layout);
        trackersList.setUndoStyle(EnhancedListView.UndoStyle.COLLAPSED_POPUP);

        trackersList.enableSwipeToDismiss();
        trackersList.setUndoHideDelay(1500);
        trackersList.setRequireTouchBeforeDismiss(false);
        trackersList.setSwipeDirection(EnhancedListView.SwipeDirection.START);
        trackersList.setOnItemClickListener(new ListItemClickListener(this));

        if(!AppUtils.isNetworkAvailable(getActivity()))
        {
            trackersList.disableSwipeToDismiss();
            refreshLayout.setEnabled(false);
        }
        return v;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        Application.getEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(Event.TrackersLoadedEvent event) throws ParseException {
        hideProgress();
        refreshLayout.setRefreshing(false);
        fab.setVisibility(View.VISIBLE);
        if(event.requestedStatus != null) {
            // Each status tab's fragment receives every load event, so only results for this
            // instance's status are applied.
            if (event.requestedStatus.equals(mTag)) {
                // Unread notifications are counted over all loaded trackers. For the active
                // status, the count is stored under BADGE_ACTIVE_KEY for updateBadge to sum, and
                // the trackers are passed to Tracker.setAirportsTracked.
                int newNotifications = Tracker.getAllUnreadNotificationsFromAllTrackers(((ResultSet) event.object).objects);

                    if(event.requestedStatus.equals("active")) {
                        AppUtils.getEditor(getContext()).putInt(BADGE_ACTIVE_KEY, newNotifications).commit();
                        Tracker.setAirportsTracked(((ResultSet) event.object).objects);
                    }

                // An empty result shows the empty view and clears the adapter; trackers itself is
                // not replaced here.
                if (((ResultSet) event.object).objects.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    refreshLayout.setRefreshing(false);
                } else {

                    // Caching active trackers in the activity lets loadInitialTrackers fill the
                    // list without a new request.
                    if(event.requestedStatus.equals("active")) {
                        ((TrackerListActivity) getActivity()).setActiveTrackers(((ResultSet) event.object).objects);
                    }

                    emptyView.setVisibility(View.GONE);
                    adapter.clear();
                    // trackers now refers to the result list the adapter was filled from, which
                    // keeps onItemClick's indexes in step with the rows.
                    this.trackers = ((ResultSet) event.object).objects;
                    adapter.addAll(((ResultSet) event.object).objects);
                    adapter.notifyDataSetChanged();
                    refreshLayout.setRefreshing(false);
                    // The scroll listener is attached only once data is shown, so refresh enabling
                    // and FAB moves start after the first non-empty load.
                    trackersList.setOnScrollListener(scrollListener);
                    updateFabPosition();

                }
            }
        }
        else
        {
            // An event without a status resets the stored active-badge count to 0.
            AppUtils.getEditor(getContext()).putInt(BADGE_ACTIVE_KEY, 0).commit();
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pending undo items are discarded when the fragment pauses, so a swiped tracker can no
        // longer be restored after leaving the screen.
        trackersList.discardUndo();
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferences prefs = AppUtils.getPreferences(getActivity());
        final SharedPreferences.Editor editor = AppUtils.getEditor(getActivity());

        // Each block below refetches with the progress dialog when its condition holds, then
        // clears its flag. The fetch at the end runs on every resume, so a changed limit together
        // with RECIPIENTS_UPDATED set issues three requests.
        String adapterUpdate = prefs.getString("PREFERENCE_TRACKERS_LIMIT", "30");
        if(!trackersLimit.equals(adapterUpdate))
        {
            trackersLimit = adapterUpdate;
            showProgress();
            fetchTrackers();
            updateBadge();
        }

        if(prefs.getInt("RESET_NOTIFICATION_BY_ARRAY_POSITION", 0) != 0)
        {
            showProgress();
            fetchTrackers();
            editor.putInt("RESET_NOTIFICATION_BY_ARRAY_POSITION", 0).commit();
            updateBadge();
        }

        if(prefs.getBoolean("RECIPIENTS_UPDATED", false))
        {
            showProgress();
            fetchTrackers();
            editor.putBoolean("RECIPIENTS_UPDATED", false).commit();
            updateBadge();
        }

        fetchTrackers();
    }

    // Helpers
    public final void loadInitialTrackers() {
        Log.d(TAG, "POSITION: " + Integer.toString(TrackerListActivity.instanceCount));
        // Only the fragment for the active status acts, and only while the first tab is selected;
        // other combinations load nothing here.
        if(TrackerListActivity.instanceCount == 0 &&
                mTag.equals("active"))
        {
            List<Tracker> oldTrackers = ((TrackerListActivity) getActivity()).getActiveTrackers();
            trackers = ((TrackerListActivity) getActivity()).getActiveTrackers();
            // With no cache, a request is made and the list fills when the load event arrives;
            // otherwise the cached trackers are shown at once without a request.
            if(oldTrackers == null || oldTrackers.isEmpty()) {
                Log.e(TAG, "LOADtRACKER-> ENTRO 2");
                showProgress();
                // Fetch trackers from the API
                fetchTrackers();
                updateBadge();
            }else{
                Log.e(TAG, "LOADtRACKER-> ENTRO");
                adapter.clear();
                adapter.addAll(oldTrackers);
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                hideProgress();
            }
        }

    }

    public void fetchTrackers()
    {
        // Offline, the request is skipped and no event follows.
        if(AppUtils.isNetworkAvailable(getContext()))
        {
            // The class's simple name is sent along so the TrackersFailEvent handler can pick out
            // failures for this class.
            service.getTrackersByStatus(mTag, trackersLimit, TrackersFragment.class.getSimpleName());
        }
    }

    public final void updateBadge() {
        SharedPreferences prefs = AppUtils.getPreferences(getActivity());
        // The badge is the sum of the stored active and finished counts: 3 active plus 2 finished
        // gives 5, which is saved under BADGE_KEY and applied to the launcher icon.
        int newNotificationCount =
                prefs.getInt(BADGE_ACTIVE_KEY, 0) +
                prefs.getInt(BADGE_FINISHED_KEY, 0);
        AppUtils.getEditor(getActivity()).putInt(BADGE_KEY, newNotificationCount).commit();
        // Any Throwable from the badger is caught and logged, so a failure to set the icon badge
        // does not propagate; the count is already saved.
        try {
            me.leolin.shortcutbadger.ShortcutBadger.applyCount(getActivity(), newNotificationCount);
        } catch (Throwable e) {
            Log.i("badge", e.getMessage());
        }
    }

    public final void hideProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    public final void showProgress() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }
        progressDialog.setMessage(getResources().getString(R.string.searching));
        progressDialog.show();
    }

    public final void updateFabPosition() {
        // With an empty adapter the fab is not moved. When the last row is fully visible and the
        // list has been scrolled, the fab slides 100 dp to the right; otherwise it returns to 0.
        // With 10 rows, row 9 showing and its bottom inside the list, a scrolled list moves the
        // fab out; if all 10 fit without scrolling, the fab keeps its current offset.
        if(trackersList.getAdapter().getCount()>0) {
            if (trackersList.getLastVisiblePosition() == trackersList.getAdapter().getCount() - 1
                    && trackersList.getChildAt(trackersList.getChildCount() - 1).getBottom() <= trackersList.getHeight()) {
                if (trackersList.canScrollVertically(-1)) {
                    fab.animate().translationX(AppUtils.dpToPx(getContext(), 100)).start();
                }
            } else {
                fab.animate().translationX(AppUtils.dpToPx(getContext(), 0)).start();
            }
        }

    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void onItemClick(int position) {
        Log.e(TAG, "SIZE: " + trackers.size());
        Log.e(TAG, "POSITION: " + position);
        Intent intent = new Intent(getActivity(), TrackerTimeLogActivity.class);
        intent.putExtra("tracker", Parcels.wrap(trackers.get(position)));
        getActivity().startActivity(intent);
    }

    @Subscribe
    public void onEvent(Event.TrackersLoadFailEvent event) {
        // Only a failure for this status clears the list; the error text is shown when the event
        // carries a message.
        refreshLayout.setRefreshing(false);
        if(event.requestedStatus != null) {
            if (event.requestedStatus.equals(mTag)) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                if (event.object != null) {
                    if (event.object.message != null) {
                        Toast.makeText(getActivity(), getString(R.string.error_loading_trackers) + ": " + event.object.message, Toast.LENGTH_LONG).show();
                    }
                }
            }
        }
        refreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(Event.TrackerDeletedEvent event) {
        // Every instance reacts to a deletion regardless of status. It refetches, updates the
        // badge and re-enables refresh at once, and the ClearSelectionTask runnable is posted to
        // run 3500 ms later on the current thread's looper.
        refreshLayout.setRefreshing(false);
        fetchTrackers();
        updateBadge();
        // Reset the pending delete state after a delay
        Handler mHandler = new Handler();
        Runnable mPendingDeleteReset = new ClearSelectionTask(this);

        mHandler.postDelayed(mPendingDeleteReset, 3500);
        pendingDelete = false;
        refreshLayout.setEnabled(true);
        updateFabPosition();
    }

    @Subscribe
    public void onEvent(Event.TrackersFailEvent event)
    {
        Log.d(TAG, "TAG: " +event.nameClass);
        hideProgress();
        refreshLayout.setRefreshing(false);
        // Every TrackersFragment sends the same simple name, so this check accepts failures from
        // any instance's request.
        if(event.nameClass.equals(TrackersFragment.class.getSimpleName()))
        {
            // Codes 1, 502 and 600 show the connection alert and 2 shows the empty-list message;
            // other codes show nothing.
            switch (event.responseType) {
                case 1:
                    Toast.makeText(Application.instance, R.string.alert_conection_active, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(Application.instance, R.string.tracker_active_empty_list_activate, Toast.LENGTH_SHORT).show();
                    break;
                case 502:
                    Toast.makeText(Application.instance, R.string.alert_conection_active, Toast.LENGTH_SHORT).show();
                    break;
                case 600:
                    Toast.makeText(Application.instance, R.string.alert_conection_active, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(Event.TrackersSendEvent event)
    {
        // Tab changes post this event; the tab position it carries is ignored, and
        // loadInitialTrackers reads the static instanceCount instead.
        loadInitialTrackers();
    }
}
