/*
 * Builds the lounge API with the session headers of RestServices.session; bookCancel only packs
 * the provider booking id, request id and origin into a BookCancelApiCaller and sends nothing
 * itself.
 */
package com.belbeto.tracker.api.services;

import com.belbeto.tracker.api.callers.lounges.BookCancelApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;

/**
 * The VIP-lounge booking calls of the v1 API.
 */
public class LoungesRestService {

    public static LoungesRestApi getService() {
        return RestServices.create(LoungesRestApi.class, RestServices.session());
    }

    public BookCancelApiCaller bookCancel(long providerBookingId, String requestId, String origin) {
        return new BookCancelApiCaller(getService(), providerBookingId, requestId, origin);
    }
}
