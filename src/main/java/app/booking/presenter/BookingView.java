package app.booking.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; BookingPresenter implements it so it can receive its own request
 * errors.
 */
public interface BookingView extends BaseErrorView {
}
