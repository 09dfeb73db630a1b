/*
 * View contract for a tenant promotion detail screen: shows one promotion or a numeric error code.
 */
package app.airport.promotions.presenter;

import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import app.base.mvp.MvpPresenter;

public interface TenantPromotionDetailView extends MvpPresenter {
    void showPromotion(TenantPromotion promotion);

    void showError(int errorCode);
}
