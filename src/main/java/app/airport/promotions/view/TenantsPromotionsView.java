/*
 * Presenter contract for loading an airport's promotions by code.
 */
package app.airport.promotions.view;

import app.ui.base.BasePresenter;

public interface TenantsPromotionsView extends BasePresenter {
    void showLoading();

    void hideLoading();

    void loadTenantsPromotions(String code);
}
