/*
 * Finishes a delete request by hiding progress and then checking the HTTP status code of the
 * Retrofit response. Codes 200 to 299 toast success and close the screen. Any other code, for
 * example 404, toasts a delete failure and leaves the screen open.
 */
package app.booking.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResponseDeleteBooking;

import retrofit2.Response;

public class DeleteBookingSubscriber extends ApiObserver {

    public final BookingPresenter presenter;

    public DeleteBookingSubscriber(BookingPresenter bookingPresenter, BaseErrorView bookingView, Class call) {
        super(bookingView, call);
        presenter = bookingPresenter;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSuccess(Object object) {
        Response<ResponseDeleteBooking> response = (Response<ResponseDeleteBooking>) object;
        // Progress is hidden before the status check so it clears on both outcomes.
        presenter.view.hideProgress();
        if (response.code() < 200 || response.code() > 299) {
            presenter.view.showToast(R.string.error_cant_delete_booking, 0);
        } else {
            presenter.view.showToast(R.string.delete_booking_success_msg, 0);
            presenter.view.closeScreen();
        }
    }
}
