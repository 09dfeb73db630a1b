/*
 * Cancels a lounge booking. The constructor captures the provider booking id, request id and
 * origin, and callApi passes them unchanged to LoungesRestApi.bookCancel. The response goes to a
 * new BookCancelRequestCallback rather than being returned.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.BookCancelRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;

public class BookCancelApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public BookCancelApiCaller(LoungesRestApi api, long providerBookingId, String requestId, String origin) {
        super(api);
        this.providerBookingId = providerBookingId;
        this.requestId = requestId;
        this.origin = origin;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public long providerBookingId;
    public String requestId;
    public String origin;
    //</editor-fold>

    @Override
    public void callApi() {
        API.bookCancel(providerBookingId, requestId, origin, new BookCancelRequestCallback());
    }
}
