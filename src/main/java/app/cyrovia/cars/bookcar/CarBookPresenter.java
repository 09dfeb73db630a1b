/*
 * Holds everything needed to book one car: the car, the pickup and return stations, the dates, the
 * times, the driver age and the currency, all set once through the constructor. It also serves as
 * the error view for booking API calls. Each error kind is logged and then sent to a matching view
 * call. Construction already tells the view to show loading, so the view passed in must accept
 * calls at that point.
 */
package app.cyrovia.cars.bookcar;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.car.Station;

import app.api.base.ApiObserver;
import app.api.client.AncillaryCarsService;
import app.util.ViewUtils;
import org.greenrobot.eventbus.EventBus;
import app.util.ActivityUtils;

public class CarBookPresenter implements CarBookCreateBaseView {

    /**
     * The simple class name, used as the log tag by every error handler below.
     */
    public final String tag = CarBookPresenter.class.getSimpleName();
    public CarBookView view;
    public Car car;
    public Station pickupStation;
    public Station returnStation;
    public String pickupDate;
    public String returnDate;
    public String pickupTime;
    public int driverAge;
    public int returnTime;
    public String currency;
    public ApiObserver<ResultSet<CarBookCreateResponse>> bookCallback;

    public AncillaryCarsService service;

    public CarBookPresenter(CarBookView view, EventBus eventBus, AncillaryCarsService service,
                            Car car, Station pickupStation, Station returnStation,
                            String pickupDate, String returnDate, String pickupTime,
                            int driverAge, int returnTime, String currency) {
        this.view = view;
        this.service = service;
        this.car = car;
        this.pickupStation = pickupStation;
        this.returnStation = returnStation;
        this.pickupDate = pickupDate;
        this.returnDate = returnDate;
        this.pickupTime = pickupTime;
        this.driverAge = driverAge;
        this.returnTime = returnTime;
        this.currency = currency;
        // Runs after all fields are set, so loading is visible from the moment the presenter
        // exists.
        this.view.showLoading();
    }

    @Override
    public void onUnknownError(String errorMessage, Class apiCaller) {
        ViewUtils.logDebug("onUnknownError: error", errorMessage, tag);
        // Each handler logs first, then returns without touching the view when ActivityUtils.isNull(view) is
        // true.
        if (ActivityUtils.isNull(view)) return;
        // Unknown errors pass code 0, the same code onServerError uses below.
        view.showError(0);
    }

    @Override
    public void onNetworkError(Class apiCaller) {
        ViewUtils.logClass(apiCaller, ViewUtils.newBuilder("onNetworkError: api caller -->"), tag);
        if (ActivityUtils.isNull(view)) return;
        // Network failures pass code 502 to the view.
        view.showError(502);
    }

    @Override
    public void onTimeoutError(Class apiCaller) {
        ViewUtils.logClass(apiCaller, ViewUtils.newBuilder("onTimeoutError: api caller -->"), tag);
        if (ActivityUtils.isNull(view)) return;
        // Timeouts pass code 600 to the view.
        view.showError(600);
    }

    @Override
    public void onBadRequestError(Class apiCaller, String errorMessage) {
        ViewUtils.logClass(apiCaller, ViewUtils.newBuilder("onBadRequestError: api caller -->"), tag);
        if (ActivityUtils.isNull(view)) return;
        // Only the api caller is logged; errorMessage is neither logged nor passed to the view.
        view.showBadRequestError();
    }

    @Override
    public void onServerError(Class apiCaller) {
        ViewUtils.logClass(apiCaller, ViewUtils.newBuilder("onServerError: api caller -->"), tag);
        if (ActivityUtils.isNull(view)) return;
        view.showError(0);
    }
}
