/*
 * Adds operations to the error callbacks for storing the airport list, loading nearby and last
 * airports, bus registration, and starting the repository load.
 */
package airport.list.presenter;

import com.belbeto.tracker.model.Airport;
import app.base.mvp.BaseErrorView;

import java.util.List;

/**
 * Presenter contract. BaseErrorView adds the error callbacks such as onTimeoutError.
 */
public interface AirportListView extends BaseErrorView {

    public void setAirports(List<Airport> airports);

    /**
     * Coordinates are strings; AirportListPresenter shows error 2 instead of loading when either
     * is empty.
     */
    public void loadNearbyAirports(String deviceLatitude, String deviceLongitude);

    public void registerBus();

    public void unregisterBus();

    public void startLoading();

    public void loadLastAirports();

    public List<Airport> getAirports();
}
