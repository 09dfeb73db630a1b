/*
 * Presenter of the airport detail screen that starts four independent requests (airport by IATA
 * code, action request, airport services and phonebook cards) and routes each result to the view
 * through its own ApiObserver subclass. Each observer gets this presenter both as owner and as
 * error view, plus a request class used as a tag, and the error handlers below switch on that tag.
 * The callbacks read and write the public fields directly, so the view and both flags are state
 * shared with them. Arrivals and departures are shown by whichever of the action-request and
 * services responses arrives last.
 */
package airport.detail.presenter;

import android.util.Log;

import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.client.HomeService;
import app.api.client.PhonebookService;
import app.api.request.airport.AirportCodeRequest;
import app.home.ActionRequestCall;
import app.home.HomeSettingsCall;
import e.i.a.a.a.phonebook.CardNotModelRequest;
import e.i.a.a.a.phonebook.PhonebookDefaultRequest;
import app.session.AppUtils;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.home.pl.ActionRequest;
import com.belbeto.tracker.model.phonebook.CardNotModel;

public class AirportDetailPresenterImpl implements AirportDetailPresenter {

    public AirportDetailView view;
    /**
     * Set to true by handleActionRequest when the next screen is "home"; ServicesLoadCallback
     * reads it to decide whether to show arrivals and departures at once. Nothing here sets it
     * back to false.
     */
    public boolean isPartner = false;
    /**
     * Set by ServicesLoadCallback once the services list holds both "arrivals" and "departures";
     * handleActionRequest reads it, so either response may come first.
     */
    public boolean arrivalsAndDeparturesReady = false;

    /**
     * Each field keeps the observer of the most recent call of the matching load method and is
     * replaced on every call.
     */
    public ApiObserver<ResultSet<Airport>> airportSubscriber;
    public ApiObserver<ResultSet<CardNotModel>> cardSubscriber;
    public ApiObserver<AirportServicesResponseList<String>> servicesSubscriber;
    public ApiObserver<ResultSet<ActionRequest>> actionRequestSubscriber;

    public AirportDetailPresenterImpl(AirportDetailView view) {
        this.view = view;
    }

    public void loadAirport(String iataCode) {
        // The HomeSettingsCall.class tag sends failures of this lookup to the HomeSettingsCall
        // branches of the error handlers below.
        airportSubscriber = new AirportLoadCallback(this, this, HomeSettingsCall.class);
        HomeSettingsCall call = new HomeSettingsCall(HomeService.getInstance().getService(), iataCode, null, true);
        // Network work runs on the io scheduler and the result is delivered on the Android main
        // thread, where the callback updates the view.
        call.api.getAirportByIata(call.token, call.language, call.enabled)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(airportSubscriber);
    }

    public void loadActionRequest(String airportCode) throws IllegalArgumentException {
        // Accepts three or four ASCII letters or digits: "LAX" and "EGLL" pass, while "LA-X" fails
        // the pattern and reaches the second exception.
        if (airportCode != null && !airportCode.isEmpty() && airportCode.matches("^[0-9a-zA-Z]{3,4}$")) {
            actionRequestSubscriber = new ActionRequestLoadCallback(this, this, ActionRequestCall.class);
            ActionRequestCall actionRequestCall = new ActionRequestCall(HomeService.getInstance().getService(), airportCode);
            // Unlike the other loads, no schedulers are set here; the observable returned by
            // execute() is subscribed as it is.
            actionRequestCall.execute().subscribeWith(actionRequestSubscriber);
        } else if (airportCode == null || airportCode.isEmpty()) {
            throw new IllegalArgumentException("The airportCode can't be null or empty");
        } else {
            throw new IllegalArgumentException("The airportCode need to be 4 alphabet letters");
        }
    }

    public void loadServices(String airportCode) {
        servicesSubscriber = new ServicesLoadCallback(this, this, AirportCodeRequest.class);
        // The language is read from AppUtils at call time, so a language change only affects later
        // calls.
        AirportCodeRequest request = new AirportCodeRequest(CyroviaAirportClient.getInstance().getService(),
                airportCode, AppUtils.getLanguage());
        request.api.getAirportServices(request.airportCode, request.language)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(servicesSubscriber);
    }

    public void loadCards(String id) {
        // Tagged with PhonebookDefaultRequest.class; on any error the handlers below show the
        // airport without cards, as for an empty result.
        cardSubscriber = new CardLoadCallback(this, this, PhonebookDefaultRequest.class);
        CardNotModelRequest request = new PhonebookService().getContacts();
        request.cardId = id;
        request.fetchCards().subscribeWith(cardSubscriber);
    }

    /**
     * Example: if the action request answers "home" first, isPartner becomes true and the home
     * screen shows; when ServicesLoadCallback later finds both entries it sets the ready flag and,
     * seeing isPartner, shows arrivals and departures. If the services answered first, this method
     * shows them directly.
     */
    public final void handleActionRequest(ActionRequest actionRequest) {
        if (actionRequest != null && actionRequest.getNextScreen().equals("home")) {
            isPartner = true;
            Log.e("isPartner", "value = " + isPartner);
            if (arrivalsAndDeparturesReady) {
                view.showArrivalsAndDepartures();
            } else {
                view.showHomeScreen();
            }
        }
        else if (arrivalsAndDeparturesReady) {
            view.showArrivalsAndDepartures();
        }
    }

    // Errors of the services request are not reported to the view
    @Override
    public void onTimeoutError(Class apiRequestClass) {
        // Timeouts of the airport lookup show the generic error, those of the cards show the
        // airport without cards, and other request classes are ignored.
        if (apiRequestClass.equals(AirportCodeRequest.class)) {
        }
        else if (apiRequestClass.equals(HomeSettingsCall.class)) {
            view.showError();
        }
        else if (apiRequestClass.equals(PhonebookDefaultRequest.class)) {
            view.showCards(null);
        }
    }

    /**
     * Errors tagged ActionRequestCall.class match no branch in any handler, so a failed action
     * request leaves the screen as it is.
     */
    @Override
    public void onNetworkError(Class apiRequestClass) {
        if (apiRequestClass.equals(AirportCodeRequest.class)) {
        }
        else if (apiRequestClass.equals(HomeSettingsCall.class)) {
            view.showError();
        }
        else if (apiRequestClass.equals(PhonebookDefaultRequest.class)) {
            view.showCards(null);
        }
    }

    @Override
    public void onUnknownError(String error, Class apiRequestClass) {
        if (apiRequestClass.equals(AirportCodeRequest.class)) {
        }
        else if (apiRequestClass.equals(HomeSettingsCall.class)) {
            view.showError();
        }
        else if (apiRequestClass.equals(PhonebookDefaultRequest.class)) {
            view.showCards(null);
        }
    }

    /**
     * Unlike the other handlers, a rejected airport lookup is shown as an unknown airport instead
     * of the generic error.
     */
    @Override
    public void onBadRequestError(Class apiRequestClass, String error) {
        if (apiRequestClass.equals(AirportCodeRequest.class)) {
        }
        else if (apiRequestClass.equals(HomeSettingsCall.class)) {
            view.showNoAirport();
        }
        else if (apiRequestClass.equals(PhonebookDefaultRequest.class)) {
            view.showCards(null);
        }
    }

    @Override
    public void onServerError(Class apiRequestClass) {
        if (apiRequestClass.equals(AirportCodeRequest.class)) {
        }
        else if (apiRequestClass.equals(HomeSettingsCall.class)) {
            view.showError();
        }
        else if (apiRequestClass.equals(PhonebookDefaultRequest.class)) {
            view.showCards(null);
        }
    }
}
