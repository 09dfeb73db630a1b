/*
 * Drives two server actions on a booking's detail screen, deleting the booking and resending its
 * confirmation email; both are keyed by reservation.bookingId. Each action builds a callback
 * tagged with a marker class, DeleteBookingCall or ConfirmationEmailCall, stores it in a field and
 * subscribes it to the request. Every error handler uses that marker class to choose the view
 * message. A failed email call shows the generic error, a failed delete shows the cancel error,
 * and any other caller is ignored.
 */
package app.cyrovia.cars.bookingdetail;

import app.api.base.ApiObserver;
import app.api.client.AncillaryCommonService;
import app.cyrovia.common.booking.ConfirmationEmailCall;
import app.cyrovia.common.booking.DeleteBookingCall;
import com.belbeto.tracker.api.services.CyroviaCarsRestService;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

public class CarBookingDetailPresenter implements CarBookingDetailBaseView {

    public CarBookingDetailView view;
    public ApiObserver<ConfirmationEmailStatus> emailCallback;
    public ApiObserver<Response> cancelCallback;
    public CyroviaCarsRestService restService;
    /**
     * Must be non-null before deleteBooking or resendConfirmationEmail runs, because both read its
     * bookingId.
     */
    public CyroviaReservation reservation;
    public String lastName;

    public CarBookingDetailPresenter(CarBookingDetailView view, CyroviaCarsRestService restService,
                                     EventBus eventBus, CyroviaReservation reservation, String lastName) {
        this.view = view;
        this.restService = restService;
        this.reservation = reservation;
        this.lastName = lastName;
    }

    public void deleteBooking() {
        // The presenter passes itself both as owner and as error view, together with
        // DeleteBookingCall, the class the error handlers compare against.
        cancelCallback = new CancelBookingCallback(this, this, DeleteBookingCall.class);
        AncillaryCommonService.deleteBooking(reservation.bookingId)
                .execute().subscribeWith(cancelCallback);
    }

    public void resendConfirmationEmail() {
        // Tagged with ConfirmationEmailCall so that its failures map to showGenericError.
        emailCallback = new ConfirmationEmailCallback(this, this, ConfirmationEmailCall.class);
        AncillaryCommonService.sendConfirmationEmail(reservation.bookingId)
                .execute().subscribeWith(emailCallback);
    }

    @Override
    public void onTimeoutError(Class apiCaller) {
        // apiCaller must be non-null because equals is called on it.
        if (apiCaller.equals(ConfirmationEmailCall.class)) view.showGenericError();
        else if (apiCaller.equals(DeleteBookingCall.class)) view.showCancelError();
    }

    @Override
    public void onUnknownError(String errorMessage, Class apiCaller) {
        if (apiCaller.equals(ConfirmationEmailCall.class)) view.showGenericError();
        else if (apiCaller.equals(DeleteBookingCall.class)) view.showCancelError();
    }

    @Override
    public void onNetworkError(Class apiCaller) {
        if (apiCaller.equals(ConfirmationEmailCall.class)) view.showGenericError();
        else if (apiCaller.equals(DeleteBookingCall.class)) view.showCancelError();
    }

    @Override
    public void onBadRequestError(Class apiCaller, String errorMessage) {
        if (apiCaller.equals(ConfirmationEmailCall.class)) view.showGenericError();
        else if (apiCaller.equals(DeleteBookingCall.class)) view.showCancelError();
    }

    @Override
    public void onServerError(Class apiCaller) {
        if (apiCaller.equals(ConfirmationEmailCall.class)) view.showGenericError();
        else if (apiCaller.equals(DeleteBookingCall.class)) view.showCancelError();
    }
}
