/*
 * Lists the calls a booking screen must accept: loading on and off, filling the form with the car,
 * stations, dates, times and driver age, showing the created booking, and showing errors either by
 * numeric code or by kind.
 */
package app.cyrovia.cars.bookcar;

import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateResponse;
import com.belbeto.tracker.model.cyrovia.car.Station;

import app.base.mvp.MvpPresenter;

public interface CarBookView extends MvpPresenter {

    void showLoading();

    void showBookCarForm(Car car, Station pickupStation, Station returnStation, String pickupDate,
                         String returnDate, String pickupTime, int driverAge, int returnTime);

    void showBookingCreated(CarBookCreateResponse response);

    void hideLoading();

    /**
     * CarBookPresenter passes 0, 502 or 600 here.
     */
    void showError(int errorCode);

    void showServerError();

    void showBadRequestError();
}
