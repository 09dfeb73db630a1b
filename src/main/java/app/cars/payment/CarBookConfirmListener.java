/*
 * Names the API error callbacks of the car booking confirmation flow, adding none.
 */
package app.cars.payment;

import app.base.mvp.ApiErrorListener;

public interface CarBookConfirmListener extends ApiErrorListener {

}
