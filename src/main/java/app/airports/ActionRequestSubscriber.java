/*
 * Handles a successful action-request response by reading the first object of the result set and
 * routing on its next-screen value. A missing or empty value shows error 517. "home", in any
 * letter case, asks the presenter to load the screen for the returned IATA code. Any other value
 * tells the view to open that airport.
 */
package app.airports;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.ActionRequest;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class ActionRequestSubscriber extends ApiObserver {
    public final AirportsPresenterImpl presenter;

    public ActionRequestSubscriber(AirportsPresenterImpl presenter,BaseErrorView view, Class clazz) {
        super(view,clazz);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result) {
        ResultSet<ActionRequest> resultSet = (ResultSet) result;
        ActionRequest response = resultSet.objects.get(0);
        if (response.getNextScreen() == null) {
            presenter.view.showError(517);
            return;
        }

        if (response.getNextScreen().isEmpty()) {
            presenter.view.showError(517);
            return;
        }

        if (response.getNextScreen().equalsIgnoreCase("home")) {
            // The location type is passed as null, so the screen request goes out with a null
            // version.
            presenter.loadScreen(resultSet.objects.get(0).getmIataCode(),null);
        } else {
            presenter.view.openAirport(resultSet.objects.get(0).getmIataCode());
        }

    }
}
