/*
 * Creates a car booking by sending a CarBookCreateRequest together with a request id. Both come
 * from the constructor, and callApi forwards them to createBook with a new
 * CreateBookingRequestCallback. Unlike the other car callers, no language is sent.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CreateBookingRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateRequest;

public class CreateBookingApiCaller extends ApiCaller<CyroviaCarsRestApi>{

    public CarBookCreateRequest request;
    public String requestId;

    public CreateBookingApiCaller(CyroviaCarsRestApi restApi, CarBookCreateRequest request, String requestId){
        super(restApi);
        this.request = request;
        this.requestId = requestId;
    }
    
    @Override
    public void callApi() {
        API.createBook(request, requestId, new CreateBookingRequestCallback());
    }
}
