/*
 * Drives the activity detail screen. loadActivityDetail sends a lookup built from the values set
 * by setSearchParams and delivers the result on the main thread to ActivityDetailCallback, which
 * writes stars, name, destination id and dateFrom back through the setters before the view shows
 * the detail. Favorites follow two paths: loadFavorites feeds FavoriteListCallback and
 * updateFavoriteState, while addFavorite feeds FavoriteCallback. As BaseActivityDetailView the
 * presenter is the error view of every callback and branches on the request class. Bubbles go from
 * checkBubbleEligibility through BubbleCreateRunnable on a pool thread to createBubbleFlyers,
 * whose BubbleListener calls back into showSinceYearMessage.
 */
package app.ui.cyrovia.activities.detail;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityDetailResponse;
import com.belbeto.tracker.model.bubble.ActivitiesBubble;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.model.favorites.Favorites;

import app.util.ActivityUtils;
import app.api.base.ApiObserver;
import app.api.client.AncillaryActivitiesService;
import app.api.client.AncillaryExtrasService;
import app.api.request.activity.ActivityLookupRequest;
import app.favorites.AddOrDeleteFavoriteCall;
import app.favorites.FavoriteUserByServiceCall;
import app.auth.logout.ActivitiesBubbleController;
import app.bubble.model.ActivitiesBubbleModel;
import app.session.AppState;
import app.session.AppUtils;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;

import java.util.List;

/**
 * Presenter which handles the business logic of the activities detail screen
 *
 */
public class ActivityDetailPresenter implements BaseActivityDetailView {

    /**
     * Log tag, also used by ActivityDetailCallback.
     */
    public final static String TAG = ActivityDetailPresenter.class.getSimpleName();

    public AncillaryExtrasService service;

    public ApiObserver<Favorites> favoriteSubscriber;

    public AncillaryActivitiesService repository;

    public ApiObserver<ResultSet<CyroviaActivityDetailResponse>> detailSubscriber;

    public ApiObserver<ResultSet<FavoriteModel>> favoritesSubscriber;

    public String departureDate;

    public String returnDate;
    /**
     * Access to the view so this class can update it accordingly
     */
    public ActivityDetailView view;

    /**
     * Null until parseStars or setStars runs, and getStars returns null until then.
     */
    public Float stars;

    /**
     * Id of the activity
     */
    public String activityId;

    /**
     * Set by setSearchParams, then replaced with the response's requestId by
     * ActivityDetailCallback, so a later loadActivityDetail sends that value.
     */
    public String dateFrom;

    public String nameActivity;

    /**
     * Filled by setParameters from its activityId argument. The detail callback overwrites it when
     * the response has a positive destination id.
     */
    public String destinationId;

    public String dateTo;

    public String locale;

    public ActivitiesBubbleController bubbleManager;


    public ActivityDetailPresenter(ActivityDetailView view,
                                   AncillaryActivitiesService repository,
                                   ActivitiesBubbleController bubbleManager,
                                   String locale) {
        this.view = view;
        this.repository = repository;
        this.locale = locale;
        this.bubbleManager = bubbleManager;

    }

    /**
     * Must run before loadActivityDetail, which reads activityId and dateFrom. Any argument left
     * null is passed on to the request as null.
     */
    public void setSearchParams(String activityId,
                                String dateFrom,
                                String dateTo) {

        this.activityId = activityId;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
    }

    /**
     * A null argument gives 0.0, and a non-numeric string throws NumberFormatException. For
     * example, "3.5" stores 3.5f.
     */
    public void parseStars(String stars) {

        if (stars != null) {

            this.stars = Float.parseFloat(stars);
        }
        else {
            this.stars = Float.parseFloat("0");
        }
    }

    /**
     * Method which loads the detail of the given activity
     */

    public void loadActivityDetail() {

        // The presenter serves as both the callback's presenter and its error view. The request
        // class given here is the one the error handlers below compare against.
        detailSubscriber = new ActivityDetailCallback(this, this, ActivityLookupRequest.class);

        ActivityLookupRequest request = repository.getActivityBooking(dateFrom, activityId, locale);

        // dateFrom is passed directly, while activityId and locale come from the built request.
        // The call runs on the io scheduler and the callback runs on the main thread, where it may
        // update the view.
        request.api
                .getActivitiesDetail(dateFrom, request.activityId, request.locale)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(detailSubscriber);
    }

    public Float getStars() {
        if (stars != null)
            return stars;
        else
            return null;
    }

    /**
     * Lookup failures map to view message codes: 1 here, 600 on timeout, 502 on network error, and
     * 1 on server or unknown errors. Favorite-list failures clear the cached favorites and show
     * not-favorite, except on timeout and unknown errors, which leave them untouched. Every
     * handler ignores requests of any other class.
     */
    @Override
    public void onBadRequestError(Class clazz, String message) {
        if (clazz.equals(ActivityLookupRequest.class)) {
            view.showMessage(1);
        }
        else if (clazz.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavoriteState(false);
        }
    }

    @Override
    public void onTimeoutError(Class clazz) {
        if (clazz.equals(ActivityLookupRequest.class)) {
            view.showMessage(600);
        }
    }

    @Override
    public void onNetworkError(Class clazz) {
        if (clazz.equals(ActivityLookupRequest.class)) {
            view.showMessage(502);
        }
        else if (clazz.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavoriteState(false);
        }
    }

    @Override
    public void onServerError(Class clazz) {
        if (clazz.equals(ActivityLookupRequest.class)) {
            view.showMessage(1);
        }
        else if (clazz.equals(FavoriteUserByServiceCall.class)) {
            AppState.getInstance().favorites = null;
            view.setFavoriteState(false);
        }
    }

    @Override
    public void onUnknownError(String message, Class clazz) {
        if (clazz.equals(ActivityLookupRequest.class)) {
            view.showMessage(1);
        }
    }

    //metodo necesario para el control de favoritos
    public void loadFavorites(String username) {

        // The subscriber is replaced even when username is null or empty. In that case no request
        // is made and the favorite state stays as it was.
        favoritesSubscriber = new FavoriteListCallback(this, this, FavoriteUserByServiceCall.class);

        if (username != null && !username.isEmpty()) {
            // Unlike loadActivityDetail, no subscribeOn or observeOn is applied here.
            service.getExtrasItem(username).execute().subscribeWith(favoritesSubscriber);
        }
    }

    /**
     * Marks the activity as favorite when any entry's id equals activityId, stopping at the first
     * match. Null lists, empty lists and lists without a match mark it not favorite. For example,
     * ids ["A","B"] with activityId "B" set true on the second entry.
     */
    public final void updateFavoriteState(List<FavoriteModel> favoritesList) {

        boolean esta = false;

        if (favoritesList != null && !favoritesList.isEmpty() && favoritesList.size() > 0) {

            for (FavoriteModel favorite : favoritesList) {
                if (favorite.id.equals(activityId)) {
                    view.setFavoriteState(true);
                    esta = true;
                    break;
                }
            }

            if (!esta) view.setFavoriteState(false);
        }
        else {
            view.setFavoriteState(false);
        }
    }

    /**
     * A null or empty name only shows the not_remove_bubble alert. Any other name updates the
     * bubble with the activities category action and the value 48.
     */
    public void createBubble(String name) {

        if (name == null) {
            view.showAlert(R.string.not_remove_bubble);
        }
        else if (name.isEmpty()) {
            view.showAlert(R.string.not_remove_bubble);
        }
        else {

            bubbleManager.updateActivitiesBubble(
                    name,
                    "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES",
                    48);
        }
    }

    /**
     * Uses the same null and empty guard as createBubble. A valid name is sent as a bubble action.
     */
    public void removeBubble(String name) {

        if (name == null) {
            view.showAlert(R.string.not_remove_bubble);
        }
        else if (name.isEmpty()) {
            view.showAlert(R.string.not_remove_bubble);
        }
        else {
            bubbleManager.sendBubbleAction(name);
        }
    }

    /**
     * Validation runs before the subscriber is built, so a rejected call makes no request and
     * leaves favoriteSubscriber unchanged.
     */
    public void addFavorite(String code, String destination, String name) throws IllegalArgumentException {

        if (AppUtils.isEmpty(code) || AppUtils.isEmpty(destination) || AppUtils.isEmpty(name)) {
            throw new IllegalArgumentException("All params are required");
        }

        favoriteSubscriber = new FavoriteCallback(this, this, AddOrDeleteFavoriteCall.class);

        service.getExtrasBooking(code, destination, name).execute().subscribeWith(favoriteSubscriber);
    }

    /**
     * The third argument is stored in destinationId, not activityId, so the activityId field keeps
     * its setSearchParams value.
     */
    public void setParameters(String departureDate, String returnDate, String activityId, String nameActivity) {

        this.departureDate = departureDate;
        this.returnDate = returnDate;
        this.destinationId = activityId;
        this.nameActivity = nameActivity;

        Log.i(TAG, "setParameters -> DESTINATION_ID = " + this.destinationId + " nameActivity=" + this.nameActivity);
    }

    /**
     * Settings.canDrawOverlays exists only from API 23, which the SDK_INT check guards. Above API
     * 22 without overlay permission, the request is shown only when permissionIsAsked is true, and
     * nothing else happens. With permission, or on API 22 and below, the bubble is read from the
     * view on the calling thread and createBubbleFlyers runs on the shared pool.
     */
    @SuppressLint("NewApi")
    public void checkBubbleEligibility(boolean permissionIsAsked) {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {

            if (!Settings.canDrawOverlays(Application.instance)) {

                if (permissionIsAsked) {
                    view.showBubblePermissionRequest();
                }
            }
            else {

                ActivitiesBubble bubble = view.getActivitiesBubble();

                ThreadPools.getInstance().pool.submit(
                        new BubbleCreateRunnable(this, bubble));
            }
        }
        else {

            ActivitiesBubble bubble = view.getActivitiesBubble();

            ThreadPools.getInstance().pool.submit(
                    new BubbleCreateRunnable(this, bubble));
        }
    }

    /**
     * Runs on a pool thread via BubbleCreateRunnable, and a null bubble ends it with nothing
     * shown. The model carries activityId, the activities category action and the values 48 and 4
     * that are logged above it. BubbleListener routes the bubble's lifecycle events back to
     * showSinceYearMessage.
     */
    public final void createBubbleFlyers(ActivitiesBubble bubble) {

        if (bubble == null) return;

        Log.d(TAG, "createBubbleFlyers: activityIds -->" + activityId);
        Log.i(TAG, "createBubbleFlyers: ACTION_CATEGORY_ACTIVITIES -->com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES");
        Log.i(TAG, "createBubbleFlyers: BUNDLE_VALUE_BUBBLE_VIEW_LIST -->48");
        Log.i(TAG, "createBubbleFlyers: BUBBLE_CREATE --->4");

        ActivitiesBubbleModel bubbleModel = new ActivitiesBubbleModel(
                bubble,
                activityId,
                "com.belbeto.tracker.ACTION_CATEGORY_ACTIVITIES",
                48,
                4);

        bubbleManager.showBubble(bubbleModel, new BubbleListener(this));
    }

    // Shows the year level message once, keyed by the level code reported by the bubble
    public final void showSinceYearMessage(int param) {

        boolean isTrue;

        // Each code reads its own preference flag and shows its own message, passing the code back
        // with it, but only while the flag reads false. Any other code does nothing. For example,
        // 9216 with PREF_SINCE_YEAR_2009 false shows msg_bubbles_2009 with code 9216.
        switch (param) {

            case 14:

                isTrue = ActivityUtils.getBoolean("PREF_SINCE_YEAR_FULL");

                if (!isTrue) view.showAlertWithCode(
                        R.string.msg_bubbles_full,
                        14);

                break;
            case 90112:

                isTrue = ActivityUtils.getBoolean("PREF_SINCE_YEAR_2013");

                if (!isTrue) view.showAlertWithCode(
                        R.string.msg_bubbles_2013,
                        90112);

                break;
            case 9216:

                isTrue = ActivityUtils.getBoolean("PREF_SINCE_YEAR_2009");

                if (!isTrue) view.showAlertWithCode(
                        R.string.msg_bubbles_2009,
                        9216);

                break;
            case 20480:

                isTrue = ActivityUtils.getBoolean("PREF_SINCE_YEAR_2010");

                if (!isTrue) view.showAlertWithCode(
                        R.string.msg_bubbles_2010,
                        20480);

                break;
        }
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    public void setNameActivity(String nameActivity) {
        this.nameActivity = nameActivity;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public String getNameActivity() {
        return nameActivity;
    }

    /**
     * The callbacks and BubbleListener reach the view only through this getter.
     */
    public ActivityDetailView getView() {
        return view;
    }

    public void setStars(Float stars) {
        this.stars = stars;
    }
}
