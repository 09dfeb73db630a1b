/*
 * Presenter for the airports screen. It issues three kinds of request: the airport list, an action
 * request for an airport code, and a home screen for a channel. Each request gets a fresh
 * subscriber that calls this presenter's view on success, while failures come back through the
 * error callbacks, which tell requests apart by the class given to the subscriber. Action requests
 * can also arrive as EventBus events, which are handled on the main thread after register and
 * until unregister.
 */
package app.airports;

import com.belbeto.tracker.api.events.home.ActionRequestEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.ActionRequest;
import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.screen.Screen;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.api.client.ScreenClient;
import app.home.ActionRequestCall;
import app.home.AirportGroupCall;
import e.i.a.a.a.screen.ScreenHomeRequest;
import app.session.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Passes itself as the BaseErrorView of every subscriber. Failures come back through the on*Error
 * methods, keyed by the request class.
 */
public class AirportsPresenterImpl implements AirportsPresenter{

    public EventBus eventBus;
    public AirportsGroupView view;

    /**
     * Each subscriber field is replaced before every request of its kind, so only the latest one
     * is referenced.
     */
    public ApiObserver<ResultSet<ActionRequest>> actionRequestSubscriber;
    public ApiObserver<AirportList> airportListSubscriber;
    public ApiObserver<ResultSet<Screen>> screenSubscriber;

    public AirportsPresenterImpl(AirportsGroupView view, EventBus eventBus) {
        this.view = view;
        this.eventBus = eventBus;
    }

    public void createActionRequestSubscriber() {
        actionRequestSubscriber = new ActionRequestSubscriber(this,this, ActionRequestCall.class);
    }

    @Override
    public void register() {
        // Both guards are needed: a null bus is skipped, and EventBus rejects registering the same
        // subscriber twice, so register can be called repeatedly.
        if(eventBus != null) {
            if(!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }
    }

    @Override
    public void loadScreen(final String iataCode, final String locationType){

        // Null and empty codes both end as error 517 before any loading indicator is shown.
        if (iataCode == null) {
            view.showError(517);
            return;
        }
        if (iataCode.isEmpty()) {
            view.showError(517);
            return;
        }
        view.showLoading();
        screenSubscriber = new ScreenResultSubscriber(this,this, ScreenHomeRequest.class);
        ScreenHomeRequest client = ScreenClient.createScreenService();
        // The IATA code is sent as the channel and the location type as the version; both
        // action-request paths pass null for the location type.
        client.channel = iataCode;
        client.version = locationType;
        client.screenId = AppUtils.getScreenId();
        client.fetchHomeInfo().subscribeWith(screenSubscriber);
    }

    @Override
    public void loadActionRequest(String iataCode) {

        if (iataCode == null) {
            view.showError(517);
            return;
        }
        if (iataCode.isEmpty()) {
            view.showError(517);
            return;
        }

        createActionRequestSubscriber();

        // Unlike loadScreen, no loading indicator is shown before the action request is sent.
        ActionRequestCall call = new ActionRequestCall(HomeService.getInstance().getService(),iataCode);
        call.execute().subscribeWith(actionRequestSubscriber);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleActionRequest(ActionRequestEvent event) {
        if (event != null) {
            int responseType = event.responseType;
            // Only response type 200 is routed by next screen; any other code goes to showError
            // unchanged, so a 404 response shows error 404.
            if (responseType == 200) {
                if(event.getActionRequest().getNextScreen() == null) {
                    view.showError(517);
                    return;
                }
                if (event.getActionRequest().getNextScreen().isEmpty()) {
                    view.showError(517);
                    return;
                }

                // "home", in any letter case, reloads the screen for the returned code; anything
                // else opens that airport.
                if ((event.getActionRequest().getNextScreen()).equalsIgnoreCase("home")) {
                    loadScreen(event.getActionRequest().getmIataCode(),null);
                } else {
                    view.openAirport(event.getActionRequest().getmIataCode());
                }
            } else {
                view.showError(responseType);
            }
        }
    }

    @Override
    public void unregister() {
        if(eventBus != null) {
            if(eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }

    @Override
    public void onRetry() {
        // Retry reissues no request; it only switches the view to its offline state.
        view.showOffline();
    }

    @Override
    public void loadAirportList() {

        createAirportListSubscriber();

        AirportGroupCall call = HomeService.
                getHomeDisplay();

        // Paging values are sent as strings: offset "1" and limit "1000", together with an empty
        // group name.
        call.offset = Integer.toString(1);
        call.limit = Integer.toString(1000);
        call.groupName = "";
        call.execute().subscribeWith(airportListSubscriber);
    }

    @Override
    public void onServerError(Class clazz) {
        // Screen failures map to distinct codes: server 502, unknown 1, network 1, bad request 404
        // and timeout 600. Every list failure shows the second empty state instead.
        if (clazz.equals(ScreenHomeRequest.class)) {
            view.showError(502);
            return;
        }
        if (clazz.equals(AirportGroupCall.class)) {
            view.showEmptyState2();
        }
    }

    @Override
    public void onUnknownError(String message,Class clazz) {

        // Unknown errors share code 1 with network errors, so the view cannot tell these two
        // apart.
        if (clazz.equals(ScreenHomeRequest.class)) {
            view.showError(1);
            return;
        }
        if (clazz.equals(AirportGroupCall.class)) {
            view.showEmptyState2();
        }
    }

    @Override
    public void onNetworkError(Class clazz) {
        if (clazz.equals(ScreenHomeRequest.class)) {
            view.showError(1);
            return;
        }

        if (clazz.equals(AirportGroupCall.class)) {
            view.showEmptyState2();
        }
    }

    @Override
    public void onBadRequestError(Class clazz, String message) {

        // The server message is ignored; only the request class decides the outcome.
        if (clazz.equals(ScreenHomeRequest.class)) {
            view.showError(404);
            return;
        }

        if (clazz.equals(AirportGroupCall.class)) {

            view.showEmptyState2();
        }
    }

    /**
     * loadAirportList calls this before each call, so every list request gets a fresh subscriber
     * tagged with AirportGroupCall.class.
     */
    public void createAirportListSubscriber() {
        airportListSubscriber = new AirportListSubscriber(this,this, AirportGroupCall.class);
    }

    @Override
    public void onTimeoutError(Class clazz) {

        if (clazz.equals(ScreenHomeRequest.class)) {
            view.showError(600);
            return;
        }

        if (clazz.equals(AirportGroupCall.class)) {
            view.showEmptyState2();
        }
    }
}
