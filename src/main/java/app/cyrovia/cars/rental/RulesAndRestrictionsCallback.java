/*
 * Handles the rules-and-restrictions reply, the second step after CarSearchCallback. When the
 * first result entry carries rulesAndRestrictions, it stores them and the response id on the
 * presenter. It then shows the car summary, the program list saved by the search step, and the
 * rules. A null or empty list, or a null rulesAndRestrictions, calls presenter.showError instead.
 */
package app.cyrovia.cars.rental;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.RulesAndRestrictionsSearchResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class RulesAndRestrictionsCallback extends ApiObserver {

    public final CarRentalDetailsPresenter presenter;

    public RulesAndRestrictionsCallback(CarRentalDetailsPresenter presenter, BaseErrorView callback, Class apiCaller) {
        super(callback, apiCaller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet set = (ResultSet) object;
        int errorCode = set.objects != null && !set.objects.isEmpty() ? 200 : 2;
        switch (errorCode) {
            case 200:
                RulesAndRestrictionsSearchResponse rulesAndRestrictionsResponse = (RulesAndRestrictionsSearchResponse) set.objects.get(0);
                if (rulesAndRestrictionsResponse.rulesAndRestrictions != null) {
                    // The response's id is stored unchanged in presenter.totalDays.
                    presenter.totalDays = rulesAndRestrictionsResponse.id;
                    presenter.rulesAndRestrictions = rulesAndRestrictionsResponse.rulesAndRestrictions;
                    // Reads the logo URL from the rules stored just above, so that assignment must
                    // come first.
                    presenter.view.showCarSummary(presenter.car,
                            presenter.pickupStation, presenter.returnStation,
                            presenter.rulesAndRestrictions.carCompanyLogoUrl);
                    presenter.view.showProgramList(presenter.programList);
                    presenter.view.showRules();
                } else {
                    presenter.showError();
                }
                break;
            case 2:
                presenter.showError();
                break;
        }
    }
}
