package app.booking.presenter;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; BookingPresenter implements it so it can receive its own request
 * errors.
 */
public interface BookingView extends BaseView2 {
}
