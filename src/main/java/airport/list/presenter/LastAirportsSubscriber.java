/*
 * Receives the last-airports response and passes its airport list to the presenter's view.
 * Failures go through ApiObserver to the BaseErrorView given at construction.
 */
package airport.list.presenter;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlAirport;
import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import java.util.ArrayList;

public class LastAirportsSubscriber extends ApiObserver<ResultSet<PlAirport>> {
    public final AirportListPresenter presenter;

    public LastAirportsSubscriber(AirportListPresenter presenter, BaseErrorView mvpPresenter, Class clazz) {
        super(mvpPresenter, clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ResultSet<PlAirport> objects) {

        // showLastAirports takes an ArrayList, so the result list is cast to one.
        presenter.view.showLastAirports((ArrayList<PlAirport>) objects.objects);
    }
}
