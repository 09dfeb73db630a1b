package app.booking.reservations.list;

import app.base.mvp.BaseView2;

/**
 * Extends BaseView2 so the presenter can receive the error callbacks from ApiObserver.
 */
public interface BookingListPresenter extends BaseView2 {

    
}
