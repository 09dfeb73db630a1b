/*
 * Handles a successful cancel by casting the body to BookCancelResponse and updating the
 * presenter's view. Failures go to the BaseErrorView given at construction.
 */
package app.lounges.booking.presenter;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.BookCancelDetail;
import com.belbeto.tracker.model.cyrovia.lounge.BookCancelResponse;

public class CancelBookingCallback extends ApiObserver {

    public final BookingDetailPresenter presenter;

    public CancelBookingCallback(BookingDetailPresenter from, BaseErrorView callback, Class clazz) {
        super(callback, clazz);
        this.presenter = from;
    }

    @Override
    public void onSuccess(Object body) {
        BookCancelResponse result = (BookCancelResponse)body;
        BookingView view = presenter.view;
        // If no view is attached, the result is dropped without any message.
        if (view!=null){
            //show the note returned with the cancellation, otherwise report success and close the screen
            BookCancelDetail detail = result.bookCancelDetail;
            // A note, when present, is shown as is and the screen stays open. A missing detail or
            // note counts as plain success.
            if (detail!=null && detail.note!=null){
                view.showNote(detail.note);
            } else {
                presenter.view.showMessage(R.string.cancel_booking_success_msg);
                presenter.view.closeScreen();
            }
        }
    }
}
