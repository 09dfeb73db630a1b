/*
 * Loads an airport's Wi-Fi services and sends the outcome to a WifiView. loadWifi builds a locale
 * request and subscribes a WifiSubscriber, which picks the screen state from the result. Request
 * failures reach the error callbacks here. Since WifiView has no error state, each failure shows
 * the empty state, and only when it belongs to the locale request class.
 */
package app.airport.services.wifi;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportLocaleRequest;
import app.session.AppUtils;
import org.greenrobot.eventbus.EventBus;

public class WifiPresenter implements WifiContract {
    public ApiObserver<AirportServicesResponseList<AirportServiceBasicItem>> subscriber;
    public WifiView view;

    public String airportId;
    public AirportServicesResponseList<AirportServiceBasicItem> response;


    /**
     * Throws IllegalArgumentException when the view is null or the airport string is null or
     * empty; only the view and the airport string are kept.
     */
    public WifiPresenter(WifiView view, EventBus eventBus, String airport)
            throws IllegalArgumentException {

        if (view == null || AppUtils.isNullOrEmpty(airport))
            throw new IllegalArgumentException("All parameters are required");

        this.view = view;
        this.airportId = airport;

    }

    public void loadWifi(String code) {

        // A null or empty code shows the empty state and makes no network call.
        if (code == null || code.isEmpty())
            view.showEmpty();
        else {
            // This presenter is both the subscriber's owner and its RequestErrorView, with the
            // request class passed so the handlers below can recognise their own failures. Each
            // call replaces the stored subscriber.
            subscriber = new WifiSubscriber(this, this, AirportLocaleRequest.class);

            AirportLocaleRequest request = new AirportLocaleRequest(CyroviaAirportClient.getInstance().getService(), code);
            // The airport string from construction is sent as the request's language, alongside
            // the request's airport code.
            request.language = airportId;
            // The request runs on the RxJava IO scheduler and its result is delivered on the
            // Android main thread, where the view is updated.
            request.api.getWifiService(request.airportCode, request.language)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(subscriber);
        }
    }

    public void release() {

    }

    @Override
    public void onNetworkError(Class request) {
        // The class check keeps other request types' failures off this screen, and every error
        // handler here repeats it.
        if (request.equals(AirportLocaleRequest.class))
            view.showEmpty();
    }

    @Override
    public void onTimeoutError(Class request) {
        if (request.equals(AirportLocaleRequest.class))
            view.showEmpty();
    }

    @Override
    public void onUnknownError(String exception, Class request) {
        if (request.equals(AirportLocaleRequest.class))
            view.showEmpty();
    }

    @Override
    public void onBadRequestError(Class request, String exception) {
        if (request.equals(AirportLocaleRequest.class))
            view.showEmpty();
    }

    @Override
    public void onServerError(Class request) {
        if (request.equals(AirportLocaleRequest.class))
            view.showEmpty();
    }

}
