/*
 * Shows the results of an activity or transfer search. setupViews reads the search parameters from
 * the launching intent and wires the adapter, and onCreate then builds an
 * ActivitiesBubblePresenter from those fields and sends one of two list requests. Results come
 * back through the ActivitiesView callbacks, which fill the adapter or, through showStatus, finish
 * the screen with a response code. A short click opens the detail screen, and a click with a view
 * and position builds a bubble that waits on the overlay permission. Most methods cast the
 * presenter to ActivitiesBubblePresenter, so attachView must have run first.
 */
package com.belbeto.tracker.ui.cyrovia.activities.search_result;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.favorites.Favorites;
import com.belbeto.tracker.stickyheaders.StickyHeaderLayoutManager;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.google.android.material.snackbar.Snackbar;

import app.api.client.AncillaryActivitiesService;
import app.api.client.AncillaryExtrasService;
import app.api.request.activity.ActivityListRequest;
import app.session.AncillaryListener;
import app.session.AppState;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.cyrovia.activities.ActivitiesBubblePresenter;
import app.cyrovia.activities.ActivitiesListSubscriber;
import app.cyrovia.activities.ActivitiesPresenter;
import app.cyrovia.activities.ActivitiesView;
import app.cyrovia.activities.adapter.ActivitiesAdapter;
import app.cyrovia.activities.adapter.ActivityGroup;
import app.base.mvp.MvpView;
import app.ui.icons.ActivityClickListener;

import app.util.ViewUtils;
import app.util.ActivityUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.TreeMap;

import org.parceler.Parcels;

/**
 * The activity is the view for the presenter and the click, data-loading and filter listener for
 * the adapter, so both of them call back into this one object.
 */
public class ActivitiesSearchResultActivity extends BaseProgressActivity implements ActivitiesView, ActivityClickListener, AncillaryListener, ActivitiesAdapter.ActivityActionListener {
    @BindView(R.id.activity_result_from_date_to_date)
    public TextView activityResultFromDateToDate;
    @BindView(R.id.activity_result_header_title)
    public TextView activityResultHeaderTitle;

    /**
     * Filled from the intent in setupViews and reused unchanged for the presenter, the share
     * message, the detail intent and the bubble.
     */
    public String destinationIds;
    public String startDate;
    public String endDate;
    public String serviceTypes;
    public boolean hotDeals;
    public int searchType;
    public String sortBy;
    /**
     * showStatus only closes the screen on status 2 while this is still 1.
     */
    public int page = 1;
    /**
     * Set in setupViews when the service type is exactly "transfer"; it adds the transfer flag to
     * the detail intent.
     */
    public boolean isTransfer = Boolean.FALSE;

    public ActivitiesAdapter adapter;
    public ActivitiesPresenter presenter;

    @BindView(R.id.activity_list_recycler_view)
    public RecyclerView activityListRecyclerView;

    @Override
    public void attachView(MvpView mvpView) {
        // Any MvpView that is not an ActivitiesPresenter throws ClassCastException here.
        presenter = (ActivitiesPresenter) mvpView;
    }

    @Override
    public void setLoading(boolean active) {
        // The flag is ignored, so both true and false hide the progress shown in onCreate.
        hideProgress();
    }

    @Override
    public void showMessage(int messageResourceId) {
        View view = findViewById(R.id.container);
        Snackbar snackbar = Snackbar.make(view, messageResourceId, Snackbar.LENGTH_SHORT);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    public static final String TAG = ActivitiesSearchResultActivity.class.getSimpleName();
    /**
     * Remembered on a bubble click so that onOverlayPermissionGranted can rebuild the same bubble
     * later.
     */
    public CyroviaActivity pendingActivity;

    @Override
    public void onActivityFavoriteChanged(CyroviaActivity activity) {
        String activityId = activity.activityId;
        String name = activity.name;
        String requestId = ((ActivitiesBubblePresenter) presenter).responseId;

        // The two checks show the same toast, so a share is sent only when all seven strings are
        // non-empty.
        if (AppUtils.isEmpty(activityId) || AppUtils.isEmpty(requestId) || AppUtils.isEmpty(serviceTypes)) {
            Toast.makeText(this, R.string.error_shared_info, Toast.LENGTH_SHORT).show();
        } else if(AppUtils.isEmpty(endDate) || AppUtils.isEmpty(startDate) || AppUtils.isEmpty(destinationIds) || AppUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.error_shared_info, Toast.LENGTH_SHORT).show();
        } else {
            String shareMessage;
            // Only the exact value "transfer" picks the transfer message, and every other service
            // type gets the activity message.
            if (serviceTypes.equals("transfer"))
                shareMessage = ActivityUtils.getTransferShareMessage(activityId, requestId, endDate, startDate, destinationIds, name);
            else
                shareMessage = ActivityUtils.getActivityShareMessage(activityId, requestId, endDate, startDate, destinationIds, name);

            // Plain-text send wrapped in a chooser, so the user picks the target app.
            Intent share = new Intent();
            share.setAction(Intent.ACTION_SEND);
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            share.setType("text/plain");
            this.startActivity(Intent.createChooser(share, getString(R.string.share)));
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void showOverlayPermissionRequest() {
        // Opens the system overlay-permission screen for this package. Its result, with request
        // code 101, reaches onActivityResult and is passed on to the presenter.
        Intent permission = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + getPackageName()));
        startActivityForResult(permission, 101);
    }

    public void setupViews() {

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A missing string extra gives null. ARG_DATE_FROM and ARG_DATE_TO must be present,
        // because the dates are reformatted below.
        destinationIds = getIntent().getStringExtra("ARG_DESTINATION_IDS");
        startDate = getIntent().getStringExtra("ARG_DATE_FROM");
        endDate = getIntent().getStringExtra("ARG_DATE_TO");
        serviceTypes = getIntent().getStringExtra("ARG_SERVICE_TYPES");
        hotDeals = getIntent().getBooleanExtra("ARG_HOT_DEALS", false);
        searchType = getIntent().getIntExtra("ARG_SEARCH_TYPES", 0);
        // The sort order is fixed here and passed to both the presenter and the request.
        sortBy = "stars";

        String name = getIntent().getStringExtra("ARG_DESTINATION_NAME");
        // A null service type is checked here before equals, and it leaves the screen in activity
        // mode.
        if (serviceTypes != null && serviceTypes.equals("transfer")) {
            isTransfer = Boolean.TRUE;
            getSupportActionBar().setTitle(getString(R.string.title_activity_transfer_search_result));
        }
        activityResultHeaderTitle.setText(getString(R.string.options_available_near_city_or_aiport, name));

        // Every dash in the date strings becomes a slash before the dates go into the header text.
        String formatStartDate = startDate.replaceAll("-", "/");
        String formatEndDate = endDate.replaceAll("-", "/");
        activityResultFromDateToDate.setText(getString(R.string.from_date_to_date_city_or_airport, formatStartDate, formatEndDate));

        // The activity acts as the adapter's data loader, filter and listener. The sticky-header
        // layout manager keeps the group headers pinned while the list scrolls.
        adapter = new ActivitiesAdapter(ActivitiesSearchResultActivity.this);
        adapter.dataLoader = this;
        adapter.filter = this;
        adapter.listener = this;
        activityListRecyclerView.setAdapter(adapter);
        activityListRecyclerView.setHasFixedSize(true);
        activityListRecyclerView.setLayoutManager(new StickyHeaderLayoutManager());
    }

    @Override
    public void onOverlayPermissionGranted() {
        // Rebuilds the bubble with false instead of the true used on the first click. Nothing
        // happens if no bubble click came first.
        if (pendingActivity != null)
            prepareBubble(pendingActivity, Boolean.FALSE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Coming back from the detail screen only refreshes the list
        if (resultCode == 3 && data != null && data.hasExtra("ARG_FROM_DETAIL") && data.getBooleanExtra("ARG_FROM_DETAIL", false)) {
            Log.e("*****ALEX", "ENTRO");
            adapter.notifyDataSetChanged();
        } else {
            ((ActivitiesBubblePresenter) presenter).onActivityResult(requestCode, resultCode);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setupViews needs the views bound by ButterKnife. The presenter needs the fields that
        // setupViews reads from the intent, so this order is required.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activities_search_result);
        ButterKnife.bind(this);
        setupViews();

        String currencyId = getIntent().getStringExtra("ARG_CURRENCY");
        String sessionToken = AppUtils.getSessionToken();

        AncillaryExtrasService extrasService = new AncillaryExtrasService();
        AncillaryActivitiesService activitiesService = new AncillaryActivitiesService();
        // Wraps both services and the search fields in a new presenter and makes it the screen's
        // presenter.
        attachView(new ActivitiesBubblePresenter(
                this,
                activitiesService,
                extrasService,
                destinationIds,
                startDate,
                endDate,
                serviceTypes,
                sortBy,
                hotDeals,
                sessionToken,
                currencyId));

        // Stays visible until a view callback calls setLoading.
        showProgress(getString(R.string.searching));

        ActivitiesBubblePresenter bubblePresenter = (ActivitiesBubblePresenter) presenter;
        // sortBy and searchType are not constructor arguments, so they are copied onto the
        // presenter before the request is chosen.
        bubblePresenter.sortBy = sortBy;
        bubblePresenter.searchType = searchType;
        // An empty destination sends no request. Status 404 falls to the default branch of
        // showStatus, which finishes with response type 2.
        if (AppUtils.isEmpty(bubblePresenter.destinationIds)) {
            bubblePresenter.view.showStatus(404, null);
        } else {
            // The presenter is passed in both listener roles, and the subscriber receives the list
            // response.
            bubblePresenter.activitiesSubscriber = new ActivitiesListSubscriber(bubblePresenter, bubblePresenter, ActivityListRequest.class);
            // The search type decides which request is sent; unknown types end as not found
            if (bubblePresenter.searchType == 0) {
                // Type 0 searches by airport code and sends the hot-deals flag. Work runs on the
                // io scheduler and results come back on the main thread, so the callbacks can
                // touch views.
                bubblePresenter.apiClient.getService().getActivitiesByAirportCode(bubblePresenter.destinationIds, bubblePresenter.dateFrom,
                        bubblePresenter.dateTo, AppUtils.getLanguage(), bubblePresenter.currency, bubblePresenter.sortBy, bubblePresenter.hotDeals)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(bubblePresenter.activitiesSubscriber);
            } else if (bubblePresenter.searchType == 1) {
                // Type 1 searches by destination ids and does not send the hot-deals flag.
                bubblePresenter.apiClient.getService().getActivitiesByDestinationIds(bubblePresenter.destinationIds, bubblePresenter.dateFrom,
                        bubblePresenter.dateTo, AppUtils.getLanguage(), bubblePresenter.currency, bubblePresenter.sortBy)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(bubblePresenter.activitiesSubscriber);
            } else {
                bubblePresenter.view.showStatus(404, null);
            }
        }

    }

    @Override
    public void onDestroy() {
        // Clears the favorites held in the shared AppState when this screen is destroyed.
        AppState.getInstance().favorites = null;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showStatus(int status, String message) {
        // Every branch returns RESULT_CANCELED with a code under
        // ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE. Codes 502, 600 and -500 pass themselves on, and
        // -500 also adds the message. Status 2 finishes only while page is 1. Any other status,
        // for example 404, reports 2.
        adapter.setLoading(false);
        Intent intent = new Intent();
        switch (status) {
            case 502:
                setResult(RESULT_CANCELED, intent.putExtra("ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE", 502));
                finish();
                break;
            case 600:
                setResult(RESULT_CANCELED, intent.putExtra("ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE", 600));
                finish();
                break;
            case 2:
                if (page == 1) {
                    setResult(RESULT_CANCELED, intent.putExtra("ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE", 2));
                    finish();
                }
                break;
            case -500:
                setResult(RESULT_CANCELED, intent.putExtra("ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE", -500).putExtra("DATA_ERROR_MESSAGE", message));
                finish();
                break;
            default:
                setResult(RESULT_CANCELED, intent.putExtra("ACTIVITIES_SEARCH_RESULT_RESPONSE_TYPE", 2));
                finish();
        }
    }

    @Override
    public void showDismissibleMessage(int message, int duration) {
        View view = findViewById(R.id.container);
        // Unlike showMessage, the duration comes from the caller and the snackbar action text is
        // given its own color.
        Snackbar snackbar = ActivityUtils.createSnackbar(view, message, duration);
        snackbar.setActionTextColor(ContextCompat.getColor(this, R.color.selected_gray));
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(this, R.color.flyers_primary));
        snackbar.show();
    }

    @Override
    public void showActivities(TreeMap<String, List<CyroviaActivity>> categories) {
        adapter.setLoading(false);
        // The groups are replaced, and checkedStates is reallocated with one flag per group, so a
        // later loop over groups can index it. Everything is then cleared, checked and selected.
        adapter.groups.clear();
        adapter.groups.addAll(ActivityGroup.groupByCategory(categories));
        adapter.checkedStates = new boolean[adapter.groups.size()];
        adapter.clearSelections();
        adapter.checkAll();
        adapter.selectAll();
    }

    @Override
    public void showFavorites(Favorites favorites) {
    }

    @Override
    public void showTransfers(TreeMap<String, List<CyroviaActivity>> fromAirport, TreeMap<String, List<CyroviaActivity>> toAirport) {
        adapter.setLoading(false);
        // Both airport directions go to the adapter. The single-direction variants below pass null
        // for the missing side.
        adapter.setActivityGroups(fromAirport, toAirport);
        adapter.checkAll();
        adapter.selectAll();
    }

    @Override
    public void showFromAirport(TreeMap<String, List<CyroviaActivity>> fromAirport) {
        adapter.setLoading(false);
        adapter.setActivityGroups(fromAirport, null);
        adapter.checkAll();
        adapter.selectAll();
    }

    @Override
    public void showToAirport(TreeMap<String, List<CyroviaActivity>> toAirport) {
        adapter.setLoading(false);
        adapter.setActivityGroups(null, toAirport);
        adapter.checkAll();
        adapter.selectAll();
    }

    @Override
    public void onAncillarySelected(CyroviaActivity activity) {
        // activity.category must be non-null. The favorite change is sent to the presenter with
        // the type "activities" and the session token.
        String category = activity.category.categoryName;
        String activityID = activity.activityId;

        Log.e("ActivityClicked", "category: " + category + " -  activityId: " +activityID);

        String type = "activities";

        ActivitiesBubblePresenter presenterInstance = (ActivitiesBubblePresenter) presenter;
        String token = AppUtils.getSessionToken();
        presenterInstance.loadActivities(type, activityID, token);

        // The toast is picked from the state before the toggle, so an activity that was not a
        // favorite shows the added message.
        if (!activity.favorite) {
            ViewUtils.showToast(this, R.string.activitie_added_to_favorite, getApplicationContext(), 0);
        } else {
            ViewUtils.showToast(this, R.string.activitie_delete_to_favorite, getApplicationContext(), 0);
        }

        activity.favorite = !activity.favorite;

        // Keep each group's checked state across the refresh
        boolean[] states = adapter.checkedStates;
        // clearSelections may reset the array, so the saved reference is restored afterwards. Each
        // group is then expanded or collapsed to match its flag, which needs checkedStates to be
        // at least getGroupCount() long.
        adapter.clearSelections();
        adapter.checkedStates = states;
        int groupCount = adapter.getGroupCount();
        for (int i = 0; i < groupCount; i++) {
            adapter.setGroupExpanded(i, adapter.checkedStates[i]);
        }
    }

    @Override
    public void onActivityClick(CyroviaActivity activity) {
        // Opens the detail screen with request code 113. Its reply is read in onActivityResult.
        Intent formIntent = new Intent(ActivitiesSearchResultActivity.this, ActivitiesDetailActivity.class);

        if (isTransfer)
            formIntent.putExtra("ARG_SERVICE_TRANSFER", true);
        formIntent.putExtra("ARG_DESTINATION_IDS", destinationIds);
        formIntent.putExtra("ARG_NAME", activity.name);
        formIntent.putExtra("ARG_SERVICE_TYPES", serviceTypes);
        formIntent.putExtra("ARG_ACTIVITY_IDS", activity.activityId);
        formIntent.putExtra("ARG_STARTS_LEVEL", activity.starsLevel);
        // The full activity is wrapped with Parceler so that the detail screen gets it as well as
        // its id and name.
        formIntent.putExtra("ARG_DATA_CYROVIA_ACTIVITY", Parcels.wrap(activity));
        formIntent.putExtra("ARG_DATE_FROM", startDate);
        formIntent.putExtra("ARG_DATE_TO", endDate);
        formIntent.putExtra("REQUEST_ID", ((ActivitiesBubblePresenter) presenter).responseId);
        startActivityForResult(formIntent, 113);
    }

    @Override
    public void onActivityClick(CyroviaActivity activity, View view, int position) {
        // Stores the activity first so that a later permission grant can rebuild the bubble.
        pendingActivity = activity;
        prepareBubble(activity, Boolean.TRUE);
    }

    public final void prepareBubble(CyroviaActivity activity, boolean showOverlay) {
        // The bubble is filled with the search fields and the clicked activity and stored on the
        // presenter before the permission check reads it.
        ActivitiesBubble bubble = new ActivitiesBubble();
        bubble.setDestinationIds(destinationIds);
        bubble.setDateFrom(startDate);
        bubble.setDateTo(endDate);
        bubble.setServiceTypes(serviceTypes);
        bubble.setHotDeals(hotDeals);
        bubble.setName(activity.name);
        bubble.setActivityClicked(activity);
        bubble.setRequestId(((ActivitiesBubblePresenter) presenter).responseId);
        ((ActivitiesBubblePresenter) presenter).bubble = bubble;
        ((ActivitiesBubblePresenter) presenter).checkOverlayPermission(showOverlay);
    }

}
