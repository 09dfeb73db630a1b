/*
 * Carries the policy number, policy type and start date for a policy query. The start date is a
 * plain long whose unit is not fixed here.
 */
package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;

import app.api.request.ApiRequest;

public class SuraPolicyRequest extends ApiRequest<SuraRestApi> {

    public String policyNumber;
    public String policyType;
    public long startDate;

    public SuraPolicyRequest(SuraRestApi api, String policyNumber, String policyType, long startDate) {
        super(api);
        this.policyNumber = policyNumber;
        this.policyType = policyType;
        this.startDate = startDate;
    }
}
