/*
 * Success handler for the last-airports request. The untyped result is cast to a ResultSet of
 * PlLastAffAirport, and its objects go to the fragment's showLastAirports; the error view and call
 * tag are handed to ApiObserver.
 */
package app.home.airport;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.PlLastAffAirport;
import com.belbeto.tracker.ui.home.pl.pl1.PartnerAirportsFragment;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class AirportResultSubscriber extends ApiObserver {

    public final AirportPresenterImpl presenter;

    public AirportResultSubscriber(AirportPresenterImpl pPresenter, BaseErrorView pErrorView, Class pApiCallClass) {
        super(pErrorView, pApiCallClass);
        this.presenter = pPresenter;
    }

    @Override
    public void onSuccess(Object resultSet) {
        ResultSet<PlLastAffAirport> model = (ResultSet<PlLastAffAirport>) resultSet;
        ((PartnerAirportsFragment) presenter.view).showLastAirports(model.objects);
    }
}
