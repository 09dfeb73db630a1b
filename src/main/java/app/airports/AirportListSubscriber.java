/*
 * Handles a successful airport-list response. A null or empty airport list shows the view's second
 * empty state; otherwise the whole response goes to the view for display. The presenter shows the
 * same empty state for every failure of the list call.
 */
package app.airports;

import com.belbeto.tracker.model.home.pl.AirportList;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class AirportListSubscriber extends ApiObserver {
    public final AirportsPresenterImpl presenter;

    public AirportListSubscriber(AirportsPresenterImpl presenter,BaseErrorView view, Class clazz) {
        super(view,clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        AirportList response = (AirportList) result;
        if (response.getmPlAirports() == null) {
            presenter.view.showEmptyState2();
            return;
        }

        if (response.getmPlAirports().size() == 0) {
            presenter.view.showEmptyState2();
            return;
        }

        presenter.view.showAirports(response);
    }
}
