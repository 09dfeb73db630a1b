/*
 * Handles the nearby-airports response. The response is logged, a non-empty list goes to the view,
 * and an empty list shows error 2. Failures before a response arrives go through ApiObserver to
 * the BaseErrorView given at construction.
 */
package airport.list.presenter;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.NearlyAirport;
import app.util.ViewUtils;
import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class NearbyAirportsSubscriber extends ApiObserver<ResultSet<NearlyAirport>> {

    public final AirportListPresenter presenter;

    public NearbyAirportsSubscriber(AirportListPresenter presenter,
                                    BaseErrorView mvpPresenter,
                                    Class clazz) {
        super(mvpPresenter, clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<NearlyAirport> objects) {
        ViewUtils.log("success = ", objects, "ContentValues");
        try {
            if (!objects.objects.isEmpty() && objects.objects.size() >= 1) {
                // showNearbyAirports takes an ArrayList, so the result list is cast to one.
                ArrayList<NearlyAirport> nearlyAirportModels = (ArrayList<NearlyAirport>) objects.objects;
                presenter.view.showNearbyAirports(nearlyAirportModels);
            } else {
                presenter.view.showError(2);
            }

        } catch (Exception e) {
            // Any exception while handling the response, such as a null result list, is caught
            // here and shows error 1 instead of propagating.
            presenter.view.showError(1);
        }
    }
}
