/*
 * Carries the policy number, policy type and end date for a policy detail query. The end date is a
 * plain long whose unit is not fixed here.
 */
package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;

import app.api.request.ApiRequest;

public class SuraPolicyDetailRequest extends ApiRequest<SuraRestApi> {

    public String policyNumber;
    public String policyType;
    public long endDate;

    public SuraPolicyDetailRequest(SuraRestApi api, String policyNumber, String policyType, long endDate) {
        super(api);
        this.policyNumber = policyNumber;
        this.policyType = policyType;
        this.endDate = endDate;
    }
}
