/*
 * Retrofit declarations for the persons collection: list persons or create one.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;

public interface ContactsRestApi {
    @GET("/persons/")
    void getPersons(Callback<ResultSet<Person>> cb);

    /**
     * Same request as the callback form above, but blocking: it returns the parsed result on the
     * caller's thread.
     */
    @GET("/persons/")
    ResultSet<Person> getPersons();

    @POST("/persons/")
    void createPerson(@Body Person person, Callback<Person> cb);
}
