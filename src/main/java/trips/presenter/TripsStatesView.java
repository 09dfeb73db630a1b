/*
 * The contract that the trips presenter and its callbacks drive: hiding progress, error text and
 * the trip-states list.
 */
package trips.presenter;

import app.base.mvp.MvpPresenter;
import com.belbeto.tracker.model.cyrovia.Trips.list.ResponseTripsStatesModel;

public interface TripsStatesView extends MvpPresenter {
    void hideProgress();
    void showMessageRes(int message);
    void showTrips(ResponseTripsStatesModel data);
    void showError(String message);
}
