package app.cyrovia.cars.rental;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.events.ancillaires.car.CarSearchEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarProgram;
import com.belbeto.tracker.model.cyrovia.car.CarProgramList;
import com.belbeto.tracker.model.cyrovia.car.CarSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.Rule;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictions;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictionsSearchResponse;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.model.bubble.CarBubble;
import com.belbeto.tracker.ui.cyrovia.cars.detail.PriceDetail;

import app.api.base.ApiObserver;
import app.cyrovia.cars.CarDetailCall;
import app.cyrovia.cars.CarIndexedCall;
import app.api.client.AncillaryCarsService;
import app.auth.logout.CarBubbleController;
import app.bubble.model.CarBubbleModel;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;
import app.util.ActivityUtils;

import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.List;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Presenter class for car rental detail presentation.
 */
public class CarRentalDetailsPresenter implements CarRulesView {

    /**
     * Log tag shared by all messages from this presenter.
     */
    public final String tag = CarRentalDetailsPresenter.class.getSimpleName();

    public long totalDays;

    public Car car;
    public CarProgramList programList;
    public RulesAndRestrictions rulesAndRestrictions;
    public Station pickupStation;
    public Station returnStation;
    public String carCode;
    public String language;
    public CarBubbleController bubbleManager;

    public ApiObserver<ResultSet<CarSearchResponse>> selectStationsCallback;
    public ApiObserver<ResultSet<RulesAndRestrictionsSearchResponse>> rulesCallback;

    public CarDetailView view;

    public AncillaryCarsService ancillaryService;

    /**
     * Constructs a new instance of this class.
     *
     * @param view              The view this presenter controls.
     * @param service           The Cars service.
     * @param car               The car.
     * @param pickupStation     The pickup station.
     * @param returnStation     The return station.
     * @param carCode           The car code.
     * @param bubbleManager     The bubble controller.
     *
     */
    public CarRentalDetailsPresenter(final CarDetailView view, final AncillaryCarsService service,
                                     final Car car,
                                     final Station pickupStation, final Station returnStation,
                                     final String carCode,
                                     final CarBubbleController bubbleManager) {
        this.view = view;
        this.ancillaryService = service;
        this.car = car;
        this.pickupStation = pickupStation;
        this.returnStation = returnStation;
        this.carCode = carCode;
        // Requests use English until setPickupLocation replaces the language.
        this.language = "en";
        this.bubbleManager = bubbleManager;

        // Loading is shown as soon as the presenter exists, before any request starts.
        view.showLoading();
    }
    /**
     * Calls the rules and restriction endpoint
     */
    public void requestRulesAndRestrictions() {
        // A fresh rules observer must exist before subscribeWith, or the request would subscribe a
        // null or left-over callback.
        createCallback(2);
        CarIndexedCall call = ancillaryService.createRulesCall(car.carCompanyId, carCode);
        call.language = language;
        call.api.getRulesAndRestrictions(call.carCompanyId, call.carCode, call.language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(rulesCallback);
    }

    /**
     * Creates the callback for the given endpoint type.
     *
     * @param type 1 for selecting stations, 2 for rules and restrictions
     */
    public final void createCallback(int type) {
        // 1 builds the select-stations observer and 2 the rules observer; any other value leaves
        // both fields unchanged.
        switch (type) {
            case 1:
                selectStationsCallback = new CarSearchCallback(this, this, CarDetailCall.class);
                break;
            case 2:
                rulesCallback = new RulesAndRestrictionsCallback(this, this, CarIndexedCall.class);
                break;
        }
    }


    /**
     * Called when a request has timed out.
     */
    @Override
    public void onTimeoutError(final Class caller) {
        Log.i(tag, "onTimeoutError: api caller -->" + caller.getSimpleName());

        // Stop execution if the activity has already been destroyed.
        if (ActivityUtils.isDestroyed(view)) {
            return;
        }

        // Timeouts report code 600, distinct from the 502 used for network errors and the 0 used
        // for server and unknown errors.
        view.showErrorCode(600);
    }

    /**
     * Passes the given value to the bubble controller.
     *
     * @param returnLocation The value, an error is shown if it is null or empty.
     */
    @Override
    public void setReturnLocation(final String returnLocation) {
        // Null or empty input shows an error instead of asking the controller to remove a bubble.
        if (returnLocation == null || returnLocation.isEmpty()) {
            view.showRatesError(R.string.not_remove_bubble);
            return;
        }

        bubbleManager.rebroadcastBubble(returnLocation);
    }

    /**
     * Passes the given value to the bubble controller with the cars category.
     *
     * @param currency The value, an error is shown if it is null or empty.
     */
    @Override
    public void setCurrency(final String currency) {
        if (currency == null || currency.isEmpty()) {
            view.showRatesError(R.string.not_remove_bubble);
            return;
        }

        // Same category string and 48 as addBubbleToManager, so this removes bubbles added there.
        bubbleManager.updateCarBubble(currency, "com.belbeto.tracker.ACTION_CATEGORY_CARS", 48);
    }

    /**
     * Handles a {@link CarSearchEvent} which is the response
     * to the select stations request.
     *
     * @param event The request response.
     */
    @Subscribe
    public void handleSelectStationsEvent(final CarSearchEvent event) {
        // If the request failed, show error and cleanup state.
        if (event.responseType != 200) {
            // Any response type other than 200 counts as a failure.
            showError();
        } else {
            final Car car = event.car;
            if(car != null) {
                // Programs are stored before the rules request starts, so getPrograms can serve
                // them while rules load.
                programList = car.programList;
                // The rules request starts only after stations succeed with a car, so the two
                // calls always run in sequence.
                requestRulesAndRestrictions();
            } else {
                // A 200 response without a car is treated as a failure as well.
                showError();
            }
        }
    }

    /**
     * At most one program carries the selected flag at a time; setPickupHour keeps this.
     */
    public CarProgram selectedProgram;
    public long numberOfDays;
    @Override
    public CarProgram getSelectedProgram(){
        return selectedProgram;
    }


    /**
     * Starts the select-stations request with the current language, car and stations.
     */
    @Override
    public void clearSelection(){
        // Initiating request and observable for selecting stations.
        CarDetailCall call = ancillaryService.createSelectStationsCall(carCode, car.productId, pickupStation.id);

        // Sets the request language.
        call.language = language;

        // If a valid return station is defined it should included.
        if (returnStation != null) {
            // Without a return station the call keeps the return id the service gave it at
            // creation.
            call.returnStationId = returnStation.id;
        }

        // The observer is created right before subscribing so each request gets its own.
        createCallback(1);
        call.api.selectStations(call.carCode, call.productId, call.pickupStationId,
                        call.returnStationId, call.language)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(selectStationsCallback);
    }

    @Override
    public List<CarProgram> getPrograms(){
        // Null until a select-stations response has supplied a program list.
        return programList == null ? null : programList.carPrograms;
    }

    @Override
    public RulesAndRestrictions getRulesAndRestrictions(){
        return rulesAndRestrictions;
    }

    @Override
    public List<Rule> getRules(){
        // Null until rules and restrictions have been set.
        return rulesAndRestrictions == null ? null : rulesAndRestrictions.rules;
    }

    @Override
    public long getCreatedTime(){
        return totalDays;
    }



    /**
     * Called when a connection or read/write error occurred.
     */
    @Override
    public void onNetworkError(final Class caller) {
        Log.i(tag, "onNetworkError: api caller -->" + caller.getSimpleName());

        // Stop execution if the activity has already been destroyed.
        if (ActivityUtils.isDestroyed(view)) {
            return;
        }

        view.showErrorCode(502);
    }
    /**
     * Sets the language used for requests.
     *
     * @param pickupLocation The language.
     */
    @Override
    public void setPickupLocation(final String pickupLocation) {

        // Stored as the request language for later calls; requests already sent are not repeated.
        language = pickupLocation;
    }
    /**
     * Hides the bubble and calls for showing error message.
     */
    public final void showError() {
        view.hideBubble();
        view.showErrorCode(0);
    }

    /**
     * Called when an unknown error occurred.
     */
    @Override
    public void onUnknownError(final String error, final Class caller) {
        Log.d(tag, "onUnknownError: error" + error);

        // Stop execution if the activity has already been destroyed.
        if (ActivityUtils.isDestroyed(view)) {
            return;
        }

        view.showErrorCode(0);
    }

    /**
     * Called when a 'bad request' error occurred.
     *
     * @param caller The class identifying the calling request.
     */
    @Override
    public void onBadRequestError(final Class caller, final String apiMessage) {
        Log.i(tag, "onBadRequestError: api caller -->" + caller.getSimpleName());
        showError();
    }

    /**
     * Called when an unknown error occurred for the given caller.
     *
     * @param caller The class identifying the calling request.
     */
    @Override
    public void onServerError(final Class caller) {
        Log.i(tag, "onUnknownError: error" + caller.getSimpleName());

        // Stop execution if the activity has already been destroyed.
        if (ActivityUtils.isDestroyed(view)) {
            return;
        }

        view.showErrorCode(0);
    }

    @Override
    public void setSelectedTime(long numberOfDays){
        // setPickupHour reads this for the day count and per-day price, so set it before selecting
        // a program.
        this.numberOfDays = numberOfDays;
    }
    /**
     * Selects the program at this list position and pushes its price breakdown to the view;
     * programList must be loaded and the position in range.
     */
    @Override
    public void setPickupHour(int position){
        if(selectedProgram != null) {
            // Clear the previous flag so only one program stays selected.
            selectedProgram.selected = false;
        }
        selectedProgram = programList.carPrograms.get(position);
        selectedProgram.selected = true;
        String totalAmount = selectedProgram.price;
        String totalTaxes = selectedProgram.tax;
        String totalTaxesFormatted, priceCurrency, totalAmountSubtractTax, perDayPriceFormatted;

        PriceDetail detail = new PriceDetail();
        if(selectedProgram != null) {
            // Missing or empty price and tax count as 0.00; other non-numeric text makes
            // BigDecimal throw NumberFormatException.
            String amount = selectedProgram.price == null || selectedProgram.price.isEmpty() ? "0.00" : selectedProgram.price;
            String taxes = selectedProgram.tax == null || selectedProgram.tax.isEmpty() ? "0.00" : selectedProgram.tax;
            BigDecimal totalTaxesBigDecimal = new BigDecimal(taxes);
            BigDecimal totalAmountBigDecimal = new BigDecimal(amount);
            // Net price is price minus tax at two places, e.g. 150.00 - 25.50 = 124.50.
            BigDecimal totalAmountSubtractTaxBigDecimal = totalAmountBigDecimal.subtract(totalTaxesBigDecimal).setScale(2, BigDecimal.ROUND_HALF_UP);
            // A tax above the price would give a negative net, which is shown as 0.00.
            if (totalAmountSubtractTaxBigDecimal.doubleValue() < 0.0)
                totalAmountSubtractTax = "0.00";
            else
                totalAmountSubtractTax = totalAmountSubtractTaxBigDecimal.toPlainString();
        } else {
            totalAmountSubtractTax = "0.00";
        }
        detail.priceTotalDays = totalAmountSubtractTax;

        totalTaxesFormatted = totalTaxes == null || totalTaxes.isEmpty() ?"0.00":totalTaxes;
        priceCurrency = selectedProgram.currency;
        detail.totalPriceTax = totalTaxesFormatted;
        detail.priceCurrency = priceCurrency;
        detail.numberOfDays = Long.toString(this.numberOfDays);
        detail.priceTotalDaysWithTax = totalAmount == null || totalAmount.isEmpty() ? "0.00" : totalAmount;
        // Zero or negative days give 0.00 rather than dividing by zero.
        if(selectedProgram == null || this.numberOfDays <= 0){
            perDayPriceFormatted = "0.00";
        } else {
            String amount = selectedProgram.price == null || selectedProgram.price.isEmpty() ? "0.00" : selectedProgram.price;
            // This divide rounds to two places, so 120.50 over 3 days gives 40.17; setScale
            // then keeps two places.
            BigDecimal tempPrice = new BigDecimal(amount).divide(BigDecimal.valueOf(this.numberOfDays), 2, BigDecimal.ROUND_HALF_UP);
            perDayPriceFormatted = tempPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        }
        detail.pricePerDay = perDayPriceFormatted;
        view.showPriceDetail(detail);
        view.showMandatoryFees(selectedProgram.mandatoryFeesAtPickup);
    }

    /**
     * canDrawOverlays exists only from API 23 and is reached only past the version check.
     */
    @SuppressLint("NewApi")
    @Override
    public void setFeeVisible(final boolean carRulesVisible) {
        // Permission is automatically granted on sdk<23 upon installation
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            final CarBubble pendingBubble = view.getCarBubble();

            // Shows the bubble on the background executor.
            ThreadPools.getInstance().pool.submit(new ShowBubbleRunnable(this, pendingBubble));
        }
        else if (Settings.canDrawOverlays(Application.instance)) {

            final CarBubble bubble = view.getCarBubble();

            // Shows the bubble on the background executor.
            ThreadPools.getInstance().pool.submit(new ShowBubbleRunnable(this, bubble));
        }
        else {
            // Without overlay permission no bubble is shown; loading is hidden only when the flag
            // is true.
            if (carRulesVisible) {
                view.hideLoading();
            }
        }
    }


    /**
     * Adds a bubble of type {@link CarBubble} to the bubble controller.
     *
     * @param bubble The bubble to be added.
     */
    public final void addBubbleToManager(final CarBubble bubble) {
        // Shares its category string and 48 with setCurrency, so that call can remove this bubble.
        CarBubbleModel bubbleModel = new CarBubbleModel(bubble, bubble.getId(),
                "com.belbeto.tracker.ACTION_CATEGORY_CARS", 48, 4);
        bubbleManager.showBubble(bubbleModel, new CarBubbleActionListener(this));
    }

}
