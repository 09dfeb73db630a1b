/*
 * Screen operations called by the presenter and its subscribers. Error codes 1, 2, 502 and 600
 * come from AirportListPresenter.
 */
package airport.list.presenter;

import com.belbeto.tracker.model.home.pl.NearlyAirport;
import com.belbeto.tracker.model.home.pl.PlAirport;
import app.base.mvp.MvpPresenter;

import java.util.ArrayList;

public interface NearbyAirportsView extends MvpPresenter {

    void showNearbyAirports(ArrayList<NearlyAirport> airports);

    void hideLoading();

    void showLastAirports(ArrayList<PlAirport> object);

    void showEmptyState();

    void showError(int errorCode);
}
