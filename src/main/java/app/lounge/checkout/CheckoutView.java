package app.lounge.checkout;

import app.base.mvp.BaseView2;

/**
 * Marker type: the presenter implements it so it can pass itself as the BaseView2 for API
 * observers.
 */
public interface CheckoutView extends BaseView2 {

}
