/*
 * Delivers the tenant promotion result: a non-null promotion goes to the presenter's view through
 * showPromotion, while a null one is reported as error code 2. Only success is handled in this
 * class.
 */
package app.airport.promotions.presenter;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class TenantPromotionSubscriber extends ApiObserver<TenantPromotion> {
    public final TenantPromotionPresenter presenter;

    public TenantPromotionSubscriber(TenantPromotionPresenter presenter, BaseErrorView view, Class reqClass) {
        super(view, reqClass);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(TenantPromotion item) {
        if (item != null) {
            presenter.getView().showPromotion(item);
        } else {
            presenter.getView().showError(2);
        }
    }
}
