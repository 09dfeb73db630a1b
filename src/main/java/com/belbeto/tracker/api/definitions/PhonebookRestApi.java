/*
 * Retrofit declarations for phonebook categories and cards, each offered both as an asynchronous
 * callback call and as a blocking call that returns the ResultSet, plus a request for chat
 * credentials.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.model.phonebook.TwilioChatResponse;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface PhonebookRestApi {
    @GET("/phonebook/categories/")
    void getPhonebookCategories(Callback<ResultSet<Category>> cb);

    @GET("/phonebook/categories/")
    ResultSet<Category> getPhonebookCategories();

    @GET("/phonebook/")
    void getPhonebookCards(Callback<ResultSet<Card>> cb);

    @GET("/phonebook/")
    ResultSet<Card> getPhonebookCards();

    /**
     * Uses the same twilio_token path as IApiService.getTwilioToken, but takes the member id as a
     * String and decodes the reply as TwilioChatResponse.
     */
    @GET("/twilio_token/{affiliate_member_id}/{affiliate_member_email}/")
    void getChatCredentials(@Path("affiliate_member_id") String affiliate_member_id, @Path("affiliate_member_email") String affiliate_member_email, Callback<TwilioChatResponse> cb);
}
