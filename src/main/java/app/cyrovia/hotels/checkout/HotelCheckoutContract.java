package app.cyrovia.hotels.checkout;

import app.base.mvp.BaseErrorView;

/**
 * Adds no methods. The error callbacks the presenter handles come from BaseErrorView.
 */
public interface HotelCheckoutContract extends BaseErrorView {
}
