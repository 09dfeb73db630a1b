/*
 * Presenter for the airport maps screen: it fetches indoor maps for an airport code, keeps the
 * result and sends API errors to its view. loadAirportMaps builds the request and subscribes an
 * AirportMapsIndoorCallback on the IO scheduler, with results delivered on the Android main
 * thread. That callback writes indoorMaps back here and reads the view and preferences through the
 * static getters. The network, bad-request, server and timeout handlers act only for
 * AirportSingleRequest and show one generic API error string. Unknown errors show nothing.
 */
package app.airport.maps;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportMapsIndoorResponse;
import com.belbeto.tracker.model.cyrovia.airport.IndoorMap;

import java.util.List;

import app.airport.map.AirportMapController;
import app.api.base.ApiObserver;
import app.api.client.CyroviaAirportClient;
import app.api.request.airport.AirportSingleRequest;

public class AirportMapsPresenter implements AirportMapsContract {
    
    //region Properties

    public String logTag = AirportMapsPresenter.class.getSimpleName();

    public AirportMapsView view;

    /**
     * Starts as the constructor argument and is replaced by the callback whenever a response
     * carries a non-empty list.
     */
    public List<IndoorMap> indoorMaps;

    public ApiObserver<AirportMapsIndoorResponse> indoorCallback;
    /**
     * The callback asks this controller isMapReady before it calls showMap.
     */
    public AirportMapController preferences;
    
    //endregion
    
    //region Costructor

    public AirportMapsPresenter(
            AirportMapsView view,
            List<IndoorMap> indoorMaps,
            AirportMapController preferences
    ) {
        this.view = view;
        this.indoorMaps = indoorMaps;
        this.preferences = preferences;
    }

    //endregion

    public static AirportMapsView getView(AirportMapsPresenter presenter) {
        return presenter.view;
    }

    public static AirportMapController getPreferences(AirportMapsPresenter presenter) {
        return presenter.preferences;
    }

    //region AirportMapsContract
    
    //Api Calls
    
    public void loadAirportMaps(Airport airport) {

        // For handling the result
        this.indoorCallback = new AirportMapsIndoorCallback(this, this, AirportSingleRequest.class);

        AirportSingleRequest request = new AirportSingleRequest(
                CyroviaAirportClient.getInstance().getService(),
                airport.code
        );
        // Each call starts a new subscription and replaces indoorCallback with a fresh observer.
        request.api.getAirportMapsIndoor(request.airportCode).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribeWith(indoorCallback);
    }

    //endregion


    //region Error Handling

    @Override
    public void onNetworkError(Class requestClass) {
        if (requestClass.equals(AirportSingleRequest.class)) {
            this.view.showError(R.string.fc_api_error);
        }
    }

    @Override
    public void onBadRequestError(Class requestClass, String message) {
        if (requestClass.equals(AirportSingleRequest.class)) {
            this.view.showError(R.string.fc_api_error);
        }
    }

    @Override
    public void onServerError(Class requestClass) {
        if (requestClass.equals(AirportSingleRequest.class)) {
            this.view.showError(R.string.fc_api_error);
        }
    }

    @Override
    public void onTimeoutError(Class requestClass) {
        if (requestClass.equals(AirportSingleRequest.class)) {
            this.view.showError(R.string.fc_api_error);
        }
    }

    @Override
    public void onUnknownError(String errorMessage, Class requestClass) {
        
    }
    
    //endregion

}
