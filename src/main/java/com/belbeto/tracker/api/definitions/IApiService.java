/*
 * Retrofit declarations for the main API: account sign-up, login and profile changes, trackers,
 * airport and weather lookups, carrier search, device registration, tags, Twilio tokens and
 * contact matching. Most calls are asynchronous and hand the parsed body to their callback, while
 * authenticate is the only blocking call and returns the user directly. Calls typed with Response
 * receive the raw HTTP response instead of a parsed model, which leaves reading any body to the
 * caller.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Carrier;
import com.belbeto.tracker.model.ContactMatch;
import com.belbeto.tracker.model.ContactMatched;
import com.belbeto.tracker.model.Credential;
import com.belbeto.tracker.model.Device;
import com.belbeto.tracker.model.Person;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.Tag;
import com.belbeto.tracker.model.Tracker;
import com.belbeto.tracker.model.TrackerInput;
import com.belbeto.tracker.model.TwilioToken;
import com.belbeto.tracker.model.User;
import com.belbeto.tracker.model.metar.Metar;

import java.util.HashMap;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Path;
import retrofit.http.Query;

public interface IApiService {

    @POST("/user/")
    void signUp(@Body User user, Callback<com.belbeto.tracker.api.utils.Error> cb);

    @POST("/user/login/")
    void signIn(@Body Credential credential, Callback<User> cb);

    /**
     * Blocking counterpart of signIn against the same login endpoint; it runs on the calling
     * thread and throws a RetrofitError on network or HTTP failure instead of calling back.
     */
    @POST("/user/login/")
    User authenticate(@Body Credential credential);

    /**
     * Path values are substituted into the URL, so an id of 42 requests /user/42/.
     */
    @DELETE("/user/{id}/")
    void deleteAccount(@Path("id") int id, Callback<Response> cb);

    @GET("/user/{id}/")
    void getUser(@Path("id") int id, Callback<User> cb);

    @PUT("/user/{id}/")
    void updateUser(@Path("id") int id, @Body User user, Callback<User> cb);

    @PUT("/user/change_password/")
    void changePassword(@Body User user, Callback<Response> cb);

    @GET("/trackers/")
    void getTrackers(@Query("status") String status, @Query("limit") String limit, Callback<ResultSet<Tracker>> cb);

    @GET("/trackers/{id}/")
    void getTracker(@Path("id") int id, Callback<Tracker> cb);

    @POST("/trackers/")
    void createTracker(@Body TrackerInput tracker, Callback<Tracker> cb);

    @PUT("/trackers/{id}/")
    void updateTracker(@Path("id") int id, @Body Tracker tracker, Callback<Tracker> cb);

    /**
     * Reads the tracker through the same GET path as getTracker, adding read=true or read=false to
     * the query.
     */
    @GET("/trackers/{id}/")
    void resetNotifications(@Path("id") int id, @Query("read") boolean read, Callback<Tracker> cb);

    @DELETE("/trackers/{id}/")
    void deleteTracker(@Path("id") int id, Callback<Response> cb);

    /**
     * A null value for the boxed latitude or longitude, or for any of the strings, leaves that
     * query parameter out, so callers send only the filters they have.
     */
    @GET("/airports/")
    void getAirports(@Query("term") String term,
                     @Query("latitude") Double lat,
                     @Query("longitude") Double lng,
                     @Query("fixed") boolean fixed,
                     @Query("code_type") String codeType,
                     @Query("city_code") String city_code,
                     Callback<ResultSet<Airport>> cb);

    @GET("/airports/{id}/")
    void getAirport(@Path("id") long id, Callback<Airport> cb);

    @GET("/metar/{code}/")
    void getMetar(@Path("code") String code, Callback<ResultSet<Metar>> cb);

    @POST("/accounts/password_recovery/")
    void passwordRecovery(@Body HashMap<String, String> data, Callback<String> cb);

    @GET("/carriers/")
    void searchCarriers(@Query("airline") String airline, @Query("number") String number, @Query("origin") String origin, @Query("destination") String destination, @Query("departure_at") String date, Callback<ResultSet<Carrier>> cb);

    @POST("/devices/")
    void registerDevice(@Body Device device, Callback<Response> cb);

    @GET("/tags/")
    void getTags(Callback<ResultSet<Tag>> cb);

    @POST("/tags/")
    void saveTag(@Body Tag tag, Callback<Tag> cb);

    @DELETE("/tags/{id}/")
    void deleteTag(@Path("id") int id, Callback<Response> cb);

    @GET("/twilio/token/")
    void getTwilioTokenPhone(@Query("contact_id") String contact_id, Callback<TwilioToken> cb);

    /**
     * Both path values are URL-encoded before substitution, so an @ in the email is escaped inside
     * the path.
     */
    @GET("/twilio_token/{affiliate_member_id}/{affiliate_member_email}/")
    void getTwilioToken(@Path("affiliate_member_id") int affiliate_member_id, @Path("affiliate_member_email") String affiliate_member_email, Callback<TwilioToken> cb);

    @POST("/accounts/verify/")
    void accountMatch(@Body ContactMatch body, Callback<ResultSet<ContactMatched>> cb);

    @POST("/persons/")
    void createPerson(@Body Person person, Callback<Person> cb);

}
