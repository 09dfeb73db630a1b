/*
 * Builds and sends an activity booking. The request body, request id and provider are fixed at
 * construction. Language, promotion code and listener can be set through chained setters, and all
 * of them must be set before callApi.
 */
package com.belbeto.tracker.api.callers.activities;

import com.belbeto.tracker.api.callbacks.ancillaires.activity.CreateBookAncillairesActivityRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityBookRequest;

public class CreateBookActivityApiCaller extends ApiCaller<AncillairesActivitiesRestApi> {

    public CreateBookAncillairesActivityRequestCallback.Listener listener;
    public AncillairesActivityBookRequest request;
    public String requestId;
    public String promotionCode;
    public String provider;
    public String language;

    public CreateBookActivityApiCaller(AncillairesActivitiesRestApi api, AncillairesActivityBookRequest request, String requestId, String provider) {
        super(api);
        this.request = request;
        this.requestId = requestId;
        this.provider = provider;
    }

    @Override
    public void callApi() {
        // Language and promotionCode stay null unless their setters were called, and they are
        // passed on as null. The listener is read now, so a listener set later is never used.
        API.createBookActivity(requestId, provider, language, promotionCode, request, new CreateBookAncillairesActivityRequestCallback(listener));
    }

    /**
     * Each setter returns this for chaining, for example
     * language("en").promotionCode(code).callApi().
     */
    public CreateBookActivityApiCaller language(String language) {
        this.language = language;
        return this;
    }

    public CreateBookActivityApiCaller listener(CreateBookAncillairesActivityRequestCallback.Listener listener) {
        this.listener = listener;
        return this;
    }

    public CreateBookActivityApiCaller promotionCode(String promotionCode) {
        this.promotionCode = promotionCode;
        return this;
    }
}
