/*
 * Handles the airport-group response for DropdownPresenter. It shows the group name, flags a
 * result with a single airport, stores the full list in AirportRepository and appends the first
 * page to the view. Errors are reported through the ApiObserver base class.
 */
package app.dropdown;

import app.api.base.ApiObserver;
import app.home.airport.AirportRepository;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.home.pl.AirportList;
import com.belbeto.tracker.model.home.pl.PlAirport;

import java.util.ArrayList;

public class AirportListCallback extends ApiObserver
{
    public final DropdownPresenter presenter;

    public AirportListCallback(DropdownPresenter presenter, BaseErrorView view, Class clase)
    {
        super(view, clase);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object result)
    {
        AirportList response  = (AirportList) result;

        presenter.view.showGroupName(response.getGroupName());

        ArrayList<PlAirport> plAirports  = response.getmPlAirports();

        // A list with exactly one airport triggers onSingleAirport, but that list is still stored
        // and paged below.
        if(plAirports.size() == 1)
        {
            presenter.view.onSingleAirport();
        }

        // The list must be stored before nextPage is called, so that paging reads from this
        // response.
        AirportRepository.setAirports(plAirports);
        ArrayList<PlAirport> restulCities = AirportRepository.nextPage();
        presenter.view.appendAirports(restulCities);
    }
}
