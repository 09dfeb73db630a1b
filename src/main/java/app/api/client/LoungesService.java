/*
 * Builds VIP-lounge request objects around the cached LoungesRestApi proxy from ApiClient. Listing
 * and searching, details, availability, booking creation, confirmation and booking lookup each
 * have one method. That method passes its arguments to a matching request class.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;
import com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability;
import cyrovia.lounges.LoungeAvailabilityRequest;
import cyrovia.lounges.LoungeBookConfirmRequest;
import cyrovia.lounges.LoungeBookCreateRequest;
import cyrovia.lounges.LoungeBookingDetailRequest;
import cyrovia.lounges.LoungeDetailRequest;
import cyrovia.lounges.LoungeListRequest;
import cyrovia.lounges.LoungeLocationRequest;

import app.api.base.ApiClient;

/**
 * Builds the VIP-lounge calls (LoungesRestApi).
 */
public class LoungesService {

    public LoungesRestApi getService() {
        return ApiClient.create(LoungesRestApi.class);
    }

    /**
     * Lounges of one airport by IATA code; getLoungeSearch builds the same request class from
     * coordinates and a radius instead.
     */
    public LoungeListRequest getLoungeList(String iataCode) {
        return new LoungeListRequest(getService(), iataCode);
    }

    public LoungeListRequest getLoungeSearch(String longitude, String latitude, String radius) {
        return new LoungeListRequest(getService(), latitude, longitude, radius);
    }

    public LoungeDetailRequest getLoungeDetails(String loungeId, String origin) {
        return new LoungeDetailRequest(getService(), origin, loungeId);
    }

    /**
     * LoungeLocationRequest keyed by lounge id, partner code and origin.
     */
    public LoungeLocationRequest getLoungeAvailability(String loungeId, String partnerCode, String origin) {
        return new LoungeLocationRequest(getService(), loungeId, partnerCode, origin);
    }

    /**
     * The availability check sends a RequestCheckAvailability body together with the partner code
     * and origin.
     */
    public LoungeAvailabilityRequest checkLoungeAvailability(RequestCheckAvailability request, String partnerCode, String origin) {
        return new LoungeAvailabilityRequest(getService(), request, partnerCode, origin);
    }

    /**
     * Booking creation takes the request body, a session id and a locale.
     */
    public LoungeBookCreateRequest createLoungeBooking(RequestBookCreate request, String sessionId, String locale) {
        return new LoungeBookCreateRequest(getService(), request, sessionId, locale);
    }

    /**
     * Confirmation and booking lookup both address the booking by its numeric id, together with a
     * request id and origin.
     */
    public LoungeBookConfirmRequest confirmLoungeBooking(RequestBookConfirm request, long bookingId, String requestId, String origin) {
        return new LoungeBookConfirmRequest(getService(), request, bookingId, requestId, origin);
    }

    public LoungeBookingDetailRequest getLoungeBooking(long bookingId, String requestId, String origin) {
        return new LoungeBookingDetailRequest(getService(), bookingId, requestId, origin);
    }
}
