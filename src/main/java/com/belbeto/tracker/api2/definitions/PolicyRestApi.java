/*
 * Declares create, read, update and delete calls for insurance policies, keyed by a numeric policy
 * id in the path.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.policy.Policy;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface PolicyRestApi {

    @GET("insurance_policy/")
    Observable<ResultSet<Policy>> getInsurancePolicy();

    @POST("insurance_policy/")
    Observable<Policy> createInsurancePolicy(@Body Policy policy);

    @PUT("insurance_policy/{policy_id}/")
    Observable<Policy> editInsurancePolicy(@Path("policy_id") long policyId, @Body Policy policy);

    @GET("insurance_policy/{policy_id}/")
    Observable<Policy> getPolicyById(@Path("policy_id") long policyId);

    /**
     * Wrapping the empty reply in Response makes a non-2xx status arrive as an emitted item whose
     * code the caller must check, rather than as an error.
     */
    @DELETE("insurance_policy/{policy_id}/")
    Observable<retrofit2.Response<Void>> deletePolicy(@Path("policy_id") long policyId);
}
