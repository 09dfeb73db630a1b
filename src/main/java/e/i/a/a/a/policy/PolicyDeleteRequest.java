/*
 * Holds the numeric id of the policy to delete along with the policy API, and makes no call
 * itself.
 */
package e.i.a.a.a.policy;

import com.belbeto.tracker.api2.definitions.PolicyRestApi;

import app.api.request.ApiRequest;

public class PolicyDeleteRequest extends ApiRequest<PolicyRestApi> {

    public long policyId;

    public PolicyDeleteRequest(PolicyRestApi api, long policyId) {
        super(api);
        this.policyId = policyId;
    }

}
