/*
 * Checks the activity, lounge, booking and favourite rules by calling the app's own API interfaces
 * against the test back end, whose tables the tests seed and read. Before each test, signedInUser
 * empties the bookings, favorites and users tables and adds one user holding KEY. It then sets the
 * app's key and preferences so the clients it creates act for that user. Each test calls an
 * endpoint, blocks for the first emission and asserts on the first object of the result set. The
 * helpers build the pre-book, book, availability and lounge-booking requests, so tests vary only
 * ids, dates and counts; bookings() reads the user's bookings back after each step.
 */
package com.belbeto.tracker.ancillaries;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import org.robolectric.RuntimeEnvironment;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityBookRequest;
import com.belbeto.tracker.model.cyrovia.activity.AncillairesActivityPreBook;
import com.belbeto.tracker.model.cyrovia.activity.Availability;
import com.belbeto.tracker.model.cyrovia.activity.BookActivity;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityCreateBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityPreBookResponse;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityResponseList;
import com.belbeto.tracker.model.cyrovia.activity.Passenger;
import com.belbeto.tracker.model.cyrovia.lounge.BookCreateResponse;
import com.belbeto.tracker.model.cyrovia.lounge.BookingsToCheck;
import com.belbeto.tracker.model.cyrovia.lounge.CheckAvailabilityResponse;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.api.base.ApiClient;
import app.util.ActivityUtils;

/**
 * The rules the activities, lounges, bookings and favourites jobs rest on, read through the app's
 * own API definitions and models: availability per date, passenger counts and prices, required
 * additions, the booking's life (created, confirmed, cancelled, listed per user), lounge hours and
 * passenger limits, favourites per user.
 */
@Config(application = android.app.Application.class)
public class AncillariesRulesTest extends AppTestBase {

    /**
     * Api key of the only seeded user (id 70); it goes both into that user's row and into
     * Application.apiKey, so the back end can match each call to user 70.
     */
    static final String KEY = "key-ancillaries";

    /**
     * Clients created anew for each test by signedInUser, after the key and preferences are set.
     */
    AncillairesActivitiesRestApi activities;
    LoungesRestApi lounges;
    CyroviaCommonRestApi common;

    @Before
    public void signedInUser() {
        // Emptying these tables keeps an earlier test's bookings and favourites out of the list
        // sizes and the get(0) checks that follow.
        server.store.table("bookings").clear();
        server.store.table("favorites").clear();
        server.store.table("users").clear();
        JsonObject user = new JsonObject();
        user.addProperty("id", 70);
        user.addProperty("email", "ana@example.com");
        user.addProperty("api_key", KEY);
        server.store.table("users").add(user);
        // The calls carry the key of the signed-in user (the app's start is not needed here).
        ActivityUtils.prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Set before the clients below are created.
        Application.apiKey = KEY;
        activities = ApiClient.create(AncillairesActivitiesRestApi.class);
        lounges = ApiClient.create(LoungesRestApi.class);
        common = ApiClient.create(CyroviaCommonRestApi.class);
    }

    @Test
    public void searchFiltersByDestinationTypeAndDates() {
        // Spring dates for destination 100 return two activities for the attraction and guide
        // types; the August query below returns only one.
        CyroviaActivityResponseList inSpring = activities.getActivitiesByDestinationIds("100", "2030-04-01", "2030-04-03",
                "en", "attraction,guide", "stars").blockingFirst().objects.get(0);
        assertEquals(2, inSpring.activities.size());
        // Only the palace ticket is offered in August; the tour has no season then.
        CyroviaActivityResponseList inAugust = activities.getActivitiesByDestinationIds("100", "2030-08-01", "2030-08-03",
                "en", "attraction", "stars").blockingFirst().objects.get(0);
        assertEquals(1, inAugust.activities.size());
        assertEquals("ACT-101", inAugust.activities.get(0).activityId);
        // An airport query returns transfers in two separate lists, one to the airport and one
        // from it, each checked by its first id.
        CyroviaActivityResponseList transfers = activities.getActivitiesByAirportCode("MAD", "2030-04-01", "2030-04-03",
                "en", "transfer", "stars", false).blockingFirst().objects.get(0);
        assertEquals("TRF-200", transfers.transfersToAirport.get(0).activityId);
        assertEquals("TRF-201", transfers.transfersFromAirport.get(0).activityId);
        // An unknown destination still answers with a result set, whose activities list is empty;
        // null type and sort are accepted.
        assertTrue(activities.getActivitiesByDestinationIds("999", "2030-04-01", "2030-04-03", "en", null, null)
                .blockingFirst().objects.get(0).activities.isEmpty());
    }

    @Test
    public void availabilityIsCutToTheAskedDates() {
        // Asking from 2030-06-20 to 2030-09-10 yields two seasons. The first is clipped to start
        // on the asked 06-20 and ends on 06-30. The second starts on 09-01 and is clipped to end
        // on the asked 09-10, so the summer gap between them is left out.
        List<Availability> seasons = activities.getActivityById("ACT-100", "2030-06-20", "2030-09-10", "en")
                .blockingFirst().objects.get(0).activities.get(0).options.get(0).availabilities;
        assertEquals(2, seasons.size());
        assertEquals("2030-06-20", seasons.get(0).fromDate);
        assertEquals("2030-06-30", seasons.get(0).toDate);
        assertEquals("2030-09-01", seasons.get(1).fromDate);
        assertEquals("2030-09-10", seasons.get(1).toDate);
    }

    @Test
    public void preBookPricesEachPassengerTypeOnTheDate() {
        // Two adults and one child on 2030-04-02; the passenger list comes back with one entry per
        // person (three), the child last.
        CyroviaActivityPreBookResponse spring = preBook("ACT-100", "OPT-1", "2030-04-02", "2", "1", null);
        AncillairesActivityPreBook preBook = spring.preBook;
        // When the pre-book is accepted, its error field holds Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, preBook.error);
        CyroviaActivityInfo info = preBook.activitiesInfo.get(0);
        assertEquals("75.00", info.activityPricing.price);
        assertEquals("2", info.activityPricing.priceBreakDown.adult.numbers);
        assertEquals(3, info.passengers.size());
        assertEquals("child", info.passengers.get(2).type);
        // The autumn season costs more.
        assertEquals("87.50", preBook("ACT-100", "OPT-1", "2030-09-02", "2", "1", null).preBook.activitiesInfo.get(0).activityPricing.price);
        // A per-unit option is priced by units.
        assertEquals("120.00", preBook("ACT-101", "OPT-2", "2030-02-02", null, null, "2").preBook.activitiesInfo.get(0).activityPricing.price);
    }

    @Test
    public void preBookRefusesCountsAndDatesOutOfTheAvailability() {
        // Each refusal comes back in errorMessage, whose first entry names the cause: seven adults
        // is over the limit, a child with no adult is refused, 2030-08-02 falls in the season gap,
        // and four units is over the unit limit.
        assertTrue(preBook("ACT-100", "OPT-1", "2030-04-02", "7", null, null).errorMessage.get(0).contains("adult"));
        assertTrue(preBook("ACT-100", "OPT-1", "2030-04-02", null, "1", null).errorMessage.get(0).contains("adult"));
        assertTrue(preBook("ACT-100", "OPT-1", "2030-08-02", "1", null, null).errorMessage.get(0).contains("not available"));
        assertTrue(preBook("ACT-101", "OPT-2", "2030-02-02", null, null, "4").errorMessage.get(0).contains("units"));
    }

    @Test
    public void aMissingRequiredAdditionRefusesTheBooking() {
        // A one-adult pre-book; naming the passengers leaves the unfilled additions as the only
        // thing the booking can fail on.
        CyroviaActivityInfo info = preBook("ACT-100", "OPT-1", "2030-04-02", "1", null, null).preBook.activitiesInfo.get(0);
        name(info.passengers);
        // The refused booking names the missing text addition, and the user's booking list stays
        // empty, so a refusal creates no booking.
        CyroviaActivityCreateBook refused = book(info);
        assertTrue(refused.errorMessage.contains("Name on the voucher"));
        assertTrue(common.getBookingUser().blockingFirst().objects.isEmpty());

        // Filling the first text addition and the pickup hotel is enough for the same info to
        // pass: no error message and a payment URL.
        info.activityAdditions.textAdditions.get(0).value = "Ana Garcia";
        info.activityAdditions.pickupAdditions.get(0).hotelID = "H1";
        CyroviaActivityCreateBook created = book(info);
        assertNull(created.errorMessage);
        assertNotNull(created.webUrlPayment);
    }

    @Test
    public void activityBookingIsConfirmedListedAndCancelled() {
        // A one-unit booking of the per-unit option; setup emptied the table, so get(0) is this
        // booking throughout.
        CyroviaActivityInfo info = preBook("ACT-101", "OPT-2", "2030-02-02", null, null, "1").preBook.activitiesInfo.get(0);
        CyroviaActivityCreateBook created = book(info);
        assertEquals("created", bookings().get(0).status);
        // Confirmation takes the bookingId returned by the create call; the status then moves from
        // created to confirmed.
        activities.confirmBookActivity("r1", created.bookingId).blockingFirst();
        CyroviaReservation confirmed = bookings().get(0);
        assertEquals("confirmed", confirmed.status);
        assertEquals("activity", confirmed.type);
        assertEquals("Royal palace entrance", confirmed.bookActivity.cyroviaActivityInfo.get(0).name);
        // Cancelling answers true in its result flag, and the stored status becomes "canceled".
        assertTrue(activities.cancelReservation("r1", created.bookingId, "en").blockingFirst().objects.get(0).result);
        assertEquals("canceled", bookings().get(0).status);
    }

    @Test
    public void loungesAreSplitByPurchasableAndOpenHours() {
        // Madrid's lounges come split into a purchasable list and a not-purchasable list.
        ResponseGetLounges madrid = lounges.getLoungesByIata("MAD").blockingFirst().objects.get(0);
        assertEquals("LNG-1", madrid.purchasable.get(0).id);
        assertEquals("LNG-2", madrid.notPurchasable.get(0).id);
        // 2030-04-07 is a Sunday: LNG-1 is open at 10:00, not at 23:30.
        assertEquals(1, availability("LNG-1", "2030-04-07T10:00:00+00:00").availability.size());
        assertTrue(availability("LNG-1", "2030-04-07T23:30:00+00:00").availability.isEmpty());
        // LNG-2, the not-purchasable lounge, has no availability even at an hour when LNG-1 is
        // open.
        assertTrue(availability("LNG-2", "2030-04-07T10:00:00+00:00").availability.isEmpty());
    }

    @Test
    public void loungeBookingRespectsThePassengerLimitAndIsCancelledWhenConfirmed() {
        // Six passengers is over the lounge's limit; loungeBooking turns the refused call into
        // null.
        BookCreateResponse tooMany = loungeBooking("LNG-1", 6);
        assertNull(tooMany);
        // Two passengers are accepted; the stored booking is typed "lounge" and carries the amount
        // and the lounge's name.
        BookCreateResponse created = loungeBooking("LNG-1", 2);
        CyroviaReservation booking = bookings().get(0);
        assertEquals("lounge", booking.type);
        assertEquals(78.0, booking.amount.value, 0.001);
        assertEquals("Sala VIP Puerta del Sol", booking.loungeDetail.name);
        com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm confirm = new com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm();
        // The confirm request is sent empty; only the booking id, the request id and the provider
        // name select the booking.
        lounges.bookConfirm(created.bookCreateDetail.bookingId, "r2", "lounge_buddy", confirm).blockingFirst();
        assertEquals("confirmed", bookings().get(0).status);
        // Cancel is keyed by the provider booking id, parsed to a long, not by the booking id that
        // confirm used; parseLong throws if that id is not numeric.
        lounges.bookCancel(Long.parseLong(created.bookCreateDetail.providerBookingId), "r2", "lounge_buddy").blockingFirst();
        assertEquals("canceled", bookings().get(0).status);
    }

    @Test
    public void favouritesAreKeptPerUserAndType() {
        // The same call adds an item that is not a favourite yet and removes it when it already is
        // one.
        common.addOrDeleteFavoriteService("lounges", "LNG-3", KEY).blockingFirst();
        common.addOrDeleteFavoriteService("activities", "ACT-100", KEY).blockingFirst();
        List<FavoriteModel> favorites = common.getFavoriteUser().blockingFirst().objects;
        assertEquals(2, favorites.size());
        // Favourites come back in the order they were added; the lounge carries origin
        // "lounge_buddy", and the activity carries its catalogue name.
        assertEquals("lounges", favorites.get(0).type);
        assertEquals("LNG-3", favorites.get(0).id);
        assertEquals("lounge_buddy", favorites.get(0).origin);
        assertEquals("Old town walking tour", favorites.get(1).name);
        // A second toggle removes it.
        common.addOrDeleteFavoriteService("lounges", "LNG-3", KEY).blockingFirst();
        assertEquals(1, common.getFavoriteUser().blockingFirst().objects.size());
    }

    // region helpers

    CyroviaActivityPreBookResponse preBook(String activity, String option, String date, String adults, String children, String units) {
        // Always uses request id "r1" and English, passes null for the three optional arguments
        // after units, and returns the first object of the result set; null counts are left out of
        // the request.
        return activities.preBookActivity("r1", activity, date, option, adults, children, units, null, null, null, "en")
                .blockingFirst().objects.get(0);
    }

    /**
     * Sets the same first and last name on each passenger in place, so the info later passed to
     * book() carries them.
     */
    static void name(List<Passenger> passengers) {
        for (Passenger p : passengers) {
            p.firstName = "Ana";
            p.lastName = "Garcia";
        }
    }

    /**
     * Wraps one pre-book info into a booking request, asking for exactly the currency and price
     * the pre-book quoted, with provider "tourico". It returns the book part of the answer, which
     * holds either errorMessage or the booking id and payment URL.
     */
    CyroviaActivityCreateBook book(CyroviaActivityInfo info) {
        AncillairesActivityBookRequest request = new AncillairesActivityBookRequest();
        request.bookActivity = new BookActivity();
        request.bookActivity.currency = info.activityPricing.currency;
        request.bookActivity.requestedPrice = info.activityPricing.price;
        // Copied into an ArrayList so the request holds a list that can be changed, unlike the
        // singleton list.
        request.bookActivity.cyroviaActivityInfo = new ArrayList<>(Collections.singletonList(info));
        return activities.createBookActivity("r1", "tourico", "en", null, request).blockingFirst().book;
    }

    /**
     * The signed-in user's bookings as the back end lists them; tests read get(0) because setup
     * leaves only their own bookings.
     */
    List<CyroviaReservation> bookings() {
        ResultSet<CyroviaReservation> set = common.getBookingUser().blockingFirst();
        return set.objects;
    }

    /**
     * Checks one lounge at one moment, with prices asked in USD, through the "lounge_buddy"
     * provider.
     */
    CheckAvailabilityResponse availability(String lounge, String when) {
        com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability check = new com.belbeto.tracker.model.cyrovia.lounge.RequestCheckAvailability();
        BookingsToCheck b = new BookingsToCheck();
        b.loungeId = lounge;
        check.bookingsToCheck = new ArrayList<>(Collections.singletonList(b));
        check.targetBookingDate = when;
        check.currencies = new ArrayList<>(Collections.singletonList("USD"));
        return lounges.checkAvailability(check, "r2", "lounge_buddy").blockingFirst();
    }

    /**
     * Builds a booking of the given number of adults at 2030-04-07 10:00 UTC, with inventory id
     * "INV-" plus the lounge id plus "-1", for example INV-LNG-1-1.
     */
    BookCreateResponse loungeBooking(String lounge, int passengers) {
        com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate create = new com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate();
        create.bookLounge = new com.belbeto.tracker.model.cyrovia.lounge.BookLounge();
        create.bookLounge.loungeId = lounge;
        create.bookLounge.inventoryId = "INV-" + lounge + "-1";
        create.bookLounge.targetBookingDate = "2030-04-07T10:00:00+00:00";
        create.bookLounge.passengers = new ArrayList<>();
        // Every passenger is numbered by position from "0"; only the first is flagged "Yes", the
        // others "No".
        for (int i = 0; i < passengers; i++) {
            create.bookLounge.passengers.add(new com.belbeto.tracker.model.cyrovia.lounge.Passenger(
                    "Ana", "Garcia", "adult", i == 0 ? "Yes" : "No", String.valueOf(i)));
        }
        // blockingFirst throws a RuntimeException when the call fails, so a refused booking comes
        // back as null rather than failing the test.
        try {
            return lounges.bookCreate(create, "r2", "lounge_buddy").blockingFirst();
        } catch (RuntimeException refused) {
            return null;
        }
    }

    // endregion
}
