/*
 * Pairs a Policy to create with the policy API. The field is public and may be replaced after
 * construction.
 */
package e.i.a.a.a.policy;

import com.belbeto.tracker.api2.definitions.PolicyRestApi;
import com.belbeto.tracker.model.policy.Policy;

import app.api.request.ApiRequest;

public class PolicyCreateRequest extends ApiRequest<PolicyRestApi> {

    public Policy policy;

    public PolicyCreateRequest(PolicyRestApi api, Policy policy) {
        super(api);
        this.policy = policy;
    }

}
