/*
 * Declares one Retrofit endpoint that posts an Emails body to the accounts verification path and
 * delivers a ResultSet of Person to the callback.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.accounts.Emails;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;

public interface AccountsRestApi {
    @POST("/accounts/verify/")
    void verifyContactsHaveFCAccount(@Body Emails emails, Callback<ResultSet<Person>> callback);
}
