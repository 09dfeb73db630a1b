package app.lounges.booking.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Presenter type; it adds nothing beyond the BaseErrorView error callbacks.
 */
public interface BookingContract extends BaseErrorView {

}
