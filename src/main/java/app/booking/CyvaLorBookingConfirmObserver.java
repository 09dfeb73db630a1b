/*
 * Observer that clears the confirming CyvaLor booking service's stored preferences once a booking
 * is confirmed; the view and error class are passed on to ApiObserver.
 */
package app.booking;

import com.belbeto.tracker.booking.ConfirmCyvaLorBookingService;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class CyvaLorBookingConfirmObserver extends ApiObserver {

    private final ConfirmCyvaLorBookingService service;

    public CyvaLorBookingConfirmObserver(ConfirmCyvaLorBookingService service, BaseErrorView view, Class errorClass) {
        super(view, errorClass);
        this.service = service;
    }

    @Override
    public void onBookingConfirmed(Object object) {
        // The cast throws ClassCastException if any other type arrives.
        BookConfirmResponse response = (BookConfirmResponse) object;
        ConfirmCyvaLorBookingService.clearPreferences(this.service);
    }
}
