package app.cyrovia.cars.bookingdetail;

import app.base.mvp.BaseView2;

/**
 * Marker interface with no members of its own; the booking detail presenter implements it.
 */
public interface CarBookingDetailBaseView extends BaseView2 {

}
