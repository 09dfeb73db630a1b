/*
 * Handles the reply to a booking delete request. A retrofit Response with no error body shows
 * cancellation success on the presenter's view, and a response with any error body shows
 * cancellation failure.
 */
package app.cyrovia.cars.bookingdetail;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import retrofit2.Response;

public class CancelBookingCallback extends ApiObserver {

    public final CarBookingDetailPresenter presenter;

    public CancelBookingCallback(CarBookingDetailPresenter presenter, BaseErrorView callback, Class apiCaller) {
        super(callback, apiCaller);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        Response response = (Response) object;
        if (response.errorBody() == null) presenter.view.showCancelSuccess();
        else presenter.view.showCancelError();
    }
}
