/*
 * Screen contract the confirmation flow drives: three kinds of error display and the confirmation
 * display.
 */
package app.cars.payment;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;

public interface CarBookConfirmView extends MvpPresenter {

  void showGenericError();

  void showError(String message);

  void showConfirmation(CarBookConfirmResponse confirmResponse);

  void showConnectionError();
}
