package airport.list.presenter;

import android.os.AsyncTask;

import com.belbeto.tracker.model.Airport;

import java.util.List;

/**
 * Loads the stored airports off the main thread and hands them to the presenter, then tells the
 * view that loading ended. Runs once per instance (an AsyncTask).
 */
public class AirportRepository extends AsyncTask<Void, Void, List<Airport>> {

    public AirportListView presenter;
    public NearbyAirportsView view;

    public void attachView(AirportListView presenter, NearbyAirportsView view) {
        this.presenter = presenter;
        this.view = view;
    }

    @Override
    protected List<Airport> doInBackground(Void... voids) {
        return Airport.getAll();
    }

    @Override
    protected void onPostExecute(List<Airport> airports) {
        presenter.setAirports(airports);
        view.hideLoading();
    }
}
