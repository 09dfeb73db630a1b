/*
 * Retrieves the reviews for one lounge. The lounge id and request id from the constructor are
 * passed to LoungesRestApi.getReviews, and a new GetReviewsRequestCallback takes the response.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.GetReviewsRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;

public class GetReviewsApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public GetReviewsApiCaller(LoungesRestApi api, String loungeId, String requestId) {
        super(api);
        this.loungeId = loungeId;
        this.requestId = requestId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public String loungeId;
    public String requestId;
    //</editor-fold>

    @Override
    public void callApi() {
        // Both values are sent as they stand when callApi runs; no null check is made here.
        API.getReviews(loungeId, requestId, new GetReviewsRequestCallback());
    }
}
