/*
 * Declares shared Retrofit endpoints for listing the user's bookings and favorites, searching
 * destinations, adding or deleting a favorite, sending a confirmation mail and deleting a booking.
 * getDestinations blocks and returns its ResultSet, while the rest run asynchronously through
 * callbacks.
 */
package com.belbeto.tracker.api.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;
import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.model.favorites.Favorites;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CyroviaCommonRestApi {
    @GET("/booking_user/")
    void getBookingUser(Callback<ResultSet<CyroviaReservation>> callback);

    /**
     * A null serviceType omits the query, which produces the same request as getFavoriteUser.
     */
    @GET("/favorites/")
    void getFavoriteUserByServiceType(@Query("service_type") String serviceType,
                                      Callback<ResultSet<FavoriteModel>> callback);

    @GET("/favorites/")
    void getFavoriteUser(Callback<ResultSet<FavoriteModel>> callback);
    @GET("/destinations/")
    void getDestinationsAsync(
            @Query("input") String input,
            @Query("destination_id") String destinationId,
            @Query("type") String type,
            Callback<ResultSet<Destination>> callback);

    @GET("/destinations/")
    ResultSet<Destination> getDestinations(
            @Query("input") String input,
            @Query("destination_id") String destinationId,
            @Query("type") String type
    );
    /**
     * Both path segments come from the caller. For example, serviceType "cars" and code "ABC" give
     * /cars/favorite/ABC/ before the language query.
     */
    @GET("/{service_type}/favorite/{code}/")
    void addOrDeleteFavoriteService(@Path("service_type") String serviceType, @Path("code") String code, @Query("language") String language,
                                                Callback<Favorites> callback);

    @GET("/send_confirm_mail/{booking_id}/")
    void sendConfirmationEmail(@Path("booking_id") long booking_id,
                             Callback<ConfirmationEmailStatus> callback);

    /**
     * The callback gets the raw Response, because the reply is not parsed into a model.
     */
    @DELETE("/booking_user/{booking_id}/")
    void deleteCreatedBooking(@Path("booking_id") long booking_id,
                            Callback<Response> callback);
}
