/*
 * Declares one Retrofit endpoint that posts a body of emails and emits the matching people as a
 * ResultSet through RxJava.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.accounts.Emails;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AccountsRestApi {
    @POST("accounts/verify/")
    Observable<ResultSet<Person>> verifyContactsHaveFCAccount(@Body Emails emails);

}
