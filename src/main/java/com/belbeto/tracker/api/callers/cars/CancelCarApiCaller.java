/*
 * Cancels a car reservation. The constructor stores the reservation and request ids and defaults
 * the language to "en". language(...) and reservationId(...) overwrite those values and return
 * this for chaining, and callApi sends all three with a new CancelCarRequestCallback.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CancelCarRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

public class CancelCarApiCaller extends ApiCaller<CyroviaCarsRestApi> {

    public String reservationId;
    public String requestId;
    public String language;

    public CancelCarApiCaller(CyroviaCarsRestApi restApi, String reservationId, String requestId) {
        super(restApi);
        this.reservationId = reservationId;
        this.requestId = requestId;
        // The default means a language is sent even if language(...) is never called; passing null
        // to language(...) replaces it with null.
        this.language = "en";
    }

    @Override
    public void callApi() {
        API.cancelCar(reservationId, requestId, language, new CancelCarRequestCallback());
    }

    public CancelCarApiCaller language(String value) {
        this.language = value;
        return this;
    }

    public CancelCarApiCaller reservationId(String reservationId) {
        this.reservationId = reservationId;
        return this;
    }

}
