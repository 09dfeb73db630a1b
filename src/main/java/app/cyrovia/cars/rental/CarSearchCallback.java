/*
 * Handles a car search reply, the first step in loading car details. When the result is non-empty,
 * it saves the first response's car program list on the presenter and then requests rules and
 * restrictions. Otherwise it calls presenter.showError.
 */
package app.cyrovia.cars.rental;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarSearchResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CarSearchCallback extends ApiObserver {

    public final CarRentalDetailsPresenter presenter;

    public CarSearchCallback(CarRentalDetailsPresenter presenter, BaseErrorView callback, Class apiCaller) {
        super(callback, apiCaller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet set = (ResultSet) object;
        int errorCode = set.objects != null && !set.objects.isEmpty() ? 200 : 2;
        switch (errorCode) {
            case 200:
                CarSearchResponse carSearchResponse = (CarSearchResponse) set.objects.get(0);
                // Must be stored before the next request, because RulesAndRestrictionsCallback
                // later hands presenter.programList to the view.
                presenter.programList = carSearchResponse.car.programList;
                presenter.requestRulesAndRestrictions();
                break;
            case 2:
                presenter.showError();
                break;
        }
    }
}
