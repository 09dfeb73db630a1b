/*
 * Bundles the data for creating an insurance booking: the request body, the policy id it belongs
 * to, and an amount held as a long. All values are stored as given, without checks.
 */
package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.RequestCreateInsurance;

import app.api.request.ApiRequest;

public class CreateInsuranceRequest extends ApiRequest<SuraRestApi> {

    public RequestCreateInsurance insuranceRequest;
    public String policyId;
    public long amount;

    public CreateInsuranceRequest(SuraRestApi api, RequestCreateInsurance insuranceRequest, String policyId, long amount) {
        super(api);
        this.insuranceRequest = insuranceRequest;
        this.policyId = policyId;
        this.amount = amount;
    }
}
