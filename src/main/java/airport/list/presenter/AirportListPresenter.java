/*
 * Drives the airport list screen by fetching nearby airports for the device coordinates and the
 * last airports from remote services. Each outcome becomes a call on the NearbyAirportsView. Both
 * requests are built on the io scheduler and deliver to subscribers on the Android main thread.
 * Those subscribers hold this presenter and report failures through the error callbacks here,
 * tagged with the request class. Last-airport results can also arrive as a LastAirportsEvent,
 * which reaches this object only between registerBus and unregisterBus.
 */
package airport.list.presenter;

import com.belbeto.tracker.api.events.home.LastAirportsEvent;
import com.belbeto.tracker.api2.definitions.FlyersAirportRestApi;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.NearlyAirport;
import com.belbeto.tracker.model.home.pl.PlAirport;
import app.api.base.ApiObserver;
import app.api.client.AirportService;
import app.api.client.HomeService;
import app.api.request.airport.ProviderAirportRequest;
import app.home.HomeStatusCall;
import app.session.AppUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * Presenter on airport list activity
 */

public class AirportListPresenter implements AirportListView {

    public final AirportRepository loadTask;
    /**
     * Null until setAirports is called; AirportSearchClickListener checks for null before using
     * it.
     */
    public List<Airport> airports;
    public EventBus eventBus;
    public NearbyAirportsView view;

    /**
     * Replaced on every loadNearbyAirports call; it receives this presenter twice, as result
     * target and as error view.
     */
    public ApiObserver<ResultSet<NearlyAirport>> nearbySubscriber;
    public ApiObserver<ResultSet<PlAirport>> lastAirportsSubscriber;

    public AirportListPresenter(NearbyAirportsView view, EventBus eventBus, AirportRepository loadTask) {
        this.view = view;
        this.eventBus = eventBus;
        this.loadTask = loadTask;
    }

    @Override
    public void setAirports(List<Airport> airports) {
        this.airports = airports;
    }

    public void loadNearbyAirports(String deviceLatitude, String deviceLongitude) {
        if (!AppUtils.isEmpty(deviceLatitude) && !AppUtils.isEmpty(deviceLongitude)) {
            // The ProviderAirportRequest class tag is what lets the error callbacks below accept
            // failures from this request.
            nearbySubscriber = new NearbyAirportsSubscriber(this, this, ProviderAirportRequest.class);

            // A new AirportService is created on every call and stored in the static instance,
            // replacing any earlier one.
            AirportService.instance = new AirportService();
            FlyersAirportRestApi api = AirportService.instance.getService();
            ProviderAirportRequest request = new ProviderAirportRequest(api, deviceLatitude, deviceLongitude);
            // Work is subscribed on the io scheduler and observed on the main thread, so the view
            // callbacks run on the UI thread.
            request.api.getNearlyAirports(request.providerCode, request.language)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(nearbySubscriber);
        } else {
            // If either coordinate is empty, no request is made and error 2 is shown, the same
            // code used for bad requests and empty nearby results.
            view.showError(2);
        }
    }


    /**
     * Timeouts from either request reach the view as error 600.
     */
    @Override
    public void onTimeoutError(Class clazz) {
        // Errors tagged with any other request class are ignored here, as in every error callback
        // below.
        if (clazz.equals(ProviderAirportRequest.class) ||
                clazz.equals(HomeStatusCall.class)) {
            view.showError(600);
        }
    }

    @Override
    public void registerBus() {
        // Registering only when not already registered avoids a second registration, which
        // EventBus rejects.
        if (eventBus != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void unregisterBus() {
        if (eventBus != null && eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    @Override
    public void startLoading() {
        // The repository is given this presenter and the view before it is executed.
        loadTask.attachView(this, view);
        loadTask.execute();
    }

    @Override
    public void onUnknownError(String errorMessage, Class clazz) {
        if (clazz.equals(ProviderAirportRequest.class) || clazz.equals(HomeStatusCall.class))
            view.showError(1);
    }

    @Subscribe
    public void handleEventFromLastAirport(LastAirportsEvent event) {
        if (event != null) {
            // For example, responseType 200 shows the list, 2 shows the empty state, 502 maps to
            // the network error, and any other value, or a null event, shows error 1.
            switch (event.responseType) {
                case 200:
                    view.showLastAirports(event.getLastAirports());
                    break;
                case 2:
                    view.showEmptyState();
                    break;
                case 502:
                    view.showError(502);
                    break;
                default:
                    view.showError(1);
            }
        } else {
            view.showError(1);
        }
    }

    @Override
    public void loadLastAirports() {
        // Tagged with HomeStatusCall so the error callbacks accept failures from this request.
        lastAirportsSubscriber = new LastAirportsSubscriber(this, this, HomeStatusCall.class);

        new HomeStatusCall(HomeService.getInstance().getService()).api
                .getLastAirports()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(lastAirportsSubscriber);
    }

    @Override
    public List<Airport> getAirports() {
        return airports;
    }

    @Override
    public void onBadRequestError(Class clazz, String message) {
        // Error codes across the callbacks are: bad request 2, server and unknown 1, network 502,
        // timeout 600.
        if (clazz.equals(ProviderAirportRequest.class) || clazz.equals(HomeStatusCall.class)) {
            view.showError(2);
        }
    }

    @Override
    public void onServerError(Class clazz) {
        if (clazz.equals(ProviderAirportRequest.class) || clazz.equals(HomeStatusCall.class)) {
            view.showError(1);
        }
    }

    @Override
    public void onNetworkError(Class clazz) {
        if (clazz.equals(ProviderAirportRequest.class) || clazz.equals(HomeStatusCall.class)) {
            view.showError(502);
        }
    }
}
