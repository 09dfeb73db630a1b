package app.cyrovia.hotels.checkout;

import app.base.mvp.BaseView2;

/**
 * Adds no methods. The error callbacks the presenter handles come from BaseView2.
 */
public interface HotelCheckoutContract extends BaseView2 {
}
