/*
 * Lists the calls the booking detail screen accepts: cancel results, errors and the
 * email-confirmed state.
 */
package app.cyrovia.cars.bookingdetail;

import app.base.mvp.MvpPresenter;

public interface CarBookingDetailView extends MvpPresenter {

    void showCancelSuccess();

    void showCancelError();

    void showGenericError();

    void showEmailError(String message);

    void setEmailConfirmed(boolean confirmed);

}
