/*
 * Static helpers that wrap the cached CyroviaCommonRestApi proxy in booking call objects, or run
 * the destinations lookup directly.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.Destination;
import java.io.IOException;

import app.api.base.ApiClient;
import app.cyrovia.common.booking.BookingCall;
import app.cyrovia.common.booking.BookingRequestCall;
import app.cyrovia.common.booking.ConfirmationEmailCall;
import app.cyrovia.common.booking.DeleteBookingCall;

/**
 * Builds the calls shared by the bookable products (CyroviaCommonRestApi): bookings of the user, e-mail confirmation, deletion, destinations.
 */
public class AncillaryCommonService {

    public static CyroviaCommonRestApi getService() {
        return ApiClient.create(CyroviaCommonRestApi.class);
    }

    public static BookingCall getCommonService() {
        return new BookingCall(getService());
    }

    /**
     * Deletion and the confirmation e-mail both address a booking by its numeric id.
     */
    public static DeleteBookingCall deleteBooking(long bookingId) {
        return new DeleteBookingCall(getService(), bookingId);
    }

    public static ConfirmationEmailCall sendConfirmationEmail(long bookingId) {
        return new ConfirmationEmailCall(getService(), bookingId);
    }

    /**
     * Booking lookup by surname, booking code and e-mail.
     */
    public static BookingRequestCall getHotelSearch(String lastName, String bookingCode, String email) {
        return new BookingRequestCall(getService(), lastName, bookingCode, email);
    }

    /**
     * Blocking: runs on the calling thread (an adapter's filter thread). A failed call gives an
     * empty result.
     */
    public static ResultSet<Destination> searchDestinations(String input, String destinationId, String type) {
        ResultSet<Destination> result = null;
        try {
            // execute() blocks until the response arrives. body() is null when the server answers
            // with a non-2xx status, so both that case and an IOException leave result null.
            result = getService().getDestinations(input, destinationId, type).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null result becomes a ResultSet with an empty objects list, so callers can iterate
        // without a null check. A RuntimeException from the call is not caught and propagates.
        if (result == null) {
            result = new ResultSet<>();
            result.objects = new java.util.ArrayList<>();
        }
        return result;
    }

    public static ResultSet<Destination> getDestinations2(String input, String destinationId, String type) {
        return searchDestinations(input, destinationId, type);
    }
}
