/*
 * Runs the cancel, delete and confirmation-email requests for one reservation and sends their
 * outcomes back to a BookingView. Each action builds an ApiObserver callback that holds this
 * presenter and reads its view field on success. Failures come back to this presenter's error
 * methods, keyed by the class token given to that callback. Cancel subscribes on the io scheduler
 * and delivers on the Android main thread. Delete and email subscribe to whatever
 * AncillaryCommonService returns.
 */
package app.lounges.booking.presenter;

import app.api.base.ApiObserver;
import app.api.client.AncillaryCommonService;
import app.api.client.LoungesService;
import app.cyrovia.common.booking.ConfirmationEmailCall;
import app.cyrovia.common.booking.DeleteBookingCall;
import cyrovia.lounges.LoungeBookingDetailRequest;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

/**
 * Handles cancel, delete and confirmation email for one reservation. Results reach the view
 * through the callbacks, and failures through the BaseErrorView methods below. passengerName is
 * accepted but not kept.
 */
public class BookingDetailPresenter implements BookingContract {

    /**
     * The result callbacks read this on success, so it must be set before any request completes.
     */
    public BookingView view;
    public CyroviaReservation reservation;
    /**
     * Each call to sendConfirmationEmail or deleteBooking replaces the stored callback with a new
     * one.
     */
    public ApiObserver<ConfirmationEmailStatus> confirmationCallback;
    public ApiObserver<Response> deleteCallback;
    public LoungesService service;

    public BookingDetailPresenter(BookingView view, CyroviaReservation item, String passengerName, LoungesService service) {
        this.view = view;
        this.reservation = item;
        this.service = service;
    }


    public void cancelBooking(){

        // A new LoungesService replaces the one given to the constructor. getLoungeBooking then
        // bundles the reservation's booking id, request id and lounge origin with an api handle
        // for the cancel call.
        service = new LoungesService();
        LoungeBookingDetailRequest request = service.getLoungeBooking(reservation.bookingId, reservation.requestId, reservation.loungeDetail.origin);
        // The callback carries LoungeBookingDetailRequest.class, which matches neither branch in
        // the error methods below, so a failed cancel shows no message.
        request.api.bookCancel(request.bookingId, request.requestId, request.origin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new CancelBookingCallback(BookingDetailPresenter.this, BookingDetailPresenter.this, LoungeBookingDetailRequest.class));

    }

    public void deleteBooking(){
        deleteCallback =
                new DeleteBookingCallback(BookingDetailPresenter.this,
                        BookingDetailPresenter.this,
                        DeleteBookingCall.class);

        AncillaryCommonService.deleteBooking(reservation.bookingId).execute().subscribeWith(deleteCallback);
    }

    public void sendConfirmationEmail(){
        confirmationCallback =
                new EmailConfirmationCallback(BookingDetailPresenter.this,
                        BookingDetailPresenter.this,
                        ConfirmationEmailCall.class);

        AncillaryCommonService.sendConfirmationEmail(reservation.bookingId).execute().subscribeWith(confirmationCallback);
    }

    /**
     * Network, timeout, unknown and server errors all show the same generic API error for both the
     * email and delete calls. Any other class token is ignored.
     */
    @Override
    public void onNetworkError(Class clazz) {
        if (clazz.equals(ConfirmationEmailCall.class)) {
            view.showMessage(R.string.fc_api_error);
        } else if (clazz.equals(DeleteBookingCall.class)) {
            view.showMessage(R.string.fc_api_error);
        }
    }

    @Override
    public void onTimeoutError(Class clazz) {
        if (clazz.equals(ConfirmationEmailCall.class)) {
            view.showMessage(R.string.fc_api_error);
        } else if (clazz.equals(DeleteBookingCall.class)) {
            view.showMessage(R.string.fc_api_error);
        }
    }

    @Override
    public void onUnknownError(String message, Class clazz) {
        if (clazz.equals(ConfirmationEmailCall.class)) {
            view.showMessage(R.string.fc_api_error);
        } else if (clazz.equals(DeleteBookingCall.class)) {
            view.showMessage(R.string.fc_api_error);
        }
    }

    /**
     * Bad requests get text specific to each call, the can't-send message for email and the
     * booking-user error for delete, and the response data is not used.
     */
    @Override
    public void onBadRequestError(Class clazz, String data) {
        if (clazz.equals(ConfirmationEmailCall.class)) {
            view.showMessage(R.string.error_cant_send_confirmation_email);
        } else if (clazz.equals(DeleteBookingCall.class)) {
            view.showMessage(R.string.error_get_booking_user);
        }
    }

    @Override
    public void onServerError(Class clazz) {
        if (clazz.equals(ConfirmationEmailCall.class)) {
            view.showMessage(R.string.fc_api_error);
        } else if (clazz.equals(DeleteBookingCall.class)) {
            view.showMessage(R.string.fc_api_error);
        }
    }

}
