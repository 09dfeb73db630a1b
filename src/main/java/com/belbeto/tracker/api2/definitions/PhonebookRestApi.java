/*
 * Declares the phonebook calls: list contact cards, list categories, fetch one card by contact id
 * and get chat credentials for an affiliate member. The phonebook/ endpoint is mapped several
 * times, into Card or into CardNotModel, so one reply can be read into either model. Each list
 * call has Observable and Call forms. Overloads add affiliate_id and category filters; since
 * Retrofit drops null query values, null for both sends the same request as the no-argument form.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.phonebook.Card;
import com.belbeto.tracker.model.phonebook.CardNotModel;
import com.belbeto.tracker.model.phonebook.Category;
import com.belbeto.tracker.model.phonebook.TwilioChatResponse;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Methods returning Call are the synchronous variants, and the caller runs execute() or enqueue()
 * on them. The rest return the Observable type.
 */
public interface PhonebookRestApi {

    @GET("phonebook/")
    Observable<ResultSet<Card>> getPhonebookCards();

    @GET("phonebook/")
    Observable<ResultSet<CardNotModel>> getPhonebookCardNotModel();

    @GET("phonebook/categories/")
    Observable<ResultSet<Category>> getPhonebookCategories();

    @GET("phonebook/")
    Observable<ResultSet<Card>> getPhonebookCards(@Query("affiliate_id") String affiliateId,
                                           @Query("category") String category);

    /**
     * A Call runs only once, by execute() or enqueue(); to repeat the request, clone() it first.
     */
    @GET("phonebook/")
    Call<ResultSet<Card>> getSynPhonebookCards();

    @GET("phonebook/")
    Observable<ResultSet<CardNotModel>> getPhonebookCardNotModel(@Query("affiliate_id") String affiliateId,
                                                          @Query("category") String category);

    @GET("phonebook/categories/")
    Observable<ResultSet<Category>> getPhonebookCategories(@Query("affiliate_id") String affiliateId,
                                                    @Query("category") String category);

    @GET("phonebook/")
    Call<ResultSet<Card>> getSynPhonebookCards(@Query("affiliate_id") String affiliateId,
                                               @Query("category") String category);

    @GET("phonebook/")
    Call<ResultSet<CardNotModel>> getSynPhonebookCardNotModel(@Query("affiliate_id") String affiliateId,
                                                              @Query("category") String category);

    @GET("phonebook/categories/")
    Call<ResultSet<Category>> getSynPhonebookCategories();

    @GET("phonebook/{contact_id}/")
    Observable<CardNotModel> getCardByContactId(@Path("contact_id") String contactId);

    /**
     * Both values fill path segments, and Retrofit throws when building the request if either is
     * null.
     */
    @GET("twilio_token/{affiliate_member_id}/{affiliate_member_email}/")
    Observable<TwilioChatResponse> getChatCredentials(
            @Path("affiliate_member_id") String affiliateMemberId,
            @Path("affiliate_member_email") String affiliateMemberEmail);

}
