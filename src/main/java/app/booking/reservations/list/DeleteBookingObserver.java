/*
 * Handles a completed delete request. It shows the success string through showErrorMessage and
 * then reloads the list, so the deleted row goes away once the new result arrives; the response
 * body is not read.
 */
package app.booking.reservations.list;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResponseDeleteBooking;

import retrofit2.Response;

public class DeleteBookingObserver extends ApiObserver<Response<ResponseDeleteBooking>> {
    
    public final BookingListPresenterImpl presenter;
    
    public DeleteBookingObserver(BookingListPresenterImpl presenter,
                          BaseErrorView callback,
                          Class callType) {
    
        super(callback, callType);
        this.presenter = presenter;
    }
    
    @Override
    public void onSuccess(Response<ResponseDeleteBooking> responseDeleteBooking) {
        presenter.view.showErrorMessage(R.string.delete_booking_success_msg);
        presenter.loadBookingUser();
    }
}
