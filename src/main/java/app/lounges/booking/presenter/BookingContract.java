package app.lounges.booking.presenter;

import app.base.mvp.BaseView2;

/**
 * Presenter type; it adds nothing beyond the BaseView2 error callbacks.
 */
public interface BookingContract extends BaseView2 {

}
