/*
 * Loads the details of a single lounge. The constructor sets the lounge id, while the request id
 * is optional and comes from the chained requestId method. callApi then sends both to
 * LoungesRestApi.loungeDetail.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.LoungeDetailRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;

public class LoungeDetailApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public LoungeDetailApiCaller(LoungesRestApi api, String loungeId) {
        super(api);
        this.loungeId = loungeId;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public String loungeId, requestId = null;
    //</editor-fold>

    //<editor-fold desc="Helper Methods">
    public LoungeDetailApiCaller requestId(String requestId) {
        this.requestId = requestId;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        API.loungeDetail(loungeId, requestId, new LoungeDetailRequestCallback());
    }

}
