/*
 * Creates a lounge booking. callApi forwards the RequestBookCreate body and request id given to
 * the constructor to LoungesRestApi.bookCreate, and a new BookCreateRequestCallback receives the
 * response.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.BookCreateRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;

public class BookCreateApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public BookCreateApiCaller(LoungesRestApi api, RequestBookCreate requestBookCreate, String requestId) {
        super(api);
        this.requestBookCreate = requestBookCreate;
        this.requestId = requestId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public RequestBookCreate requestBookCreate;
    public String requestId;
    //</editor-fold>

    @Override
    public void callApi() {
        API.bookCreate(requestBookCreate, requestId, new BookCreateRequestCallback());
    }
}
