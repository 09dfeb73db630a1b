/*
 * Static factory methods that turn trip ids, item ids and request bodies into objects built on
 * TripsRestApi, grouped by trip and then by itinerary item kind. Every builder calls getService()
 * and passes the result, with its own arguments, into a constructor. No state is kept between
 * calls, so the builders can be called in any order. The flight, hotel, car, activity and lounge
 * groups build task classes. The transport, restaurant, meeting and note groups build ApiRequest
 * holders, and among those only the Fetch classes have a call() method. Each item group has two
 * builders that construct the identical fetch object.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.TripsRestApi;
import com.belbeto.tracker.model.cyrovia.Trips.BookingTrips;
import com.belbeto.tracker.model.cyrovia.Trips.InputEditTrip;
import com.belbeto.tracker.model.cyrovia.Trips.createTrips.RequestCreateTrips;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemActivity;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemCar;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemFlight;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemHotel;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemLounge;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemMeeting;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemNote;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemRestaurant;
import com.belbeto.tracker.model.cyrovia.Trips.itirenario.items.RequestItemTransport;
import com.belbeto.tracker.model.cyrovia.Trips.viewer.RequestViewer;

import app.api.base.ApiClient;
import app.api.trips.meeting.MeetingFetch;
import app.api.trips.meeting.MeetingIdRequest;
import app.api.trips.meeting.MeetingItemRequest;
import app.api.trips.meeting.MeetingItemUpdate;
import app.api.trips.note.NoteFetch;
import app.api.trips.note.NoteIdRequest;
import app.api.trips.note.NoteItemRequest;
import app.api.trips.note.NoteItemUpdate;
import app.api.trips.restaurant.RestaurantFetch;
import app.api.trips.restaurant.RestaurantIdRequest;
import app.api.trips.restaurant.RestaurantItemRequest;
import app.api.trips.restaurant.RestaurantItemUpdate;
import app.api.trips.transport.TransportFetch;
import app.api.trips.transport.TransportIdRequest;
import app.api.trips.transport.TransportItemRequest;
import app.api.trips.transport.TransportItemUpdate;
import app.trips.tasks.BookTripTask;
import app.trips.tasks.CreateTripsTask;
import app.trips.tasks.CreateViewerTask;
import app.trips.tasks.EditTripTask;
import app.trips.tasks.GetTripByIdTask;
import app.trips.tasks.TripPageTask;
import app.trips.tasks.activity.ActivityItemCreateTask;
import app.trips.tasks.activity.ActivityItemDeleteTask;
import app.trips.tasks.activity.ActivityItemFetchTask;
import app.trips.tasks.activity.ActivityItemUpdateTask;
import app.trips.tasks.car.CarItemCreateTask;
import app.trips.tasks.car.CarItemDeleteTask;
import app.trips.tasks.car.CarItemFetchTask;
import app.trips.tasks.car.CarItemUpdateTask;
import app.trips.tasks.flight.FlightItemCreateTask;
import app.trips.tasks.flight.FlightItemDeleteTask;
import app.trips.tasks.flight.FlightItemFetchTask;
import app.trips.tasks.flight.FlightItemUpdateTask;
import app.trips.tasks.hotel.HotelItemCreateTask;
import app.trips.tasks.hotel.HotelItemDeleteTask;
import app.trips.tasks.hotel.HotelItemFetchTask;
import app.trips.tasks.hotel.HotelItemUpdateTask;
import app.trips.tasks.lounge.LoungeItemCreateTask;
import app.trips.tasks.lounge.LoungeItemDeleteTask;
import app.trips.tasks.lounge.LoungeItemFetchTask;
import app.trips.tasks.lounge.LoungeItemUpdateTask;

/**
 * Builds the trip and itinerary calls (TripsRestApi): trips, and the GET, POST, PUT and DELETE of each kind of itinerary item.
 */
public class TripsClient {

    /**
     * Creates the service through ApiClient on every call and stores no instance in this class, so
     * each task receives whatever ApiClient.create returns at that moment.
     */
    public static TripsRestApi getService() {
        return ApiClient.create(TripsRestApi.class);
    }

    /**
     * The request body is handed to CreateTripsTask unchecked, so a null request reaches the task
     * as it is.
     */
    public static CreateTripsTask buildCreateTripTask(RequestCreateTrips request) {
        return new CreateTripsTask(getService(), request);
    }

    /**
     * This takes the same int trip id as getTripItinerary but builds a GetTripByIdTask rather than
     * a TripPageTask.
     */
    public static GetTripByIdTask getDetailsTrip(int tripId) {
        return new GetTripByIdTask(getService(), tripId);
    }

    public static TripPageTask getTripItinerary(int tripId) {
        return new TripPageTask(getService(), tripId);
    }

    /**
     * Unlike the other trip builders, the trip id here is a String, passed unchanged to
     * EditTripTask.
     */
    public static EditTripTask editTrip(String tripId, InputEditTrip input) {
        return new EditTripTask(getService(), tripId, input);
    }

    /**
     * The trip id is a long here, so an int id from the other builders widens to it without loss.
     */
    public static BookTripTask bookTrips(long tripId, BookingTrips booking) {
        return new BookTripTask(getService(), tripId, booking);
    }

    /**
     * The trip id and the viewer body go to CreateViewerTask in that order.
     */
    public static CreateViewerTask createViewerRequest(int tripId, RequestViewer viewer) {
        return new CreateViewerTask(getService(), tripId, viewer);
    }

    // flight items

    public static FlightItemFetchTask getTripOverviewEdit(int itemId) {
        // This builds the same FlightItemFetchTask as getFlightItem for the given item id.
        return new FlightItemFetchTask(getService(), itemId);
    }

    public static FlightItemFetchTask getFlightItem(int itemId) {
        return new FlightItemFetchTask(getService(), itemId);
    }

    /**
     * This builds a FlightItemDeleteTask, not a fetch task, for the item id.
     */
    public static FlightItemDeleteTask getTripOverview(int itemId) {
        return new FlightItemDeleteTask(getService(), itemId);
    }

    /**
     * Creation takes only the body, since no item id is passed.
     */
    public static FlightItemCreateTask addFlightItem(RequestItemFlight item) {
        return new FlightItemCreateTask(getService(), item);
    }

    public static FlightItemUpdateTask updateFlightItem(int itemId, RequestItemFlight item) {
        // FlightItemUpdateTask takes the body before the id, the reverse of this method's
        // parameters and of the hotel, car and activity update tasks.
        return new FlightItemUpdateTask(getService(), item, itemId);
    }

    // hotel items

    public static HotelItemFetchTask getTripDetailsEdit(int itemId) {
        // This builds the same HotelItemFetchTask as getHotelItem.
        return new HotelItemFetchTask(getService(), itemId);
    }

    public static HotelItemFetchTask getHotelItem(int itemId) {
        return new HotelItemFetchTask(getService(), itemId);
    }

    public static HotelItemDeleteTask getTripDetails(int itemId) {
        // This builds a HotelItemDeleteTask for the item id.
        return new HotelItemDeleteTask(getService(), itemId);
    }

    public static HotelItemCreateTask addHotelItem(RequestItemHotel item) {
        return new HotelItemCreateTask(getService(), item);
    }

    public static HotelItemUpdateTask updateHotelItem(int itemId, RequestItemHotel item) {
        // Here the id goes before the body, matching the order of HotelItemUpdateTask's
        // constructor.
        return new HotelItemUpdateTask(getService(), itemId, item);
    }

    // car items

    public static CarItemFetchTask getTripCalendar(int itemId) {
        // This builds the same CarItemFetchTask as getCarItem.
        return new CarItemFetchTask(getService(), itemId);
    }

    public static CarItemFetchTask getCarItem(int itemId) {
        return new CarItemFetchTask(getService(), itemId);
    }

    public static CarItemDeleteTask getTripNotes(int itemId) {
        // This builds a CarItemDeleteTask for the item id.
        return new CarItemDeleteTask(getService(), itemId);
    }

    public static CarItemCreateTask addCarItem(RequestItemCar item) {
        return new CarItemCreateTask(getService(), item);
    }

    public static CarItemUpdateTask updateCarItem(int itemId, RequestItemCar item) {
        return new CarItemUpdateTask(getService(), itemId, item);
    }

    // activity items

    public static ActivityItemFetchTask getTripLinks(int itemId) {
        // This builds the same ActivityItemFetchTask as getActivityItem.
        return new ActivityItemFetchTask(getService(), itemId);
    }

    public static ActivityItemFetchTask getActivityItem(int itemId) {
        return new ActivityItemFetchTask(getService(), itemId);
    }

    public static ActivityItemDeleteTask deleteTripItem(int itemId) {
        // This builds an ActivityItemDeleteTask only, because every other item kind has its own
        // delete builder.
        return new ActivityItemDeleteTask(getService(), itemId);
    }

    public static ActivityItemCreateTask addActivityItem(RequestItemActivity item) {
        return new ActivityItemCreateTask(getService(), item);
    }

    public static ActivityItemUpdateTask updateActivityItem(int itemId, RequestItemActivity item) {
        return new ActivityItemUpdateTask(getService(), itemId, item);
    }

    // lounge items

    public static LoungeItemFetchTask getTripSummaryEdit(int itemId) {
        // This builds the same LoungeItemFetchTask as getLoungeItem.
        return new LoungeItemFetchTask(getService(), itemId);
    }

    public static LoungeItemFetchTask getLoungeItem(int itemId) {
        return new LoungeItemFetchTask(getService(), itemId);
    }

    public static LoungeItemDeleteTask getTripSummary(int itemId) {
        // This builds a LoungeItemDeleteTask for the item id.
        return new LoungeItemDeleteTask(getService(), itemId);
    }

    public static LoungeItemCreateTask addLoungeItem(RequestItemLounge item) {
        return new LoungeItemCreateTask(getService(), item);
    }

    public static LoungeItemUpdateTask updateLoungeItem(int itemId, RequestItemLounge item) {
        // As with flights, the body is passed before the id.
        return new LoungeItemUpdateTask(getService(), item, itemId);
    }

    // transport items

    public static TransportFetch getTripArchive(int itemId) {
        // This builds the same TransportFetch as getTransportItem; the request starts only through
        // its call() or observable().
        return new TransportFetch(getService(), itemId);
    }

    public static TransportFetch getTransportItem(int itemId) {
        return new TransportFetch(getService(), itemId);
    }

    public static TransportIdRequest getTripAlerts(int itemId) {
        // TransportIdRequest only stores the service and the id and has no method that sends a
        // request.
        return new TransportIdRequest(getService(), itemId);
    }

    public static TransportItemRequest addTransportItem(RequestItemTransport item) {
        // The returned holder keeps just the service and the body in public final fields.
        return new TransportItemRequest(getService(), item);
    }

    public static TransportItemUpdate updateTransportItem(int itemId, RequestItemTransport item) {
        // The holder stores the id under the name transportId.
        return new TransportItemUpdate(getService(), itemId, item);
    }

    // restaurant items

    public static RestaurantFetch getTripShare(int itemId) {
        // This builds the same RestaurantFetch as getRestaurantItem.
        return new RestaurantFetch(getService(), itemId);
    }

    public static RestaurantFetch getRestaurantItem(int itemId) {
        return new RestaurantFetch(getService(), itemId);
    }

    public static RestaurantIdRequest getTripSettings(int itemId) {
        // RestaurantIdRequest only holds the service and the id.
        return new RestaurantIdRequest(getService(), itemId);
    }

    public static RestaurantItemRequest addRestaurantItem(RequestItemRestaurant item) {
        return new RestaurantItemRequest(getService(), item);
    }

    public static RestaurantItemUpdate updateRestaurantItem(int itemId, RequestItemRestaurant item) {
        // The holder stores the body as restaurantItem rather than item.
        return new RestaurantItemUpdate(getService(), itemId, item);
    }

    // meeting items

    public static MeetingFetch getTripFiles(int itemId) {
        // This builds the same MeetingFetch as getMeetingItem.
        return new MeetingFetch(getService(), itemId);
    }

    public static MeetingFetch getMeetingItem(int itemId) {
        return new MeetingFetch(getService(), itemId);
    }

    public static MeetingIdRequest getTripReport(int itemId) {
        // MeetingIdRequest only holds the service and the id.
        return new MeetingIdRequest(getService(), itemId);
    }

    public static MeetingItemRequest addMeetingItem(RequestItemMeeting item) {
        return new MeetingItemRequest(getService(), item);
    }

    public static MeetingItemUpdate updateMeetingItem(int itemId, RequestItemMeeting item) {
        // The holder stores the id under the name meetingId.
        return new MeetingItemUpdate(getService(), itemId, item);
    }

    // note items

    public static NoteFetch getTripMedia(int itemId) {
        // This builds the same NoteFetch as getNoteItem.
        return new NoteFetch(getService(), itemId);
    }

    public static NoteFetch getNoteItem(int itemId) {
        return new NoteFetch(getService(), itemId);
    }

    public static NoteIdRequest getTripRoute(int itemId) {
        // NoteIdRequest only holds the service and the id.
        return new NoteIdRequest(getService(), itemId);
    }

    public static NoteItemRequest addNoteItem(RequestItemNote item) {
        return new NoteItemRequest(getService(), item);
    }

    public static NoteItemUpdate updateNoteItem(int itemId, RequestItemNote item) {
        // The holder stores the id under the name noteId.
        return new NoteItemUpdate(getService(), itemId, item);
    }
}
