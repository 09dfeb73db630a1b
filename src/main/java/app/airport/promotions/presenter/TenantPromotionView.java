package app.airport.promotions.presenter;

import app.base.mvp.BaseView2;

/**
 * Has no members of its own; it lets the presenter receive API error callbacks as a BaseView2.
 */
public interface TenantPromotionView extends BaseView2 {

}
