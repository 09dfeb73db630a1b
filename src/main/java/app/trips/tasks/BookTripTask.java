/*
 * Holds the inputs for booking a trip: a long booking id and the booking body, both passed in
 * beside the trips API.
 */
package app.trips.tasks;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;

import app.api.request.ApiRequest;

public class BookTripTask extends ApiRequest<TripsRestApi> {

    public long  bookingId ;
    public BookingTrips  booking ;

    public BookTripTask(TripsRestApi api,long bookingId,BookingTrips booking) {
        super(api);
        this.bookingId = bookingId ;
        this.booking = booking ;

    }
}
