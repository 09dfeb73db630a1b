/*
 * Carries only the policy API, since listing policies needs no other parameters here.
 */
package e.i.a.a.a.policy;

import com.belbeto.tracker.api2.definitions.PolicyRestApi;

import app.api.request.ApiRequest;

public class PolicyListRequest extends ApiRequest<PolicyRestApi> {

    public PolicyListRequest(PolicyRestApi api) {
        super(api);
    }

}
