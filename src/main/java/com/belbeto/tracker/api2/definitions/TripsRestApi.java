/*
 * Declares the trip endpoints as a Retrofit interface in which each method maps one HTTP verb and
 * relative path to an RxJava Observable. The Observable sends the request when subscribed and
 * emits the parsed body. Trips can be listed, read, created, updated and deleted, and viewer and
 * booking links can be set. Nine itinerary item kinds share one pattern: GET and DELETE on the
 * kind path plus an id, POST to the bare kind path, and PUT on the kind path plus an item id. Path
 * values are URL-encoded into the path, and query values are appended as parameters.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;
import com.belbeto.tracker.model.cyrovia.Trips.InputEditTrip;
import com.belbeto.tracker.model.cyrovia.Trips.ResponseEditTrip;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.RequestCreateTrips;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.ResponseCreateTrip;
import com.belbeto.tracker.model.cyrovia.Trips.deleteTrips.ResponseDeleteDestinyTrip;
import com.belbeto.tracker.model.cyrovia.Trips.deleteTrips.ResponseDeleteTrips;
import com.belbeto.tracker.model.cyrovia.Trips.detailsTrips.TripDetailResponse;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.ResponseItinerary;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemActivity;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemCar;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemFlight;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemHotel;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemLounge;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemMeeting;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemNote;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemRestaurant;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemTransport;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemActivity;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemCar;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemFlight;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemHotel;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemLounge;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemMeeting;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemNote;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemRestaurant;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.ResponseItemTransport;
import com.belbeto.tracker.model.cyrovia.Trips.list.TripsListResponse;
import com.belbeto.tracker.model.cyrovia.Trips.viewer.RequestViewer;
import com.belbeto.tracker.model.cyrovia.Trips.viewer.ResponseCreateViewer;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TripsRestApi {

	/**
	 * Combines a path value with a query parameter, so trip 12 with destination 3 requests
	 * trips/itinerary/12/?destination_id=3.
	 */
	@GET("trips/itinerary/{trip_id}/")
	Observable<ResponseItinerary> getTripItinerary(@Path("trip_id") int tripId, @Query("destination_id") int destinationId);

	@GET("trips/{id_trip}")
	Observable<TripDetailResponse> getDetailsTrip(@Path("id_trip") int idTrip);

	@DELETE("trips/{id_trip}/")
	Observable<ResponseDeleteTrips> deleteTrip(@Path("id_trip") int idTrip);

	/**
	 * All the new trip's data goes in the request body, and no id appears in the path.
	 */
	@POST("trips/")
	Observable<ResponseCreateTrip> createTrip(@Body RequestCreateTrips requestCreateTrips);

	/**
	 * The category becomes ?category=..., and Retrofit leaves the parameter off when the value is
	 * null. The reply is wrapped in ResultSet, unlike the calls that return a single trip.
	 */
	@GET("trips/")
	Observable<ResultSet<TripsListResponse>> getTrips(@Query("category") String category);

	/**
	 * The id is a String here while the other trip calls take an int. Retrofit writes a path value
	 * through its string form, so "42" and 42 build the same URL.
	 */
	@PUT("trips/{id_trip}/")
	Observable<ResponseEditTrip> updateTrip(@Path("id_trip") String idTrip, @Body InputEditTrip editTrip);

	/**
	 * Sent as a PUT to the trip's viewer path, with the viewer request as the body.
	 */
	@PUT("trips/viewer/{id_trip}/")
	Observable<ResponseCreateViewer> createViewer(@Path("id_trip") int idTrip, @Body RequestViewer requestViewer);

	/**
	 * The id is a long, and the same BookingTrips type is both the request body and the parsed
	 * response.
	 */
	@PUT("trips/link_booking_trips/{pk_item}/")
	Observable<BookingTrips> linkToBookingTrip(@Path("pk_item") long idTrip, @Body BookingTrips bookingTrips);

	/**
	 * For each item kind, GET and DELETE fill a placeholder named id_destination while PUT fills
	 * id_item. The placeholder name only has to match its annotation, and both sit in the same URL
	 * position, so 7 gives trips/item_activities/7/.
	 */
	@GET("trips/item_activities/{id_destination}/")
	Observable<ResponseItemActivity> getItemActivity(@Path("id_destination") int id_destination);

	/**
	 * Item deletes are typed Observable<Object>, so the reply is parsed into whatever generic form
	 * the converter produces. Callers can rely on success or error but not on named fields.
	 */
	@DELETE("trips/item_activities/{id_destination}/")
	Observable<Object> deleteItemActivity(@Path("id_destination") int id_destination);

	/**
	 * Creation posts to the collection path with no id, and the reply is read as the matching
	 * response item type.
	 */
	@POST("trips/item_activities/")
	Observable<ResponseItemActivity> postItemActivity(@Body RequestItemActivity activity);

	/**
	 * Updates pair the item id in the path with a full request object of the same type the POST
	 * sends.
	 */
	@PUT("trips/item_activities/{id_item}/")
	Observable<ResponseItemActivity> putItemActivity(@Path("id_item") int id_item, @Body RequestItemActivity activity);

	@GET("trips/item_cars/{id_destination}/")
	Observable<ResponseItemCar> getItemCar(@Path("id_destination") int id_destination);

	@DELETE("trips/item_cars/{id_destination}/")
	Observable<Object> deleteItemCar(@Path("id_destination") int id_destination);

	@POST("trips/item_cars/")
	Observable<ResponseItemCar> postItemCar(@Body RequestItemCar car);

	@PUT("trips/item_cars/{id_item}/")
	Observable<ResponseItemCar> putItemCar(@Path("id_item") int id_item, @Body RequestItemCar car);

	@GET("trips/item_flights/{id_destination}/")
	Observable<ResponseItemFlight> getItemFlight(@Path("id_destination") int id_destination);

	@DELETE("trips/item_flights/{id_destination}/")
	Observable<Object> deleteItemFlight(@Path("id_destination") int id_destination);

	@POST("trips/item_flights/")
	Observable<ResponseItemFlight> postItemFlight(@Body RequestItemFlight flight);

	@PUT("trips/item_flights/{id_item}/")
	Observable<ResponseItemFlight> putItemFlight(@Path("id_item") int id_item, @Body RequestItemFlight flight);

	@GET("trips/item_hotels/{id_destination}/")
	Observable<ResponseItemHotel> getItemHotel(@Path("id_destination") int id_destination);

	@DELETE("trips/item_hotels/{id_destination}/")
	Observable<Object> deleteItemHotel(@Path("id_destination") int id_destination);

	@POST("trips/item_hotels/")
	Observable<ResponseItemHotel> postItemHotel(@Body RequestItemHotel hotel);

	@PUT("trips/item_hotels/{id_item}/")
	Observable<ResponseItemHotel> putItemHotel(@Path("id_item") int id_item, @Body RequestItemHotel hotel);

	@GET("trips/item_lounges/{id_destination}/")
	Observable<ResponseItemLounge> getItemLounge(@Path("id_destination") int id_destination);

	@DELETE("trips/item_lounges/{id_destination}/")
	Observable<Object> deleteItemLounge(@Path("id_destination") int id_destination);

	@POST("trips/item_lounges/")
	Observable<ResponseItemLounge> postItemLounge(@Body RequestItemLounge lounge);

	@PUT("trips/item_lounges/{id_item}/")
	Observable<ResponseItemLounge> putItemLounge(@Path("id_item") int id_item, @Body RequestItemLounge lounge);

	@GET("trips/item_meetings/{id_destination}/")
	Observable<ResponseItemMeeting> getItemMeeting(@Path("id_destination") int id_destination);

	@DELETE("trips/item_meetings/{id_destination}/")
	Observable<Object> deleteItemMeeting(@Path("id_destination") int id_destination);

	@POST("trips/item_meetings/")
	Observable<ResponseItemMeeting> postItemMeeting(@Body RequestItemMeeting meeting);

	@PUT("trips/item_meetings/{id_item}/")
	Observable<ResponseItemMeeting> putItemMeeting(@Path("id_item") int id_item, @Body RequestItemMeeting meeting);

	@GET("trips/item_notes/{id_destination}/")
	Observable<ResponseItemNote> getItemNote(@Path("id_destination") int id_destination);

	@DELETE("trips/item_notes/{id_destination}/")
	Observable<Object> deleteItemNote(@Path("id_destination") int id_destination);

	@POST("trips/item_notes/")
	Observable<ResponseItemNote> postItemNote(@Body RequestItemNote note);

	@PUT("trips/item_notes/{id_item}/")
	Observable<ResponseItemNote> putItemNote(@Path("id_item") int id_item, @Body RequestItemNote note);

	@GET("trips/item_restaurants/{id_destination}/")
	Observable<ResponseItemRestaurant> getItemRestaurant(@Path("id_destination") int id_destination);

	@DELETE("trips/item_restaurants/{id_destination}/")
	Observable<Object> deleteItemRestaurant(@Path("id_destination") int id_destination);

	@POST("trips/item_restaurants/")
	Observable<ResponseItemRestaurant> postItemRestaurant(@Body RequestItemRestaurant restaurant);

	@PUT("trips/item_restaurants/{id_item}/")
	Observable<ResponseItemRestaurant> putItemRestaurant(@Path("id_item") int id_item, @Body RequestItemRestaurant restaurant);

	@GET("trips/item_transports/{id_destination}/")
	Observable<ResponseItemTransport> getItemTransport(@Path("id_destination") int id_destination);

	@DELETE("trips/item_transports/{id_destination}/")
	Observable<Object> deleteItemTransport(@Path("id_destination") int id_destination);

	@POST("trips/item_transports/")
	Observable<ResponseItemTransport> postItemTransport(@Body RequestItemTransport transport);

	@PUT("trips/item_transports/{id_item}/")
	Observable<ResponseItemTransport> putItemTransport(@Path("id_item") int id_item, @Body RequestItemTransport transport);

	/**
	 * Removes a destination from a trip and, unlike the item deletes, parses a typed reply.
	 */
	@DELETE("trips/destination/{id_destination}/")
	Observable<ResponseDeleteDestinyTrip> deleteDestiny(@Path("id_destination") int id_destination);

}
