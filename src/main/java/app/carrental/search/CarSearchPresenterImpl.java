/*
 * Drives the car rental search screen and its floating car bubble. It holds the search inputs, the
 * search id and the category-to-cars map that CarSearchCallback fills on success, and it
 * implements the BaseErrorView error callbacks. Every error path sets the loading state and shows
 * an error or empty screen only while no categories are held, so results already shown stay.
 * Bubbles go through showBubble, which checks the overlay permission and then submits a
 * BubbleCreateTask that calls createBubble on a pool thread.
 */
package app.carrental.search;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import app.util.ViewUtils;
import app.api.base.ApiObserver;
import app.cyrovia.cars.CarSearchCall;
import app.api.client.AncillaryCarsService;
import app.auth.logout.CarBubbleController;
import app.bubble.model.CarBubbleModel;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;
import app.util.ActivityUtils;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarsSearchResponse;
import com.belbeto.tracker.model.bubble.CarBubble;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TreeMap;

public class CarSearchPresenterImpl implements CarSearchPresenter {

    /**
     * Holds -2147483648 until a successful search stores the response id. The int literal
     * 0x80000000 is negative and widens to that long value.
     */
    public long searchId;
    public CarBubble bubble;
    public CarBubbleController bubbleManager;

    public CarSearchCall searchService;

    /**
     * Shared with CarSearchCallback, which groups successful results into it. Every error handler
     * checks isEmpty to decide whether to replace the screen with an error or empty state.
     */
    public TreeMap<String, List<Car>> carsByCategory;
    public final SimpleDateFormat dateFormat;

    public CarSearchView view;
    public AncillaryCarsService repository;

    public String logTag;

    public String pickupLocation;
    public String dropoffLocation;
    public String pickupDate;
    public String returnDate;

    public int adultCount;
    public int childCount;

    public ApiObserver<ResultSet<CarsSearchResponse>> searchCallback;

    public CarSearchPresenterImpl(CarSearchView view, AncillaryCarsService repository, CarBubbleController bubbleManager, String pickupLocation, String dropoffLocation, String pickupDate, String returnDate, int adultCount, int childCount) {
        this.searchId = 0x80000000;
        this.carsByCategory = new TreeMap<>();
        this.dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.logTag = CarSearchPresenterImpl.class.getSimpleName();

        this.view = view;
        this.repository = repository;
        this.pickupLocation = pickupLocation;
        this.dropoffLocation = dropoffLocation;
        this.pickupDate = pickupDate;
        this.returnDate = returnDate;
        this.adultCount = adultCount;
        this.childCount = childCount;
        this.bubbleManager = bubbleManager;

        // The presenter is both the owner and the BaseErrorView of its own callback, and
        // CarSearchCall.class is the class handed on to ApiObserver.
        searchCallback = new CarSearchCallback(this, this, CarSearchCall.class);
    }

    @Override
    public void onUnknownError(String errorMessage, Class aClass) {
        ViewUtils.logMessage("onUnknownError: ", errorMessage, this.logTag);
        this.view.setLoading(true);
        if (this.carsByCategory.isEmpty()) {
            this.view.showNoResults();
        }
    }

    @Override
    public void onNetworkError(Class aClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("onNetworkError: ");
        ViewUtils.logClassName(aClass, sb, this.logTag);
        this.view.setLoading(true);
        if (this.carsByCategory.isEmpty()) {
            // A network failure with nothing shown maps to error code 502. A timeout uses 600
            // below, and CarSearchCallback uses -1 when no response object arrives.
            this.view.showErrorCode(502);
        }
    }

    @Override
    public void onTimeoutError(Class aClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("onTimeoutError: ");
        ViewUtils.logClassName(aClass, sb, this.logTag);
        this.view.setLoading(true);
        if (this.carsByCategory.isEmpty()) {
            this.view.showErrorCode(600);
        }
    }

    @Override
    public void onBadRequestError(Class aClass, String message) {
        StringBuilder sb = new StringBuilder();
        sb.append("onBadRequestError: ");
        ViewUtils.logClassName(aClass, sb, this.logTag);
        this.view.setLoading(true);
        // Bad request and server errors show the same no-results state as an unknown error, not an
        // error code.
        if (this.carsByCategory.isEmpty()) {
            this.view.showNoResults();
        }
    }

    @Override
    public void onServerError(Class aClass) {
        StringBuilder sb = new StringBuilder();
        sb.append("onServerError: ");
        ViewUtils.logClassName(aClass, sb, this.logTag);
        this.view.setLoading(true);
        if (this.carsByCategory.isEmpty()) {
            this.view.showNoResults();
        }
    }

    public void handleActivityResult(int requestCode, int resultCode) {
        // Request 111 with RESULT_OK. The creating-bubble message is shown once only, guarded
        // by a stored flag.
        if (requestCode == 111 && resultCode == Activity.RESULT_OK) {
            if (!ActivityUtils.getBoolean("SHOW_CREATING_BUBBLE_DETAIL")) {
                ActivityUtils.putBoolean("SHOW_CREATING_BUBBLE_DETAIL", true);
                this.view.showMessage(R.string.msg_bubbles_creating);
            }
        } else if (requestCode == 101 && Build.VERSION.SDK_INT >= 23 && Settings.canDrawOverlays(Application.instance)) {
            // Request 101 reports a grant only on API 23 and later, and only if
            // Settings.canDrawOverlays now returns true; a denial does nothing.
            view.onOverlayGranted();
        }
    }

    @SuppressLint("NewApi")
    public void showBubble(boolean requestOverlayPermission) {
        // Before API 23, drawing overlays needs no runtime grant, so the bubble is submitted
        // directly. From API 23 it waits for Settings.canDrawOverlays.
        if (Build.VERSION.SDK_INT <= 22) {
            if (bubble != null) {
                // createBubble runs on a ThreadPools worker, not on the caller's thread. A null
                // bubble field submits nothing.
                ThreadPools.getInstance().pool.submit(new BubbleCreateTask(this, bubble));
            }
        } else if (Settings.canDrawOverlays(Application.instance)) {
            if (bubble != null) {
                ThreadPools.getInstance().pool.submit(new BubbleCreateTask(this, bubble));
            }
        } else if (requestOverlayPermission) {
            // The view is asked for the permission only when the caller allows it.
            // handleActivityResult's request 101 branch later calls onOverlayGranted once
            // canDrawOverlays is true.
            view.requestOverlayPermission();
        }
    }

    public final void createBubble(CarBubble bubble2) {
        // Builds the model from the passed bubble, not the field, using its id and a fixed action
        // category string. bubble2 must be non-null because getId is called on it.
        CarBubbleModel bubbleModel = new CarBubbleModel(bubble2, bubble2.getId(), "com.belbeto.tracker.ACTION_CATEGORY_CARS", 48, 4);
        // A new BubbleStatusListener bound to this presenter routes the bubble's lifecycle events
        // to the current view.
        bubbleManager.showBubble(bubbleModel, new BubbleStatusListener(this));
    }
}
