/*
 * Wraps the policy API with one numeric policy id that addresses a single policy.
 */
package e.i.a.a.a.policy;

import com.belbeto.tracker.api2.definitions.PolicyRestApi;

import app.api.request.ApiRequest;

public class PolicyIdRequest extends ApiRequest<PolicyRestApi> {

    public long policyId;

    public PolicyIdRequest(PolicyRestApi api, long policyId) {
        super(api);
        this.policyId = policyId;
    }

}
