/*
 * Confirms a lounge booking by sending a RequestBookConfirm body together with the provider
 * booking id and request id. The constructor fills the request data, and a handler can be attached
 * afterwards through the fluent handler method. callApi reads the handler at call time to choose
 * the callback constructor, so the handler must be set before callApi runs.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.BookConfirmRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;

public class BookConfirmApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Variables">
    public BookConfirmRequestCallback.Handler handler;
    public String providerBookingId;
    public RequestBookConfirm request;
    public String requestId;
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public BookConfirmApiCaller(LoungesRestApi api, RequestBookConfirm request, String providerBookingId, String requestId) {
        super(api);
        this.providerBookingId = providerBookingId;
        this.request = request;
        this.requestId = requestId;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // Both branches send identical request arguments; only the way the callback is built
        // differs.
        if (handler != null) {
            API.bookConfirm(providerBookingId, requestId, request, new BookConfirmRequestCallback(handler));
        } else {
            API.bookConfirm(providerBookingId, requestId, request, new BookConfirmRequestCallback());
        }
    }

    /**
     * Returns this typed as the base ApiCaller, so a chain after it can only use base-class
     * methods such as callApi.
     */
    public ApiCaller handler(BookConfirmRequestCallback.Handler handler) {
        this.handler = handler;
        return this;
    }
}
