/*
 * Declares Retrofit endpoints shared across services: the user's bookings, deleting a booking,
 * sending a confirmation mail, favorites, and destination lookup. deleteCreatedBooking wraps its
 * result in a Retrofit Response, so the caller can read the HTTP status of the delete, not only
 * the body.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResponseDeleteBooking;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;
import com.belbeto.tracker.model.cyrovia.activity.Destination;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.model.favorites.Favorites;

import io.reactivex.Observable;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CyroviaCommonRestApi {
    @GET("booking_user/")
    Observable<ResultSet<CyroviaReservation>> getBookingUser();

    @DELETE("booking_user/{booking_id}/")
    Observable<Response<ResponseDeleteBooking>> deleteCreatedBooking(@Path("booking_id") long lBookingId);

    @GET("send_confirm_mail/{booking_id}/")
    Observable<ConfirmationEmailStatus> sendConfirmationEmail(@Path("booking_id") long lBookingId);

    @GET("favorites/")
    Observable<ResultSet<FavoriteModel>> getFavoriteUser();

    /**
     * Same path as getFavoriteUser. Passing null for lServiceType omits the query and makes the
     * two requests identical.
     */
    @GET("favorites/")
    Observable<ResultSet<FavoriteModel>> getFavoriteUserByServiceType(@Query("service_type") String lServiceType);

    /**
     * The service type is the first path segment. For example, "hotels" with code "X1" builds
     * hotels/favorite/X1/, with language as a query value.
     */
    @GET("{service_type}/favorite/{code}/")
    Observable<Favorites> addOrDeleteFavoriteService(@Path("service_type") String lServiceType,
                                              @Path("code") String lCode, @Query("language") String lLanguage);

    /**
     * getDestinations and getDestinationsAsync send the same query. This one returns a Call to run
     * with execute or enqueue; the other returns an Observable.
     */
    @GET("destinations/")
    Call<ResultSet<Destination>> getDestinations(@Query("input") String lInput,
                                                 @Query("destination_id") String lDestinationId, @Query("type") String lType);

    @GET("destinations/")
    Observable<ResultSet<Destination>> getDestinationsAsync(@Query("input") String lInput,
                                                 @Query("destination_id") String lDestinationId, @Query("type") String lType);
}
