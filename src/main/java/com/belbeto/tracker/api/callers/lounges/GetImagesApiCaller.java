/*
 * Fetches images for one lounge. The lounge id, request id and origin stored by the constructor
 * are passed in that order to LoungesRestApi.getImages, and a fresh GetImagesRequestCallback
 * handles the reply.
 */
package com.belbeto.tracker.api.callers.lounges;

import com.belbeto.tracker.api.callbacks.ancillaires.lounge.GetImagesRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.LoungesRestApi;

public class GetImagesApiCaller extends ApiCaller<LoungesRestApi> {

    //<editor-fold desc="Constructor">
    public GetImagesApiCaller(LoungesRestApi api, String loungeId, String requestId, String origin) {
        super(api);
        this.loungeId = loungeId;
        this.requestId = requestId;
        this.origin = origin;
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public String loungeId;
    public String requestId;
    public String origin;
    //</editor-fold>

    @Override
    public void callApi() {
        // The argument order must match the getImages declaration, because all three values are
        // Strings and a swap would still compile.
        API.getImages(loungeId, requestId, origin, new GetImagesRequestCallback());
    }
}
