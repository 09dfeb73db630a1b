/*
 * Confirms a car booking by numeric booking id. The constructor sets the booking id and request id
 * and an "en" language; setBookingId, setLanguage and handler each update one field and return
 * this. callApi wraps the stored handler in a new CarConfirmBookingRequestCallback.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.CarConfirmBookingRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

public class ConfirmBookingApiCaller extends ApiCaller<CyroviaCarsRestApi> {

    public long bookingId;
    public String requestId;
    public String language;
    /**
     * Null until handler(...) is called; it is passed into the callback as it is, with no null
     * check here.
     */
    public CarConfirmBookingRequestCallback.Handler handler;

    public ConfirmBookingApiCaller(CyroviaCarsRestApi restApi, long bookingId, String requestId) {
        super(restApi);
        this.bookingId = bookingId;
        this.requestId = requestId;
        this.language = "en";
    }

    @Override
    public void callApi() {
        // The handler is read at this moment, so it must be set before callApi; setting it
        // afterwards does not reach a request already made.
        API.confirmBook(bookingId, requestId, language, new CarConfirmBookingRequestCallback(handler));
    }

    public ConfirmBookingApiCaller handler(CarConfirmBookingRequestCallback.Handler h) {
        this.handler = h;
        return this;
    }

    public ConfirmBookingApiCaller setBookingId(long value) {
        this.bookingId = value;
        return this;
    }

    public ConfirmBookingApiCaller setLanguage(String language) {
        this.language = language;
        return this;
    }
}
