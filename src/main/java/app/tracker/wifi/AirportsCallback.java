/*
 * API observer for the airport list. A non-empty result is stored on the presenter and its names
 * are shown. A null or empty result shows code 2 as a fatal error.
 */
package app.tracker.wifi;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.WifiAirportsAvailables;

import java.util.List;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class AirportsCallback extends ApiObserver<ResultSet<WifiAirportsAvailables>> {
    //region Vars
    public final WifiPresenterImpl presenter;
    //endregion

    //region Constructor
    public AirportsCallback(final WifiPresenterImpl presenter, final BaseErrorView view, final Class type) {
        super(view, type);
        this.presenter = presenter;
    }
    //endregion

    @Override
    public void onNext(final ResultSet<WifiAirportsAvailables> response) {
        if ((response != null) && (!response.objects.isEmpty())) {
            presenter.airports = response.objects;
            // extractNames keeps list order, so each name's position equals its index in airports,
            // which the selection listener reads back.
            final List<String> airportNames = presenter.extractNames(presenter.airports);
            presenter.view.showAirportNames(airportNames);
        } else {
            presenter.view.showErrorCode(2, true);
        }
    }
}
