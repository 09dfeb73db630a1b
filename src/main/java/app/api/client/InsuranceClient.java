/*
 * Wraps the cached SuraRestApi proxy in insurance request objects. These are a service list
 * filtered by status, and a policy request for a booking, provider and request id.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.SuraRestApi;
import e.i.a.a.a.sura.ListServicesRequest;

import app.api.base.ApiClient;
import app.api.request.insurance.InsurancePolicyRequest;

/**
 * Builds the travel-insurance calls (SuraRestApi).
 */
public class InsuranceClient {

    /**
     * Returns the proxy cached by ApiClient instead of building a new one.
     */
    public SuraRestApi create() {
        return ApiClient.create(SuraRestApi.class);
    }

    public ListServicesRequest listServices(String status) {
        return new ListServicesRequest(create(), status);
    }

    public InsurancePolicyRequest createPolicyRequest(String bookingId, String provider, long requestId) {
        return new InsurancePolicyRequest(create(), bookingId, provider, requestId);
    }
}
