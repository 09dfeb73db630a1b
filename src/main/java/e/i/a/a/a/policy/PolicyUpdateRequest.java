/*
 * Pairs a Policy that holds the changes with the policy API. The public field stays mutable after
 * construction.
 */
package e.i.a.a.a.policy;

import com.belbeto.tracker.api2.definitions.PolicyRestApi;
import com.belbeto.tracker.model.policy.Policy;

import app.api.request.ApiRequest;

public class PolicyUpdateRequest extends ApiRequest<PolicyRestApi> {

    public Policy policy;

    public PolicyUpdateRequest(PolicyRestApi api, Policy policy) {
        super(api);
        this.policy = policy;
    }

}
