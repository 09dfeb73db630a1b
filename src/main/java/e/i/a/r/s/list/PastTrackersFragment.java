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

import me.leolin.shortcutbadger.ShortcutBadger;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows trackers of one status, given by the "status" argument, and reloads when load, delete or
 * preference-change events arrive. Only the "finished" status gets badge, cache and start-up
 * handling.
 */
public class PastTrackersFragment extends Fragment implements TrackerArrayAdapter.ItemClickListener {

    public TrackerArrayAdapter adapter;
    public Service trackerService;
    public static final String LOG_TAG = "s";
    public String mTag = "";
    public TextView emptyView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public Tracker selectedTracker;
    public EnhancedListView listView;
    public List<Tracker> trackers = new ArrayList<>();
    public static String BADGE_PREF_KEY = "NOTIFICATION_BADGE";
    public static String ACTIVE_BADGE_PREF_KEY = "NOTIFICATION_BADGE_ACTIVE";
    public static String FINISHED_BADGE_PREF_KEY = "NOTIFICATION_BADGE_FINISHED";
    public FloatingActionButton fab;
    public boolean deleteInProgress = false;
    public float touchStartX;
    public float touchLastX;
    public float touchStartY;
    public float touchLastY;
    public AbsListView.OnScrollListener scrollListener;

    public String trackersLimit;
    public ProgressDialog progressDialog;

    public PastTrackersFragment() {
    }

    public static String STATUS_ARG_KEY = "status";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!Application.getEventBus().isRegistered(this)) {
            Application.getEventBus().register(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackerService = new Service();

        // The arguments must contain STATUS_ARG_KEY; TrackersPagerAdapter sets it to "finished".
        mTag = getArguments().getString(STATUS_ARG_KEY);

        SharedPreferences preferences = AppUtils.getPreferences(getActivity());

        // The limit stays a string and is passed to the service unchanged.
        trackersLimit = preferences.getString("PREFERENCE_TRACKERS_LIMIT", "30");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so root layout params are not applied.
        View root = inflater.inflate(R.layout.fragment_trackers, null);

        emptyView = (TextView) root.findViewById(R.id.empty);

        // The empty view's text is chosen once, from the network state at creation.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            emptyView.setText(R.string.alert_conection);
        } else {
            emptyView.setText(R.string.tracker_past_empty_list);
        }

        swipeRefreshLayout = (SwipeRefreshLayout) root.findViewById(R.id.swipeContainer);
        swipeRefreshLayout.setDistanceToTriggerSync(256);

        swipeRefreshLayout.setSize(SwipeRefreshLayout.LARGE);

        swipeRefreshLayout.setOnRefreshListener(new RefreshListener(this));

        swipeRefreshLayout.setColorSchemeResources(
                R.color.background,
                android.R.color.holo_blue_dark,
                R.color.background,
                android.R.color.holo_blue_light
        );

        listView = (EnhancedListView) root.findViewById(R.id.trackers_list);

        adapter = new TrackerArrayAdapter(getActivity());

        listView.setAdapter(adapter);

        // Offline, nothing loads at start and only a toast is shown.
        if (AppUtils.isNetworkAvailable(getActivity().getApplicationContext())) {
            loadTrackersOnStart();
        } else {
            Toast.makeText(Application.instance, R.string.alert_conection, Toast.LENGTH_LONG).show();
        }

        // Scroll handlers
        TouchListener touchListener = new TouchListener(this);
        listView.setOnTouchListener(touchListener);
        scrollListener = new ScrollListener(this);

        listView.setDismissCallback(new DismissCallback(this));

        listView.setSwipingLayout(R.id.swiping_layout);
        listView.setUndoStyle(EnhancedListView.UndoStyle.COLLAPSED_POPUP);

        listView.enableSwipeToDismiss(); 
        listView.setUndoHideDelay(1500);
        listView.setRequireTouchBeforeDismiss(false);

        listView.setSwipeDirection(EnhancedListView.SwipeDirection.START);

        listView.setOnItemClickListener(new TrackerItemClickListener(this));

        // Offline, swipe refresh is disabled so no pull can start a request.
        if (!AppUtils.isNetworkAvailable(getActivity())) {
            listView.disableSwipeToDismiss();
            swipeRefreshLayout.setEnabled(false);
        }
        return root;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Application.getEventBus().unregister(this);
    }

    @Subscribe
    public void onEvent(Event.TrackersSendEvent event) {
        loadTrackersOnStart();
    }

    @Subscribe
    public void onEvent(Event.TrackersFailEvent event) {
        Log.d(LOG_TAG, "TAG: " + event.nameClass);
        dismissProgress();
        swipeRefreshLayout.setRefreshing(false);
        // Every failure stops the spinner and progress dialog, but the toast appears only for
        // requests this fragment issued. fetchTrackers tags them with this class's simple name.
        if (event.nameClass.equals(PastTrackersFragment.class.getSimpleName())) {
            switch (event.responseType) {
                case 600:
                    Toast.makeText(Application.instance, R.string.alert_conection_finish, Toast.LENGTH_SHORT).show();
                    break;
                case 1:
                    Toast.makeText(Application.instance, R.string.alert_conection_finish, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(Application.instance, R.string.tracker_active_empty_list_finish, Toast.LENGTH_SHORT).show();
                    break;
                case 502:
                    Toast.makeText(Application.instance, R.string.alert_conection_finish, Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    }

    @Subscribe
    public void onEvent(Event.TrackersLoadedEvent event) throws ParseException {
        dismissProgress();
        swipeRefreshLayout.setRefreshing(false);

        fab.setVisibility(View.VISIBLE);


        // Loaded events for another tab's status are ignored apart from stopping the refresh. An
        // event with no status resets the finished badge to 0.
        if (event.requestedStatus != null) {
            if (event.requestedStatus.equals(mTag)) {
                int unreadNotificationsCount = Tracker.getAllUnreadNotificationsFromAllTrackers(((ResultSet) event.object).objects);

                // Save unread notifications count in shared prefs
                if (event.requestedStatus.equals("finished")) {
                    AppUtils.getEditor(getContext())
                            .putInt(FINISHED_BADGE_PREF_KEY, unreadNotificationsCount)
                            .commit();
                }

                // An empty result clears the adapter but leaves the trackers field as it was.
                if (((ResultSet) event.object).objects.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    adapter.clear();
                    adapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                } else {
                    if (event.requestedStatus.equals("finished")) {
                        ((TrackerListActivity) getActivity()).setFinishedTrackers(((ResultSet) event.object).objects);
                    }
                    emptyView.setVisibility(View.GONE);
                    adapter.clear();
                    // onItemClick indexes this list by adapter position, so it must hold the same
                    // items in the same order as the adapter.
                    trackers = ((ResultSet) event.object).objects;
                    adapter.addAll(((ResultSet) event.object).objects);
                    adapter.notifyDataSetChanged();
                    swipeRefreshLayout.setRefreshing(false);
                    // The scroll listener is attached only once a non-empty list has loaded.
                    listView.setOnScrollListener(scrollListener);
                    updateFabVisibility();
                }
            }
        } else {
            // Reset badge
            AppUtils.getEditor(getContext())
                    .putInt(FINISHED_BADGE_PREF_KEY, 0)
                    .commit();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(Event.TrackersLoadFailEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        if (event.requestedStatus != null) {
            if (event.requestedStatus.equals(mTag)) {
                adapter.clear();
                adapter.notifyDataSetChanged();
                if (event.object != null && event.object.message != null) {
                    Toast.makeText(getActivity(), getString(R.string.error_loading_trackers) + ": " + event.object.message, Toast.LENGTH_LONG).show();
                }
            }
        }

        swipeRefreshLayout.setRefreshing(false);
    }

    @Subscribe
    public void onEvent(Event.TrackerDeletedEvent event) {
        swipeRefreshLayout.setRefreshing(false);
        fetchTrackers();
        updateBadge();
        Handler h = new Handler();
        // The runnable runs 3500 ms later, while deleteInProgress and swipe refresh are restored
        // at once.
        h.postDelayed(new PendingDeleteResetRunnable(this), 3500L);
        PastTrackersFragment.this.deleteInProgress = false;
        swipeRefreshLayout.setEnabled(true);
        updateFabVisibility();
    }

    @Override
    public void onPause() {
        super.onPause();
        listView.discardUndo();
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences preferences = AppUtils.getPreferences(getActivity());
        SharedPreferences.Editor editor = AppUtils.getEditor(getActivity());
        String currentTrackersLimit = preferences.getString("PREFERENCE_TRACKERS_LIMIT", "30");

        // Both reads use the same default "30", so an unset preference never counts as a change.
        // Any other value triggers a refetch with the new limit.
        if (!trackersLimit.equals(currentTrackersLimit)) {
            trackersLimit = currentTrackersLimit;
            showProgress();
            fetchTrackers();
            updateBadge();
        }

        // The flag is cleared right after the refetch, so it causes only one reload per time it is
        // set.
        if (preferences.getInt("RESET_NOTIFICATION_BY_ARRAY_POSITION", 0) != 0) {
            showProgress();
            fetchTrackers();
            editor.putInt("RESET_NOTIFICATION_BY_ARRAY_POSITION", 0).commit();
            updateBadge();
        }

        // Same one-shot pattern as above: the refetch happens once, then the flag is reset.
        if (preferences.getBoolean("RECIPIENTS_UPDATED", false)) {
            showProgress();
            fetchTrackers();
            editor.putBoolean("RECIPIENTS_UPDATED", false).commit();
            updateBadge();
        }
    }

    /**
     * Acts only when TrackerListActivity.instanceCount is 1 and this is the finished tab;
     * otherwise it does nothing. The activity's cached list is reused, and the network is hit only
     * when that cache is null or empty.
     */
    public final void loadTrackersOnStart() {
        Log.d(LOG_TAG, "POSITION: " + Integer.toString(TrackerListActivity.instanceCount));

        if (TrackerListActivity.instanceCount == 1 && mTag.equals("finished")) {
            List<Tracker> trackersLocal = ((TrackerListActivity) getActivity()).getFinishedTrackers();
            trackers = ((TrackerListActivity) getActivity()).getFinishedTrackers();
            if (trackersLocal != null && !trackersLocal.isEmpty()) {
                adapter.clear();
                adapter.addAll(trackersLocal);
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(View.GONE);
                dismissProgress();
            } else {
                showProgress();
                fetchTrackers();
                updateBadge();
            }
        }
    }

    /**
     * The total badge is the sum of the stored counts. For example, 3 active plus 2 finished
     * stores 5 under BADGE_PREF_KEY. Missing keys count as 0.
     */
    public final void updateBadge() {
        SharedPreferences preferences = AppUtils.getPreferences(getActivity());
        int badgeActiveTracker = preferences.getInt(ACTIVE_BADGE_PREF_KEY, 0);
        int badgeFinishedTracker = preferences.getInt(FINISHED_BADGE_PREF_KEY, 0);
        int notificationsCount = badgeActiveTracker + badgeFinishedTracker;

        AppUtils.getEditor(getActivity())
                .putInt(PastTrackersFragment.BADGE_PREF_KEY, notificationsCount)
                .commit();

        // Show the total unread count on the launcher icon
        try {
            ShortcutBadger.applyCount(getActivity(), notificationsCount);
        } catch (Throwable err) {
            Log.i("badge", err.getMessage());
        }
    }

    // Actualiza la visibilidad del fab cuando cambia el estado del listview
    public final void updateFabVisibility() {

        // With an empty adapter the FAB is left where it is.
        if (listView.getAdapter().getCount() > 0) {
            // Check if list is scrolled bottom and do not show fab button when it is
            if (listView.getLastVisiblePosition() == listView.getAdapter().getCount() - 1
                    && listView.getChildAt(listView.getChildCount() - 1).getBottom() <= listView.getHeight()) {
                // The FAB slides 100dp aside only when the last item is fully visible and the list
                // can scroll up. A short list that fits the screen keeps the FAB in place.
                if (listView.canScrollVertically(-1)) {
                    fab.animate().translationX(AppUtils.dpToPx(getContext(), 100)).start();
                }
            } else {
                fab.animate().translationX(AppUtils.dpToPx(getContext(), 0)).start();
            }
        }
    }

    /**
     * Offline, no request is made and no loaded or failed event follows.
     */
    public void fetchTrackers() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            trackerService.getTrackersByStatus(mTag, trackersLimit, PastTrackersFragment.class.getSimpleName());
        }
    }

    public void setFab(FloatingActionButton fab) {
        this.fab = fab;
    }

    @Override
    public void onItemClick(int position) {
        Intent intent = new Intent(getActivity(), TrackerTimeLogActivity.class);
        // The position indexes the trackers field, not the adapter.
        intent.putExtra("tracker", Parcels.wrap(trackers.get(position)));
        getActivity().startActivity(intent);
    }

    /**
     * Static accessors let the listener and callback objects built in onCreateView read and write
     * this fragment's state.
     */
    public static SwipeRefreshLayout getSwipeRefreshLayout(PastTrackersFragment fragment) {
        return fragment.swipeRefreshLayout;
    }

    public static void triggerBadgeUpdate(PastTrackersFragment fragment) {
        fragment.updateBadge();
    }

    public static Service getTrackerService(PastTrackersFragment fragment) {
        return fragment.trackerService;
    }

    public static Tracker getSelectedTracker(PastTrackersFragment fragment) {
        return fragment.selectedTracker;
    }

    public static float getTouchStartX(PastTrackersFragment fragment) {
        return fragment.touchStartX;
    }

    public static float getTouchStartY(PastTrackersFragment fragment) {
        return fragment.touchStartY;
    }

    public static float getTouchLastX(PastTrackersFragment fragment) {
        return fragment.touchLastX;
    }

    public static float getTouchLastY(PastTrackersFragment fragment) {
        return fragment.touchLastY;
    }

    public static boolean isDeleteInProgress(PastTrackersFragment fragment) {
        return fragment.deleteInProgress;
    }

    public static void triggerFabUpdate(PastTrackersFragment fragment) {
        fragment.updateFabVisibility();
    }

    public static TrackerArrayAdapter getAdapter(PastTrackersFragment fragment) {
        return fragment.adapter;
    }

    public static List getTrackers(PastTrackersFragment fragment) {
        return fragment.trackers;
    }

    /**
     * Setters return the value they assign.
     */
    public static Tracker setSelectedTracker(PastTrackersFragment fragment, Tracker tracker) {
        fragment.selectedTracker = tracker;
        return tracker;
    }

    public static float setTouchStartY(PastTrackersFragment fragment, float value) {
        fragment.touchStartY = value;
        return value;
    }

    public static float setTouchLastX(PastTrackersFragment fragment, float value) {
        fragment.touchLastX = value;
        return value;
    }

    public static float setTouchLastY(PastTrackersFragment fragment, float value) {
        fragment.touchLastY = value;
        return value;
    }

    public static boolean setDeleteInProgress(PastTrackersFragment fragment, boolean value) {
        fragment.deleteInProgress = value;
        return value;
    }

    public static float setTouchStartX(PastTrackersFragment fragment, float value) {
        fragment.touchStartX = value;
        return value;
    }

    public final void dismissProgress() {
        if(progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * One dialog is created lazily and reused. Its message is set again on each show.
     */
    public final void showProgress() {
        if(progressDialog == null) {
            progressDialog = new ProgressDialog(getActivity());
        }

        progressDialog.setMessage(this.getResources().getString(R.string.searching));
        progressDialog.show();
    }


}
