/*
 * Presents activities and transfers for a booking and manages a floating activities bubble.
 * loadActivities checks its inputs and sends the extras-booking request, and FavoritesSubscriber
 * hands the result to the view. ActivitiesListSubscriber writes responseId and the three category
 * maps through this presenter's public fields. checkOverlayPermission and onActivityResult make
 * showBubble depend on the draw-over-apps permission, and the BubbleListener given to the
 * controller calls showSinceYearMessage as the bubble's lifecycle moves. The error callbacks
 * change the view only when the failed request is tagged ActivityListRequest.
 */
package app.cyrovia.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.favorites.Favorites;

import app.util.ActivityUtils;
import app.api.base.ApiObserver;
import app.api.request.activity.ActivityListRequest;
import app.favorites.AddOrDeleteFavoriteCall;
import app.api.client.AncillaryActivitiesService;
import app.api.client.AncillaryExtrasService;
import app.auth.logout.ActivitiesBubbleController;
import app.bubble.model.ActivitiesBubbleModel;
import app.session.AppUtils;

import java.util.List;
import java.util.TreeMap;

public class ActivitiesBubblePresenter implements ActivitiesPresenter {


    /**
     * ActivitiesListSubscriber writes this as the String form of the first response object's id.
     */
    public String responseId;
    /**
     * checkOverlayPermission shows whatever this field holds; while it is null, showBubble returns
     * without showing anything.
     */
    public ActivitiesBubble bubble;
    public ApiObserver<Favorites> favoritesSubscriber;
    public ApiObserver<ResultSet<CyroviaActivityResponseList>> activitiesSubscriber;
    /**
     * ActivitiesListSubscriber fills these three maps in place and then hands them to the view; as
     * TreeMaps they keep category keys in String order.
     */
    public TreeMap<String, List<CyroviaActivity>> activitiesByCategory = new TreeMap<>();
    public TreeMap<String, List<CyroviaActivity>> fromAirportByCategory = new TreeMap<>();
    public TreeMap<String, List<CyroviaActivity>> toAirportByCategory = new TreeMap<>();

    public int overlayRequestCode;
    public ActivitiesView view;
    public String destinationIds;
    public String dateFrom;
    public String dateTo;
    public String currency;
    public String sortBy;
    public boolean hotDeals;
    public String sessionToken;
    public int searchType;
    public AncillaryActivitiesService apiClient;
    public AncillaryExtrasService activitiesApi;

    public ActivitiesBubbleController bubbleManager;

    public ActivitiesBubblePresenter(ActivitiesView view, AncillaryActivitiesService apiClient, AncillaryExtrasService activitiesApi, String destinationIds, String dateFrom, String dateTo, String currency, String sortBy, boolean hotDeals, String sessionToken, String responseId) {
        this.view = view;
        this.destinationIds = destinationIds;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.currency = currency;
        this.sortBy = sortBy;
        this.hotDeals = hotDeals;
        this.sessionToken = sessionToken;
        bubbleManager = new ActivitiesBubbleController();
        this.apiClient = apiClient;
        this.activitiesApi = activitiesApi;
    }


    /**
     * Requests the extras booking and hands the resulting favorites to the view.
     *
     * @param serviceType either "activities" or "transfers"
     */
    public void loadActivities(String serviceType, String reservation, String lastName) throws IllegalArgumentException {
        // The empty check runs before the value check, so an empty serviceType fails with the
        // generic message rather than the value message.
        if (AppUtils.isTextEmpty(serviceType) || AppUtils.isTextEmpty(reservation) || AppUtils.isTextEmpty(lastName)) {
            throw new IllegalArgumentException("All params are required");
        }
        if (!serviceType.equals("activities") && !serviceType.equals("transfers")) {
            throw new IllegalArgumentException("the serviceType param value need to be: \"activities\" or \"transfers\"");
        }
        // The subscriber is tagged AddOrDeleteFavoriteCall, while the error callbacks below act
        // only on ActivityListRequest, so failures of this call change nothing in the view.
        favoritesSubscriber = new FavoritesSubscriber(this, this, AddOrDeleteFavoriteCall.class);
        activitiesApi.getExtrasBooking(serviceType, reservation, lastName).execute().subscribeWith(favoritesSubscriber);
    }

    @Override
    public void onNetworkError(Class requestType) {
        // Network failures of the list request show status 502 and timeouts show 600; like every
        // handler here, they call setLoading before showStatus.
        if (requestType.equals(ActivityListRequest.class)) {
            view.setLoading(true);
            view.showStatus(502, null);
        }
    }

    @Override
    public void onTimeoutError(Class requestType) {
        if (requestType.equals(ActivityListRequest.class)) {
            view.setLoading(true);
            view.showStatus(600, null);
        }
    }

    /**
     * Shows the {@link ActivitiesBubble} if the app may draw over other apps.
     *
     * @param shouldRequestPermissions whether to ask the view for the overlay permission when it is missing
     */
    @SuppressLint("NewApi")
    public void checkOverlayPermission(boolean shouldRequestPermissions) {
        // Up to API 22 drawing over other apps needs no runtime grant, so the bubble is shown
        // directly. Settings.canDrawOverlays exists only from API 23, which is why only the else
        // branch calls it and NewApi lint is suppressed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            showBubble(bubble);
        } else {
            if (Settings.canDrawOverlays(Application.instance)) {
                showBubble(bubble);
            } else {
                // When the permission is missing and no request is wanted, nothing is shown and
                // nothing is asked.
                if (shouldRequestPermissions) {
                    view.showOverlayPermissionRequest();
                }
            }
        }
    }

    public void onActivityResult(int requestCode, int resultCode) {
        // The creating message appears only once, because the flag is stored before it is shown.
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
            if (!ActivityUtils.getBoolean("SHOW_CREATING_BUBBLE_DETAIL")) {
                ActivityUtils.putBoolean("SHOW_CREATING_BUBBLE_DETAIL", Boolean.TRUE);
                view.showMessage(R.string.msg_bubbles_creating);
            }
        } else if (requestCode == 101) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(Application.instance)) {
                    view.onOverlayPermissionGranted();
                }
            }
        }
    }

    /**
     * Shows the given {@link ActivitiesBubble} as a floating icon; does nothing when it is null.
     *
     * @param bubble data for display by {@link ActivitiesBubbleController}
     */
    public final void showBubble(ActivitiesBubble bubble) {
        // A null bubble is a no-op, which also covers checkOverlayPermission running before the
        // bubble field is set.
        if (bubble == null) {
            return;
        }
        // The model reads the clicked activity's id from the bubble, so getActivityClicked must
        // return an object here.
        ActivitiesBubbleModel model = new ActivitiesBubbleModel(bubble, bubble.getActivityClicked().activityId, "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES", 48, 4);
        bubbleManager.showBubble(model, new BubbleListener(ActivitiesBubblePresenter.this));
    }

    /**
     * Shows the hint that belongs to the given bubble event, unless its preference flag is already set.
     */
    public final void showSinceYearMessage(int event) {
        // Each event value maps to one preference key and one string, and the value is also passed
        // as the dismissible message's key. This method only reads the flag, so the hint repeats
        // on every matching event until the flag is stored. Any other value does nothing.
        switch (event) {
            case 9216:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_2009")) {
                    view.showDismissibleMessage(R.string.msg_bubbles_2009, 9216);
                }
                break;
            case 20480:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_2010")) {
                    view.showDismissibleMessage(R.string.msg_bubbles_2010, 20480);
                }
                break;
            case 90112:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_2013")) {
                    view.showDismissibleMessage(R.string.msg_bubbles_2013, 90112);
                }
                break;
            case 14:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_FULL")) {
                    view.showDismissibleMessage(R.string.msg_bubbles_full, 14);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onUnknownError(String errorMessage, Class requestType) {
        // Unknown, bad-request and server errors all show status 1, and the message and error-code
        // arguments go unused.
        if (requestType.equals(ActivityListRequest.class)) {
            view.setLoading(true);
            view.showStatus(1, null);
        }
    }

    @Override
    public void onBadRequestError(Class requestType, String errorCode) {
        if (requestType.equals(ActivityListRequest.class)) {
            view.setLoading(true);
            view.showStatus(1, null);
        }
    }

    @Override
    public void onServerError(Class requestType) {
        if (requestType.equals(ActivityListRequest.class)) {
            view.setLoading(true);
            view.showStatus(1, null);
        }
    }


}
