/*
 * Loads an airport's transportation services and sends the outcome to a TransportView.
 * loadTransportation builds a localized request and subscribes a TransportSubscriber, which stores
 * the result in response and picks the screen state. Request failures come back through the error
 * callbacks here, and each one shows the error state only when the failure belongs to the
 * localized request class.
 */
package app.airport.services.transport;

import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportLocalizedRequest;
import app.session.AppUtils;

public class TransportPresenter implements TransportContract {

    public ApiObserver<AirportServicesResponseList<AirportServiceBasicItem>> subscriber;
    public AirportServicesResponseList<AirportServiceBasicItem> response;
    public final TransportView view;

    public String airportId;

    /**
     * Fails fast with IllegalArgumentException when the view is null or the airport string is null
     * or empty, so later methods use both without checks.
     */
    public TransportPresenter(TransportView view, String airport) throws IllegalArgumentException {
        if (view == null || AppUtils.isNullOrEmpty(airport))
            throw new IllegalArgumentException("All the params param are required");

        this.airportId = airport;
        this.view = view;
    }

    public void loadTransportation(String code) {
        // A null or empty code shows the error state and makes no network call.
        if (AppUtils.isNullOrEmpty(code)) {
            view.showError();
        } else {
            // The subscriber gets this presenter twice: as its owner for success handling, and as
            // the RequestErrorView for failures. It is tagged with the request class that the
            // error handlers below test for. Each call replaces the stored subscriber.
            subscriber = new TransportSubscriber(this, this, AirportLocalizedRequest.class);

            AirportLocalizedRequest request = new AirportLocalizedRequest(CyroviaAirportClient.getInstance().getService(), code);
            // The airport string given at construction is sent as the request's language,
            // alongside the request's airport code.
            request.language = airportId;
            // The call runs on the RxJava IO scheduler and its result is delivered on the Android
            // main thread, so the subscriber can update the view directly.
            request.api.getTransportationService(request.airportCode, request.language)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(subscriber);
        }
    }

    @Override
    public void onNetworkError(Class request) {
        // Matching the request class keeps failures of other request types from changing this
        // screen; every error handler here uses the same check.
        if (request.equals(AirportLocalizedRequest.class))
            view.showError();
    }

    @Override
    public void onTimeoutError(Class request) {
        if (request.equals(AirportLocalizedRequest.class))
            view.showError();
    }

    @Override
    public void onUnknownError(String exception, Class request) {
        if (request.equals(AirportLocalizedRequest.class))
            view.showError();
    }

    @Override
    public void onBadRequestError(Class request, String exception) {
        if (request.equals(AirportLocalizedRequest.class))
            view.showError();
    }

    @Override
    public void onServerError(Class request) {
        if (request.equals(AirportLocalizedRequest.class))
            view.showError();
    }
}
