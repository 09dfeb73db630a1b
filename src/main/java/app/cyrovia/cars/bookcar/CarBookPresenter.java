package app.cyrovia.cars.bookcar;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.car.Station;

import app.api.base.ApiObserver;
import app.api.client.AncillaryCarsService;
import e.d.b.a.a_2;
import e.g.n.a.d_2;

/**
 * Presenter for the car booking form. It holds the chosen car, stations, dates, driver age and
 * currency, and handles request errors itself.
 */
public class CarBookPresenter implements CarBookCreateBaseView {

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

    public CarBookPresenter(CarBookView view, k.b.a.d_2 eventBus, AncillaryCarsService service,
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
        // The loading state is shown as soon as the presenter is built, before any request.
        this.view.showLoading();
    }

    @Override
    public void onUnknownError(String errorMessage, Class apiCaller) {
        a_2.d("onUnknownError: error", errorMessage, tag);
        // Each handler logs first, then returns without touching the view when d_2.b(view) is
        // true.
        if (d_2.b(view)) return;
        // Unknown and server errors both map to code 0; network errors use 502 and timeouts 600.
        view.showError(0);
    }

    @Override
    public void onNetworkError(Class apiCaller) {
        a_2.b(apiCaller, a_2.a("onNetworkError: api caller -->"), tag);
        if (d_2.b(view)) return;
        view.showError(502);
    }

    @Override
    public void onTimeoutError(Class apiCaller) {
        a_2.b(apiCaller, a_2.a("onTimeoutError: api caller -->"), tag);
        if (d_2.b(view)) return;
        view.showError(600);
    }

    @Override
    public void onBadRequestError(Class apiCaller, String errorMessage) {
        a_2.b(apiCaller, a_2.a("onBadRequestError: api caller -->"), tag);
        if (d_2.b(view)) return;
        view.showBadRequestError();
    }

    @Override
    public void onServerError(Class apiCaller) {
        a_2.b(apiCaller, a_2.a("onServerError: api caller -->"), tag);
        if (d_2.b(view)) return;
        view.showError(0);
    }
}
