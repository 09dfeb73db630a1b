/*
 * Asks the lounge service whether a booking is possible. callApi sends the
 * RequestCheckAvailability and request id captured at construction to
 * LoungesRestApi.checkAvailability. The outcome is delivered to a new
 * CheckAvailabilityRequestCallback, not returned.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.CheckAvailabilityRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability;

public class CheckAvailabilityApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public CheckAvailabilityApiCaller(LoungesRestApi api, RequestCheckAvailability request, String requestId) {
        super(api);
        this.request = request;
        this.requestId = requestId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public RequestCheckAvailability request;
    public String requestId;
    //</editor-fold>

    @Override
    public void callApi() {
        // A new callback is created on each call, so calling callApi twice issues two independent
        // requests.
        API.checkAvailability(request, requestId, new CheckAvailabilityRequestCallback());
    }
}
