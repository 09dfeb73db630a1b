/*
 * Runs the booking detail screen's two network actions, sending a confirmation email and deleting
 * the booking, both keyed by the reservation's bookingId. Each action creates its own subscriber
 * tagged with a request class and subscribes it to the call. The presenter is also that
 * subscriber's error receiver. The five error callbacks branch on the tag to decide whether to
 * hide progress and which message to toast, so a tag matching no branch shows nothing.
 */
package app.booking.presenter;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResponseDeleteBooking;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

import app.cyrovia.common.base.CommonBaseCall;
import app.cyrovia.common.booking.DeleteBookingCall;
import app.api.base.ApiObserver;
import app.api.client.AncillaryActivitiesService;
import app.api.client.AncillaryCommonService;
import app.api.request.activity.ActivityBaseRequest;

import retrofit2.Response;

public class BookingPresenter implements BookingView {

    public BookingDetailView view;

    /**
     * Supplies bookingId for both actions; it is set only in the constructor.
     */
    public CyroviaReservation reservation;

    public ApiObserver<ConfirmationEmailStatus> confirmationSubscriber;
    public ApiObserver<Response<ResponseDeleteBooking>> deleteSubscriber;

    public BookingPresenter(BookingDetailView bookingDetailView, AncillaryActivitiesService ancillaryActivitiesService, CyroviaReservation cyroviaReservation) {
        view = bookingDetailView;
        reservation = cyroviaReservation;
    }

    public void sendConfirmationEmail() {
        // The CommonBaseCall tag sends errors to the first branch of each callback, which toasts
        // without hiding progress, since this action starts none.
        confirmationSubscriber = new ConfirmationEmailSubscriber(this, this, CommonBaseCall.class);
        AncillaryCommonService.sendConfirmationEmail(reservation.bookingId).execute().subscribeWith(confirmationSubscriber);
    }

    public void deleteBooking() {
        // The DeleteBookingCall tag sends errors to branches that hide the progress message
        // DeleteBookingClickListener showed before calling this.
        deleteSubscriber = new DeleteBookingSubscriber(this, this, DeleteBookingCall.class);
        AncillaryCommonService.deleteBooking(reservation.bookingId).execute().subscribeWith(deleteSubscriber);
    }

    /**
     * Timeouts show the generic API error for every tag. Only the ActivityBaseRequest and delete
     * branches also hide progress.
     */
    @Override
    public void onTimeoutError(Class requestClass) {
        if (requestClass.equals(CommonBaseCall.class)) {
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(ActivityBaseRequest.class)) {
            view.hideProgress();
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(DeleteBookingCall.class)) {
            view.hideProgress();
            view.showToast(R.string.fc_api_error, 0);
        }
    }

    /**
     * For unknown errors the ActivityBaseRequest branch shows the cancel-booking message, and
     * delete shows the booking-user error string.
     */
    @Override
    public void onUnknownError(String message, Class requestClass) {
        if (requestClass.equals(CommonBaseCall.class)) {
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(ActivityBaseRequest.class)) {
            view.hideProgress();
            view.showToast(R.string.cant_cancel_booking_error, 0);
        } else if (requestClass.equals(DeleteBookingCall.class)) {
            view.hideProgress();
            view.showToast(R.string.error_get_booking_user, 0);
        }
    }

    /**
     * Network failures are handled exactly like timeouts, tag by tag.
     */
    @Override
    public void onNetworkError(Class requestClass) {
        if (requestClass.equals(CommonBaseCall.class)) {
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(ActivityBaseRequest.class)) {
            view.hideProgress();
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(DeleteBookingCall.class)) {
            view.hideProgress();
            view.showToast(R.string.fc_api_error, 0);
        }
    }

    /**
     * This is the only callback that gives the email tag its own message, the same string
     * ConfirmationEmailSubscriber shows when the response carries an error.
     */
    @Override
    public void onBadRequestError(Class requestClass, String message) {
        if (requestClass.equals(CommonBaseCall.class)) {
            view.showToast(R.string.error_cant_send_confirmation_email, 0);
        } else if (requestClass.equals(ActivityBaseRequest.class)) {
            view.hideProgress();
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(DeleteBookingCall.class)) {
            view.hideProgress();
            view.showToast(R.string.error_get_booking_user, 0);
        }
    }

    /**
     * Server errors match bad requests, except the email tag falls back to the generic API error.
     */
    @Override
    public void onServerError(Class requestClass) {
        if (requestClass.equals(CommonBaseCall.class)) {
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(ActivityBaseRequest.class)) {
            view.hideProgress();
            view.showToast(R.string.fc_api_error, 0);
        } else if (requestClass.equals(DeleteBookingCall.class)) {
            view.hideProgress();
            view.showToast(R.string.error_get_booking_user, 0);
        }
    }
}
