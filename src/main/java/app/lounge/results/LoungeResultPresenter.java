/*
 * Drives the lounge results screen. It fetches lounges by airport code or by coordinates, with a
 * separate retry counter for each mode, keeps the resulting lists and search inputs, and forwards
 * API errors to the LoungeResultScreen. It can also show a lounge as a floating bubble: the bubble
 * is posted through a thread pool once overlays are allowed, or the view is asked to request the
 * overlay permission, and bubble codes are mapped to messages. LoungeListSubscriber and
 * FavoriteSubscriber write back into its public fields, and LoungeResultsRetry reads the counters
 * and the last search inputs to repeat a request.
 */
package app.lounge.results;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import cyrovia.lounges.LoungeListRequest;
import app.api.base.ApiObserver;
import app.api.client.AncillaryExtrasService;
import app.api.client.LoungesService;
import app.bubble.model.CyvaLorBubbleModel;
import app.auth.logout.CyvaLorBubbleController;
import app.favorites.AddOrDeleteFavoriteCall;
import app.lounge.booking.CheckoutDraft;
import app.session.AppUtils;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.Hours;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;
import com.belbeto.tracker.model.bubble.BubbleCyvaLor;
import com.belbeto.tracker.model.bubble.VipDateValues;
import com.belbeto.tracker.ui.cyrovia.viplounges.search_result.fragment.CyvaLorResultsFragment;

import app.util.ActivityUtils;

import java.util.List;

public class LoungeResultPresenter implements LoungeResultView {

    public String tag;
    /**
     * The screen this presenter reports to; subscribers and the retry runnable also reach the view
     * through this field.
     */
    public LoungeResultScreen view;

    public AncillaryExtrasService cache;
    /**
     * The most recent lounge-list observer; it is replaced on every airport or location request.
     */
    public ApiObserver<ResultSet<ResponseGetLounges>> loungeCallback;
    public LoungesService apiService;
    public CyvaLorBubbleController bubbleManager;


    /**
     * These are copied once from the checkout draft's date values; selectedDayOfWeek is compared
     * against each lounge's opening hours.
     */
    public final String selectedDate;
    public final String selectedDayOfWeek;
    public final int numberOfGuests;
    /**
     * Filled by LoungeListSubscriber; allLounges holds the purchasable lounges first, then the
     * non-purchasable ones.
     */
    public List<Lounge> purchasableLounges;
    public List<Lounge> allLounges;

    /**
     * The id of the last lounge response, stored as a string.
     */
    public String resultId;

    /**
     * Request counters for the airport and location searches. Each fetch increments its own
     * counter, while success, server or unknown errors and empty results reset both to zero.
     */
    public int airportRetries;
    public int locationRetries;

    /**
     * The last coordinates and airport code sent, kept so that a retry can resend the same query.
     */
    public double latitude;
    public double longitude;
    public String airportCode;
    /**
     * The lounge to show as a bubble; showBubble reads it at call time.
     */
    public BubbleCyvaLor bubbleLounge;

    /**
     * Takes the service and date values from the draft, then calls view.initViews() last, after
     * every field it assigns is set.
     */
    public LoungeResultPresenter(LoungeResultScreen view, CheckoutDraft params,
                                 CyvaLorBubbleController bubbleManager) {

        this.tag = LoungeResultPresenter.class.getSimpleName();
        this.view = view;
        this.cache = new AncillaryExtrasService();
        this.apiService = params.request;
        this.selectedDate = params.dateValues.getSelectedDate();
        this.selectedDayOfWeek = params.dateValues.getSelectedDayOfWeek();
        params.dateValues.getSelectedCurrency();
        this.numberOfGuests = params.dateValues.getNumberOfGuests();
        this.airportRetries = 0;
        this.locationRetries = 0;
        this.bubbleManager = bubbleManager;
        this.view.initViews();

    }

    /**
     * A null lounge is never available. A lounge with no price is always available, whatever its
     * hours. A priced lounge is available only if one of its hours entries has a day that,
     * upper-cased, equals selectedDayOfWeek; for example, "monday" matches "MONDAY". Null hours
     * give false.
     */
    public boolean isLoungeAvailable(final Lounge lounge) {
        if (lounge == null) {
            return false;
        }

        if (lounge.price == null) {
            return true;
        }

        final List<Hours> hours;

        hours = lounge.hours;

        if (hours != null) {
            for (Hours hour : hours) {
                if (hour.day.toUpperCase().equals(selectedDayOfWeek)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Any other request code, or a non-OK bubble result, does nothing.
     */
    public void handleActivityResult(int requestCode, int resultCode) {

        // 113: bubble creation request, 101: overlay permission request
        if (requestCode == 113 && resultCode == Activity.RESULT_OK) {

            // The creating-bubble message appears only once, because the stored flag stays true
            // afterwards.
            if (!ActivityUtils.getBoolean("SHOW_CREATING_BUBBLE_DETAIL")) {
                ActivityUtils.putBoolean("SHOW_CREATING_BUBBLE_DETAIL", true);
                view.showMessage(R.string.msg_bubbles_creating);
            }

        } else if (requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(Application.instance)) {

            // This point is reached only when the overlay permission is granted on API 23 or
            // later. Without an adapter there are no fragments to re-select from.
            if (view.getResultsAdapter() == null) {
                return;
            }

            final CyvaLorResultsFragment pVips = view.getResultsAdapter().vipsToBuyFragment;
            final CyvaLorResultsFragment aVips = view.getResultsAdapter().allVipsFragment;

            // Re-selects the current position in the first fragment that retains its instance,
            // checking the purchasable tab before the all-lounges tab.
            if (pVips.getRetainInstance()) {
                pVips.selectLounge(pVips.selectedPosition, false);

            } else if (aVips.getRetainInstance()) {
                aVips.selectLounge(aVips.selectedPosition, false);
            }
        }
    }

    /**
     * Returns silently for a null or empty service id or code. Otherwise it runs the extras
     * booking call for the current user and subscribes a FavoriteSubscriber with this presenter as
     * its error view; the returned disposable is not kept.
     */
    @SuppressLint("CheckResult")
    public void updateFavorite(String serviceId, String serviceCode) {

        if (serviceId == null || serviceId.isEmpty()) {
            return;
        }

        if (serviceCode == null || serviceCode.isEmpty()) {
            return;
        }

        cache.getExtrasBooking(serviceId, serviceCode, AppUtils.getUserId()).execute()
                .subscribeWith(new FavoriteSubscriber(this, this, AddOrDeleteFavoriteCall.class));

    }

    public final void resetRetryCounts() {
        this.airportRetries = 0;
        this.locationRetries = 0;
    }

    /**
     * A static bridge to hasLounges that takes a raw List, used by LoungeListSubscriber; it is
     * true only for a non-null, non-empty list.
     */
    public static boolean hasAnyLounges(LoungeResultPresenter presenter, List list) {
        return presenter.hasLounges(list);
    }

    public final boolean hasLounges(final List<Lounge> loungeList) {
        return loungeList != null && !loungeList.isEmpty();
    }

    /**
     * Up to API 22 (LOLLIPOP_MR1), overlays need no runtime grant, so the bubble is posted
     * straight away on a pool thread. From API 23 it is posted only if canDrawOverlays is true.
     * Otherwise the permission is requested when canshowPopup is true, and nothing happens when it
     * is false.
     */
    @SuppressLint("NewApi")
    public void showBubble(boolean canshowPopup) {

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            // bubbleLounge is read now, so a later change to the field does not reach the queued
            // task.
            final BubbleCyvaLor bubble = bubbleLounge;
            ThreadPools.getInstance().pool.submit(new BubbleShowRunnable(this, bubble));
            return;
        }

        if (Settings.canDrawOverlays(Application.instance)) {
            final BubbleCyvaLor bubble = bubbleLounge;
            ThreadPools.getInstance().pool.submit(new BubbleShowRunnable(this, bubble));
            return;
        }

        if (canshowPopup) {
            view.requestOverlayPermission();
        }
    }

    /**
     * Returns on a null bubble. Otherwise it wraps the bubble, its lounge id, an action string and
     * two fixed numbers in a CyvaLorBubbleModel, and registers a BubbleCallback so that lifecycle
     * events come back to showBubbleMessage.
     */
    public final void postBubble(BubbleCyvaLor mbubble) {

        if (mbubble == null) {
            return;
        }

        CyvaLorBubbleModel model;

        model = new CyvaLorBubbleModel(mbubble, mbubble.getLounge().id,
                "com.belbeto.tracker.ACTION_CATEGORY_VIP_LOUNGE", 48, 4);

        bubbleManager.showBubble(model, new BubbleCallback(this));
    }

    // Maps the bubble error codes to their messages
    public final void showBubbleMessage(int msg) {

        // Codes outside these four cases show nothing; the four codes are the ones BubbleCallback
        // sends.
        switch (msg) {

            case 9216:
                view.showMessage(R.string.msg_bubbles_2009);
                break;

            case 20480:
                view.showMessage(R.string.msg_bubbles_2010);
                break;

            case 90112:
                view.showMessage(R.string.msg_bubbles_2013);
                break;

            case 14:
                view.showMessage(R.string.msg_bubbles_full);
                break;
        }
    }

    /**
     * Timeouts and network errors show the connection error and leave the retry counters as they
     * are. Server and unknown errors reset both counters before showing the generic error.
     */
    @Override
    public void onTimeoutError(Class caller) {
        Log.i(tag, "onTimeoutError: " + caller);
        if (ActivityUtils.isNull(this.view)) {
            return;
        }
        view.showConnectionError();
    }

    @Override
    public void onServerError(Class caller) {
        Log.i(tag, "onServerError: " + caller);
        if (ActivityUtils.isNull(this.view)) {
            return;
        }
        resetRetryCounts();
        view.showError();
    }

    /**
     * Shows the generic error without resetting the retry counters.
     */
    @Override
    public void onBadRequestError(Class caller, String error) {
        Log.i(tag, "onBadRequestError: " + caller);
        view.showError();
    }

    @Override
    public void onNetworkError(Class caller) {
        Log.i(tag, "onNetworkError: " + caller);
        if (ActivityUtils.isNull(this.view)) {
            return;
        }
        view.showConnectionError();
    }

    @Override
    public void onUnknownError(String error, Class caller) {
        Log.i(tag, "onUnknownError: error -->" + error + "caller-->" + caller);
        if (ActivityUtils.isNull(this.view)) {
            return;
        }
        resetRetryCounts();
        view.showError();
    }

    /**
     * Static so that subscribers can call it. With a view attached it resets both counters and
     * shows the empty state; with no view it does nothing.
     */
    public static void onEmptyResults(LoungeResultPresenter presenter) {
        if (!ActivityUtils.isNull(presenter.view)) {
            presenter.resetRetryCounts();
            presenter.view.showNoLounges();
        }
    }

    /**
     * A null airport shows the generic error. Otherwise the code is remembered, and a request goes
     * out while airportRetries is 0 through 3, with the counter incremented before the call.
     * Starting from 0, that allows four requests; the fifth call shows max retries reached
     * instead.
     */
    public void fetchLoungesAt(String airport) {

        if (airport != null) {
            airportCode = airport;
            if (airportRetries <= 3) {
                airportRetries++;
                // Each request gets a new subscriber, stored as loungeCallback.
                loungeCallback = new LoungeListSubscriber(this, this, LoungeListRequest.class);
                this.apiService.getLoungeList(airport).load()
                        .subscribeWith(loungeCallback);

            } else {
                view.showMaxRetriesReached();
            }
        } else {
            view.showError();
        }

    }


    /**
     * Same retry rule as the airport search, but on locationRetries; the coordinates are stored
     * only when a request is sent. Longitude is passed before latitude, with a fixed 200km radius;
     * for example, lat 40.4 and lng -3.7 send "-3.7" and then "40.4".
     */
    public void fetchLoungesNear(double lat, double lng) {

        String latitude = String.valueOf(lat);
        String longitude = String.valueOf(lng);

        if (locationRetries <= 3) {
            this.latitude = lat;
            this.longitude = lng;
            locationRetries++;
            loungeCallback = new LoungeListSubscriber(this, this, LoungeListRequest.class);
            this.apiService.getLoungeSearch(longitude, latitude, "200km").load()
                    .subscribeWith(loungeCallback);

        } else {
            view.showMaxRetriesReached();
        }

    }

    /**
     * Builds a new VipDateValues from the date, weekday and guest count fixed in the constructor.
     */
    public VipDateValues getDateValues() {
        return new VipDateValues(
                this.selectedDate,
                this.selectedDayOfWeek,
                this.numberOfGuests
        );
    }
}
