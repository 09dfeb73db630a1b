/*
 * Sends a booking confirmation for an activity, naming the request and booking ids. The result
 * goes to an optional Handler.
 */
package com.belbeto.tracker.api.callers.activities;

import com.belbeto.tracker.api.callbacks.ancillaires.activity.ConfirmBookAncillairesActivityRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesActivitiesRestApi;

public class ConfirmBookActivityApiCaller extends ApiCaller<AncillairesActivitiesRestApi> {
    public ConfirmBookAncillairesActivityRequestCallback.Handler listener;
    public String bookingId;
    public String requestId;

    public ConfirmBookActivityApiCaller(AncillairesActivitiesRestApi api, String bookingId, String requestId) {
        super(api);
        this.bookingId = bookingId;
        this.requestId = requestId;
    }

    @Override
    public void callApi() {
        // The callback is built here, so listener() must be called before callApi to take effect.
        // requestId goes before bookingId, in the reverse of the constructor order.
        API.confirmBookActivity(requestId, bookingId, new ConfirmBookAncillairesActivityRequestCallback(listener));
    }

    /**
     * Returns this so the call can be chained before callApi.
     */
    public ConfirmBookActivityApiCaller listener(ConfirmBookAncillairesActivityRequestCallback.Handler listener) {
        this.listener = listener;
        return this;
    }
}
