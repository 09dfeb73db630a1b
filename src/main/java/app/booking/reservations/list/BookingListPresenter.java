package app.booking.reservations.list;

import app.base.mvp.BaseErrorView;

/**
 * Extends BaseErrorView so the presenter can receive the error callbacks from ApiObserver.
 */
public interface BookingListPresenter extends BaseErrorView {

    
}
