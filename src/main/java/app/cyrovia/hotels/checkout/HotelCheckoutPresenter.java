/*
 * Drives hotel checkout in two stages: searchHotels fetches the rate for the chosen rate code, and
 * bookHotel sends a reservation built from that search result. Each request subscribes on the io
 * scheduler and reports on the main thread through HotelSearchCallback or HotelBookRefCallback,
 * which write back into this presenter's public fields and its view. The retry tasks read
 * retryCount and bookAttempts to cap repeats at MAX_RETRIES. The error handlers tell search from
 * booking by the request class each callback was tagged with.
 */
package app.cyrovia.hotels.checkout;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.Guests;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.model.cyrovia.hotels.HotelAddress;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRate;
import com.belbeto.tracker.model.cyrovia.hotels.HotelRateDetails;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.belbeto.tracker.model.cyrovia.hotels.Transaction;

import java.util.ArrayList;

import app.api.base.ApiObserver;
import app.api.client.CyroviaHotelsClient;
import cyrovia.hotels.HotelReservationRequest;
import cyrovia.hotels.HotelRoomRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class HotelCheckoutPresenter implements HotelCheckoutContract {

    public String currency;
    public String mesh;
    public Guests guests;
    public HotelAddress address;
    /**
     * Number of searchHotels calls since the last reset; it is raised before each request and
     * cleared by a handled response or a final search error.
     */
    public int retryCount;
    /**
     * Stored by bookHotel so that a retry can resend the same booking; cleared by
     * resetBookingFields.
     */
    public String email, userName, phone;

    public HotelCheckoutView view;
    /**
     * Body of the booking request, built on the first attempt and reused by later ones;
     * resetBookingFields keeps it, so the confirmation can still read it.
     */
    public CyroviaReservation reservation;

    public String rateCode;
    /**
     * Number of bookHotel calls that sent a request; at 0, the next call builds a fresh
     * reservation.
     */
    public int bookAttempts;
    /**
     * Set by HotelSearchCallback from a search result that has rates; bookHotel refuses to run
     * while it is null.
     */
    public HotelSearchItem searchItem;

    public final String sessionId;
    public final String userId;
    public final String token;
    public final String fcUserId;
    public final String apiKey;
    public final String userLang;
    public final String thumbnailUrl;
    public ApiObserver<ResultSet<HotelsResponse>> searchCallback;
    public ApiObserver<ResultSet<HotelBookRefResponse>> bookCallback;

    public HotelCheckoutPresenter(HotelCheckoutView view, String userId, String sessionId, String token, HotelRate rate,
                           HotelAddress address, String fcUserId, String userLang, String apiKey,
                           String thumbnailUrl) {
        this.view = view;
        this.userId = userId;
        this.sessionId = sessionId;
        this.token = token;
        this.address = address;
        this.fcUserId = fcUserId;
        this.userLang = userLang;
        this.apiKey = apiKey;
        this.thumbnailUrl = thumbnailUrl;
        // Without a rate, currency, rateCode and mesh stay null, so searchHotels will only show
        // the search error.
        if (rate != null) {
            currency = rate.price.currency;
            rateCode = rate.rateCode;
            this.mesh = rate.mesh;
        }
    }

    public static void clearBooking(HotelCheckoutPresenter presenter) {
        presenter.resetBookingFields();
    }

    /**
     * Returns booking state to its start: zero attempts and no stored guests or contact details.
     * reservation and searchItem are kept.
     */
    public final void resetBookingFields() {
        guests = null;
        bookAttempts = 0;
        email = userName = phone = null;
    }

    @Override
    public void onTimeoutError(Class caller) {
        // A timeout only shows progress for the matching request and leaves both counters as they
        // are, so a retry task still sees the current attempt; callers of any other class are
        // ignored.
        if (caller.equals(HotelRoomRequest.class)) {
            view.showSearchProgress();
        } else if (caller.equals(HotelReservationRequest.class)) {
            view.showBookingProgress();
        }
    }

    @Override
    public void onNetworkError(Class caller) {
        if (caller.equals(HotelRoomRequest.class)) {
            view.showSearchProgress();
        } else if (caller.equals(HotelReservationRequest.class)) {
            view.showBookingProgress();
        }
    }

    @Override
    public void onServerError(Class caller) {
        // Server errors are final: a search error clears retryCount, a booking error clears all
        // booking fields, and then the matching error is shown.
        if (caller.equals(HotelRoomRequest.class)) {
            retryCount = 0;
            view.showSearchError();
        } else if (caller.equals(HotelReservationRequest.class)) {
            resetBookingFields();
            view.showBookingError();
        }
    }

    @Override
    public void onBadRequestError(Class caller, String message) {
        // Handled like a server error; the message is not used.
        if (caller.equals(HotelRoomRequest.class)) {
            retryCount = 0;
            view.showSearchError();
        } else if (caller.equals(HotelReservationRequest.class)) {
            resetBookingFields();
            view.showBookingError();
        }
    }

    @Override
    public void onUnknownError(String tag, Class caller) {
        if (caller.equals(HotelRoomRequest.class)) {
            retryCount = 0;
            view.showSearchError();
        } else if (caller.equals(HotelReservationRequest.class)) {
            resetBookingFields();
            view.showBookingError();
        }
    }

    /**
     * Highest count at which the retry tasks still resend. A search goes out at counts 1, 2, 3 and
     * 4, and the task that sees 4 gives up, so at most four requests are sent.
     */
    public static final int MAX_RETRIES = 3;

    public void searchHotels() {
        // All five values must be non-null and non-empty; otherwise no request is made and the
        // count is not raised.
        if (isPresent(rateCode) && isPresent(userId) && isPresent(token)
                && isPresent(sessionId) && isPresent(mesh)) {
            // A new callback for each request, tagged with HotelRoomRequest.class so that the
            // error handlers above route its failures to the search branch.
            searchCallback = new HotelSearchCallback(this, this, HotelRoomRequest.class);
            // Raised before the request is sent, so the first call leaves it at 1 and a retry task
            // that runs afterwards sees a positive count.
            retryCount++;
            HotelRoomRequest request = CyroviaHotelsClient.createRatesRequest(rateCode, userId, token, sessionId, mesh);
            request.language = userLang;
            request.currency = currency;
            request.api.getHotelRates(request.rateCode, request.userId, request.token,
                    request.sessionId, request.mesh, request.language, request.currency, request.platform,
                    request.appVersion, request.channel)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(searchCallback);
        } else {
            view.showSearchError();
        }
    }

    /**
     * False for null and for the empty string; a string of spaces counts as present.
     */
    public final boolean isPresent(String param) {
        return param != null && !param.isEmpty();
    }

    public void bookHotel(Guests guests, String email, String userName, String phone) {
        // Needs a prior successful search and non-empty guests, email, name and phone; if any
        // check fails, it shows the booking error without sending a request or changing
        // bookAttempts.
        if (searchItem != null && guests != null && isPresent(email) && isPresent(userName) && isPresent(phone)) {
            bookCallback = new HotelBookRefCallback(this, this, HotelReservationRequest.class);
            this.email = email;
            this.phone = phone;
            this.userName = userName;
            this.guests = guests;

            // the reservation body is built only on the first attempt and reused on retries
            if (bookAttempts == 0) {
                reservation = new CyroviaReservation();
                reservation.transaction = new Transaction();
                reservation.transaction.segment = new HotelSearchItem();
                reservation.transaction.ref = new HotelBookingRef();
                reservation.transaction.name = "book";
                if (searchItem != null) {
                    // Hotel fields are copied one by one into a new Hotel; thumb and address come
                    // from this presenter, not from the search item.
                    reservation.transaction.segment.hotel = new Hotel();
                    reservation.transaction.segment.hotel.name = searchItem.hotel.name;
                    reservation.transaction.segment.hotel.code = searchItem.hotel.code;
                    reservation.transaction.segment.hotel.category = searchItem.hotel.category;
                    reservation.transaction.segment.hotel.thumb = thumbnailUrl;
                    reservation.transaction.segment.hotel.geolocation = searchItem.hotel.geolocation;
                    reservation.transaction.segment.hotel.address = address;
                    reservation.transaction.segment.date = searchItem.date;
                    reservation.transaction.segment.hotel.location = searchItem.hotel.location;
                    reservation.transaction.segment.hotel.country_code = searchItem.hotel.country_code;
                    reservation.transaction.segment.hotel.city_code = searchItem.hotel.city_code;
                    reservation.transaction.segment.rates = new ArrayList<>();
                    // Each rate and its details are rebuilt as new objects, while nested values
                    // such as price, cancellations and occupancy are assigned by reference.
                    for (HotelRate hotelRate : searchItem.rates) {
                        HotelRate rate = new HotelRate();
                        reservation.transaction.segment.rates.add(rate);
                        rate.rateCode = hotelRate.rateCode;
                        rate.source = hotelRate.source;
                        rate.mesh = hotelRate.mesh;
                        rate.providerCode = hotelRate.providerCode;
                        rate.providerBookingCode = hotelRate.providerBookingCode;
                        rate.location = hotelRate.location;
                        rate.price = hotelRate.price;
                        rate.cancellations = hotelRate.cancellations;

                        rate.rate = new ArrayList<>();
                        for (HotelRateDetails r : hotelRate.rate) {
                            HotelRateDetails rd = new HotelRateDetails();
                            rate.rate.add(rd);
                            rd.num = r.num;
                            rd.cnx = r.cnx;
                            rd.payment = r.payment;
                            rd.pkg = r.pkg;
                            rd.roomCode = r.roomCode;
                            rd.price = r.price;
                            rd.name = r.name;
                            rd.room = r.room;
                            rd.meal = r.meal;
                            rd.occupancy = r.occupancy;
                            // A null or empty remark is not carried over.
                            if (isPresent(r.remark)) {
                                rd.remark = r.remark;
                            }
                        }
                    }
                    reservation.transaction.segment.tags = searchItem.tags;
                }
                // Guests and contact details go into the reservation only here, so a retry sends
                // the values from the first attempt.
                reservation.transaction.guests = guests;
                reservation.transaction.ref.fcUserId = fcUserId;
                reservation.transaction.ref.userLang = userLang;
                reservation.transaction.ref.apiKey = apiKey;
                reservation.transaction.ref.email = email;
                reservation.transaction.ref.fcUserName = userName;
                reservation.transaction.ref.phone = phone;
            }
            // Counted before the request is sent, so the first booking leaves bookAttempts at 1
            // and the next call reuses the reservation.
            bookAttempts++;
            HotelReservationRequest request = CyroviaHotelsClient.createBookRequest(sessionId, reservation);
            request.language = userLang;
            request.currency = currency;
            request.api.hotelBookCreate(request.sessionId, request.language,
                    request.currency, request.reservation)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeWith(bookCallback);
        } else {
            view.showBookingError();
        }
    }
}
