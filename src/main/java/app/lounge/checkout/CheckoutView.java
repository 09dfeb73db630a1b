package app.lounge.checkout;

import app.base.mvp.BaseErrorView;

/**
 * Marker type: the presenter implements it so it can pass itself as the BaseErrorView for API
 * observers.
 */
public interface CheckoutView extends BaseErrorView {

}
