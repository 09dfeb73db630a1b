/*
 * Applies the regulations response: loading is hidden first in every case and the response is
 * logged under the presenter's tag. A non-empty list replaces the shared list's contents, e.g.
 * three old items and a five-item response leave five; an empty response keeps the old items and
 * shows the empty state instead.
 */
package app.airport.regulations;

import android.util.Log;

import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class RegulationsSubscriber extends ApiObserver<AirportServicesResponseList<AirportRegulation>> {

    public final RegulationsPresenter presenter;

    public RegulationsSubscriber(RegulationsPresenter presenter, BaseErrorView view, Class reqClass) {
        super(view, reqClass);
        this.presenter = presenter;

    }

    @Override
    public void onSuccess(AirportServicesResponseList<AirportRegulation> response) {
        presenter.view.hideLoading();
        Log.i(presenter.tag, "onSuccess: --->".concat(response.toString()));
        if (response.list.size() > 0) {
            presenter.getRegulations().clear();
            presenter.getRegulations().addAll(response.list);
            presenter.view.showRegulations();
        }
        else {
            presenter.view.showEmptyRegulations();
        }
    }
}
