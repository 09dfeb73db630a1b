/*
 * Handles a completed delete request whose body is a Retrofit Response and turns it into a success
 * or failure message on the presenter's view.
 */
package app.lounges.booking.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;

import retrofit2.Response;

public class DeleteBookingCallback extends ApiObserver {

    public final BookingDetailPresenter presenter;

    public DeleteBookingCallback(BookingDetailPresenter from, BaseErrorView callback, Class clazz) {
        super(callback, clazz);
        this.presenter = from;
    }

    @Override
    public void onSuccess(Object body) {
        Response result = (Response)body;
        // A null error body means success, so the success message is shown and the screen closes.
        // Otherwise the screen stays open with an error message.
        if (result.errorBody()==null){
            presenter.view.showMessage(R.string.delete_booking_success_msg);
            presenter.view.closeScreen();
        } else {
            presenter.view.showMessage(R.string.error_cant_delete_booking);
        }
    }
}
