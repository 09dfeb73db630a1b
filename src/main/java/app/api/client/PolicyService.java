/*
 * Builds policy request objects around the cached PolicyRestApi proxy. These cover a list, single
 * policies by numeric id, and create and update calls that carry a Policy object.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.PolicyRestApi;
import com.belbeto.tracker.model.policy.Policy;
import e.i.a.a.a.policy.PolicyCreateRequest;
import e.i.a.a.a.policy.PolicyDeleteRequest;
import e.i.a.a.a.policy.PolicyIdRequest;
import e.i.a.a.a.policy.PolicyListRequest;
import e.i.a.a.a.policy.PolicyUpdateRequest;

import app.api.base.ApiClient;

/**
 * Builds the insurance-policy wallet calls (PolicyRestApi).
 */
public class PolicyService {

    public PolicyListRequest getPolicies() {
        return new PolicyListRequest(ApiClient.create(PolicyRestApi.class));
    }

    public PolicyDeleteRequest getPolicyVersion(long id) {
        return new PolicyDeleteRequest(ApiClient.create(PolicyRestApi.class), id);
    }

    /**
     * Fetches a single policy by its numeric id.
     */
    public PolicyIdRequest getPolicy(long id) {
        return new PolicyIdRequest(ApiClient.create(PolicyRestApi.class), id);
    }

    /**
     * Create and update both pass the whole Policy object to their request class, building a new
     * request on each call.
     */
    public PolicyCreateRequest createPolicy(Policy policy) {
        return new PolicyCreateRequest(ApiClient.create(PolicyRestApi.class), policy);
    }

    public PolicyUpdateRequest updatePolicy(Policy policy) {
        return new PolicyUpdateRequest(ApiClient.create(PolicyRestApi.class), policy);
    }
}
