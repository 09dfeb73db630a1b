package app.airport.promotions.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Has no members of its own; it lets the presenter receive API error callbacks as a BaseErrorView.
 */
public interface TenantPromotionView extends BaseErrorView {

}
