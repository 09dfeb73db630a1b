/*
 * Receives the indoor-maps API result for a maps presenter. It hides the progress view and stores
 * a non-empty map list on the presenter. It then asks the view to show the map only if the map
 * controller already reports ready. Errors go to the listener handed to the superclass along with
 * the request class, which the presenter uses to filter its error callbacks.
 */
package app.airport.maps;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.ApiErrorListener;

import com.belbeto.tracker.model.cyrovia.airport.AirportMapsIndoorResponse;

public class AirportMapsIndoorCallback extends ApiObserver <AirportMapsIndoorResponse> {

    public final AirportMapsPresenter presenter;
    
    public AirportMapsIndoorCallback(
            AirportMapsPresenter presenter, ApiErrorListener view, Class requestClass
    ) {
        super(view, requestClass);
        this.presenter = presenter;
    }
    
    @Override
    public void onResponse(AirportMapsIndoorResponse response) {

        // First of all lets hide the progress view
        AirportMapsPresenter.getView(this.presenter).hideProgress();

        Log.e(this.presenter.logTag, "handleAirportMapsEvent: SUCCESS ");
        Log.e(this.presenter.logTag, "handleAirportMapsEvent: indoor" + response.indoorMaps );
        Log.e(this.presenter.logTag, "handleAirportMapsEvent: map is ready -->" + AirportMapsPresenter.getPreferences(presenter).isMapReady());
        // A null or empty list returns here, after progress is hidden. The presenter's earlier
        // indoorMaps stays unchanged and showMap is not called.
        if(
                response.indoorMaps == null
                        || response.indoorMaps.isEmpty()
        ) {
            return;
        }

        presenter.indoorMaps = response.indoorMaps;

        // Lets fireUp the maps, if ready
        if(AirportMapsPresenter.getPreferences(presenter).isMapReady()) {
            Log.e(this.presenter.logTag, "****ENTRO");
            AirportMapsPresenter.getView(this.presenter).showMap();
        }

    }
}
