/*
 * Handles a successful VIP-hall response. A non-null, non-empty list replaces the presenter's
 * halls and chooses the single or list display; a null or empty response shows a no-results
 * message.
 */
package app.airports.hallvips;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import app.api.base.ApiObserver;
import app.base.mvp.ApiErrorListener;

public class HallVipsResponseCallback extends ApiObserver<AirportServicesResponseList<AirportVipHall>> {

    public final HallVipsPresenter presenter;

    public HallVipsResponseCallback(HallVipsPresenter presenter, ApiErrorListener view, Class aClass) {
        super(view, aClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AirportServicesResponseList<AirportVipHall> response) {

        // hideLoading is called only on the null or empty branch, not when results arrive.
        if (response != null && (!response.list.isEmpty())){

            if (response.list.size() > 0){

                presenter.vipHalls.clear();
                presenter.vipHalls.addAll(response.list);

                // Exactly one hall goes to showSingleResult; two or more go to showResultList.
                if (response.list.size() == 1){
                    presenter.view.showSingleResult();
                }else {
                    presenter.view.showResultList();
                }
            }

        }else{
            presenter.view.hideLoading();
            presenter.view.showMessage(R.string.no_available_results);
        }
    }
}
