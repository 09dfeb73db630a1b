/*
 * Static factory of hotel request objects, each built around the cached CyroviaHotelsRestApi proxy
 * from ApiClient. It covers searching, pricing, availability, room rates, reservation, booking
 * lookup, cancellation and confirmation. Each method picks the request class and passes its
 * arguments on.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import cyrovia.hotels.HotelAvailabilityRequest;
import cyrovia.hotels.HotelBookConfirmRequest;
import cyrovia.hotels.HotelBookingIdRequest;
import cyrovia.hotels.HotelCancelBookingRequest;
import cyrovia.hotels.HotelPricingRequest;
import cyrovia.hotels.HotelReservationRequest;
import cyrovia.hotels.HotelRoomRequest;
import cyrovia.hotels.HotelSearchRequest;

import app.api.base.ApiClient;

/**
 * Builds the hotel search and booking calls (CyroviaHotelsRestApi).
 */
public class CyroviaHotelsClient {

    public static CyroviaHotelsRestApi getService() {
        return ApiClient.create(CyroviaHotelsRestApi.class);
    }

    /**
     * Search by an earlier request id; the overload below searches by city, destination and origin
     * instead.
     */
    public static HotelSearchRequest getHotels(String requestId) {
        return new HotelSearchRequest(getService(), requestId);
    }

    public static HotelSearchRequest getHotelsByLocation(String cityId, String destination, String origin) {
        return new HotelSearchRequest(getService(), cityId, destination, origin);
    }

    /**
     * Pricing and availability take the same hotel id and check-in and check-out dates but build
     * different request classes.
     */
    public static HotelPricingRequest createSearchRequest(String hotelId, String checkIn, String checkOut) {
        return new HotelPricingRequest(getService(), hotelId, checkIn, checkOut);
    }

    public static HotelAvailabilityRequest createHotelInfoRequest(String hotelId, String checkIn, String checkOut) {
        return new HotelAvailabilityRequest(getService(), hotelId, checkIn, checkOut);
    }

    /**
     * Room rates for one room, guest name and count, board type and rate key, all passed as
     * strings.
     */
    public static HotelRoomRequest createRatesRequest(String roomId, String guestName, String guestCount, String boardType, String rateKey) {
        return new HotelRoomRequest(getService(), roomId, guestName, guestCount, boardType, rateKey);
    }

    public static HotelReservationRequest createBookRequest(String locale, CyroviaReservation reservation) {
        return new HotelReservationRequest(getService(), reservation, locale);
    }

    /**
     * Booking lookup by numeric id; getHotelBookRef reaches the same request through this method.
     */
    public static HotelBookingIdRequest createRequest(long bookingId) {
        return new HotelBookingIdRequest(getService(), bookingId);
    }

    public static HotelBookingIdRequest getHotelBookRef(long bookingId, String requestId) {
        return createRequest(bookingId);
    }

    public static HotelCancelBookingRequest cancelBooking(long bookingId, String bookingReference) {
        return new HotelCancelBookingRequest(getService(), bookingId, bookingReference);
    }

    /**
     * Confirmation carries the booking id and reference plus the guest's surname, e-mail and
     * phone.
     */
    public static HotelBookConfirmRequest hotelBookConfirm(long bookingId, String bookingReference, String surname, String email, String phone) {
        return new HotelBookConfirmRequest(getService(), bookingId, bookingReference, surname, email, phone);
    }

    public static HotelBookConfirmRequest create(String bookingId, String bookingReference, String surname, String email, String phone) {
        // Long.parseLong throws NumberFormatException when the id string is null or not a whole
        // number. For example, "42" becomes 42L and is then passed to hotelBookConfirm.
        return hotelBookConfirm(Long.parseLong(bookingId), bookingReference, surname, email, phone);
    }
}
