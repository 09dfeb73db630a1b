/*
 * Adds no members; it only gives BaseErrorView a name used by the booking detail presenter.
 */
package app.cyrovia.cars.bookingdetail;

import app.base.mvp.BaseErrorView;

public interface CarBookingDetailBaseView extends BaseErrorView {

}
