/*
 * Carries a booking id, a provider and a request id as public final fields beside the SuraRestApi
 * held by ApiRequest, with no behaviour of its own.
 */
package app.api.request.insurance;

import app.api.request.ApiRequest;

import com.belbeto.tracker.api2.definitions.SuraRestApi;


/**
 * The booking to confirm as an insurance policy, for SuraRestApi.confirmBooking.
 */
public class InsurancePolicyRequest extends ApiRequest<SuraRestApi> {

    public final String bookingId;
    public final String provider;
    /**
     * Unlike the two string identifiers, requestId is a long.
     */
    public final long requestId;

    public InsurancePolicyRequest(SuraRestApi api, String bookingId, String provider, long requestId) {
        super(api);
        this.bookingId = bookingId;
        this.provider = provider;
        this.requestId = requestId;
    }
}
