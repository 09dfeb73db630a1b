/*
 * Books activities and transfers from the search to the payment confirmation, then checks the
 * booking the test back end stored. Static helpers form a chain: search or a deep link, the
 * results, an item's detail, the availability calendar, the checkout form, the payment screen and
 * the success screen. Each next screen is built from the Intent the previous one started. open
 * keeps work sent to the IO scheduler waiting until the new screen has drawn its first frame.
 * Tests that read bookings clear that table first, so index 0 is their own booking.
 */
package com.belbeto.tracker.ui.cyrovia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.ActivitiesCheckoutActivity;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import com.belbeto.tracker.backend.PaymentGatewayArea;
import com.belbeto.tracker.ui.cyrovia.activities.payment.ActivitiesPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.activities.payment.ActivitiesPaymentSuccessActivity;
import com.google.gson.JsonObject;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import com.belbeto.tracker.ui.cyrovia.activities.checkout.holder.*;
import com.belbeto.tracker.ui.cyrovia.activities.availability.AvailabilityActivity;
import com.belbeto.tracker.ui.cyrovia.activities.detail.ActivitiesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.ActivitiesSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.adapter.ActivitiesItemViewHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import com.activeandroid.query.Select;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByAirportsFragment;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;
import org.robolectric.shadows.ShadowToast;

/** Job 1: activities and transfers, from the search to the booking. */
public class ActivitiesTest extends P8TestBase {

    /** The search screen, opened by the Intent given. */
    static ActivitiesSearchActivity search(Intent intent) {
        // Runs the screen through create, start and resume.
        return Robolectric.buildActivity(ActivitiesSearchActivity.class, intent).setup().get();
    }

    /** A screen opened as the app does, up to its first frame (which makes its toolbar menu). */
    public static <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // Work scheduled on the IO scheduler during setup is queued here instead of run.
        java.util.List<Runnable> calls = new java.util.ArrayList<>();
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(s -> io.reactivex.schedulers.Schedulers.from(calls::add));
        T shown = Robolectric.buildActivity(screen, intent).setup().get();
        // Main-thread time for the first frame, so the toolbar menu exists before any queued
        // answer arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        // Restored before the queued calls start, so later work uses the normal IO scheduler.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(null);
        // Each held call then runs on its own thread.
        calls.forEach(call -> new Thread(call).start());
        return shown;
    }

    /**
     * Looks only at attached children, so it finds rows the window has laid out. It returns the
     * first match, or null if none is shown.
     */
    public static <H> H row(RecyclerView list, Class<H> kind) {
        for (int i = 0; i < list.getChildCount(); i++) {
            Object h = list.getChildViewHolder(list.getChildAt(i));
            if (kind.isInstance(h)) return kind.cast(h);
        }
        return null;
    }

    /** Frames of the window: the screen lays its lists out as on a device. */
    public static void frames() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /** The checkout form filled as a user does on the rows the window shows: each addition, then passengers and contact. */
    static void fill(ActivitiesCheckoutActivity form, String voucherName) {
        RecyclerView additions = form.activityAdditionsRecyclerView;
        // Lays the additions list out so its rows exist before they are looked up.
        frames();
        pick(row(additions, ServiceAdditionViewHolder.class).options, 1);
        // Row 0 is a listed hotel, which is why no hotel address row is expected afterwards.
        pick(row(additions, HotelPickupAdditionViewHolder.class).options, 0);
        // Lays the list out again after the picks, before the remaining rows are looked up.
        frames();
        row(additions, TextAdditionViewHolder.class).value.setText(voucherName);
        row(additions, NumericAdditionViewHolder.class).value.setText("38");
        NumericRangeAdditionViewHolder range = row(additions, NumericRangeAdditionViewHolder.class);
        // The range row gets bounds 0 and 12 and a value of 7 inside them.
        range.minValue.setText("0");
        range.maxValue.setText("12");
        range.value.setText("7");
        row(additions, TrueFalseAdditionViewHolder.class).value.setChecked(true);
        passengersAndContact(form);
    }

    static void passengersAndContact(ActivitiesCheckoutActivity form) {
        frames();
        // findViewHolderForAdapterPosition is null for a row that isn't laid out, so every
        // passenger row must fit the window after the frames above.
        for (int i = 0; i < form.passengerAdapter.getItemCount(); i++) {
            PassengerViewHolder p = (PassengerViewHolder) form.passengersRecyclerView.findViewHolderForAdapterPosition(i);
            p.firstName.setText("Ana");
            p.lastName.setText("Garcia");
        }
        form.contactInfoFragment.contactFullNameEditText.setText("Ana Garcia");
        form.contactInfoFragment.emailEditText.setText("ana@example.com");
        form.contactInfoFragment.phoneNumberEditText.setText("6145550100");
        frames();
    }

    /** A card payment the gateway approves, from a payment screen's card button. */
    public static void payByCard(android.app.Activity payment) {
        // Sets the store's payment gateway to approve the card payment.
        PaymentGatewayArea.approvePayments(server.store, true);
        tap(payment.findViewById(R.id.pay_with_credit_card));
        // Built through open, so the card screen's network work waits for its first frame.
        PaymentActivity card = open(PaymentActivity.class, shadowOf(payment).getNextStartedActivity());
        ((EditText) card.findViewById(R.id.paymentsdk_card_holder)).setText("ANA GARCIA");
        ((EditText) card.findViewById(R.id.paymentsdk_card_number)).setText("4111111111111111");
        ((EditText) card.findViewById(R.id.paymentsdk_card_year)).setText("12/35");
        ((EditText) card.findViewById(R.id.paymentsdk_card_sc)).setText("123");
        tap(card.findViewById(R.id.paymentsdk_pay));
    }

    /** From the deep link to the availability calendar of the walking tour. */
    static AvailabilityActivity calendar() throws Exception {
        ActivitiesSearchActivity screen = search(new Intent(Intent.ACTION_VIEW,
                Uri.parse("belbetotracker://activities?destination_ids=100&date_from=2030-04-01&date_to=2030-04-03")));
        // The link's destination 100 resolves to Madrid once loaded.
        waitFor(() -> "Madrid".equals(screen.pagerAdapter.cityFragment.selectedDestination));
        // The link's city is searched from the Cities tab, where it was loaded.
        assertEquals(1, screen.viewPager.getCurrentItem());
        click(screen.searchActivityFAB);
        Intent next = shadowOf(screen).getNextStartedActivity();
        // The link's date_from is carried on to the results screen.
        assertEquals("2030-04-01", next.getStringExtra("ARG_DATE_FROM"));
        ActivitiesSearchResultActivity results = Robolectric.buildActivity(ActivitiesSearchResultActivity.class, next).setup().get();
        waitFor(() -> results.adapter.groups.size() > 0);
        frames();
        assertEquals("Options available near Madrid", results.activityResultHeaderTitle.getText().toString());
        // Keeps the last shown row whose name starts with Old town. If no such row is laid out it
        // stays null.
        ActivitiesItemViewHolder tour = null;
        for (int i = 0; i < results.activityListRecyclerView.getChildCount(); i++) {
            Object h = results.activityListRecyclerView.getChildViewHolder(results.activityListRecyclerView.getChildAt(i));
            if (h instanceof ActivitiesItemViewHolder && ((ActivitiesItemViewHolder) h).name.getText().toString().startsWith("Old town")) {
                tour = (ActivitiesItemViewHolder) h;
            }
        }
        AvailabilityActivity calendar = calendar(results, tour);
        assertEquals("Availability", calendar.toolbarTitle.getText().toString());
        return calendar;
    }

    /** From a row of the results, through its detail, to its availability calendar. */
    static AvailabilityActivity calendar(ActivitiesSearchResultActivity results, ActivitiesItemViewHolder item) throws Exception {
        click(item.itemView);
        ActivitiesDetailActivity detail = open(ActivitiesDetailActivity.class, shadowOf(results).getNextStartedActivity());
        waitFor(() -> detail.activityDetail != null);
        click(detail.findViewById(R.id.check_availabilitie_button));
        AvailabilityActivity calendar = open(AvailabilityActivity.class, shadowOf(detail).getNextStartedActivity());
        // Both the buy fragment and its adults spinner must exist before dates and counts are set.
        waitFor(() -> calendar.buyFragment != null && calendar.buyFragment.numberAdults != null);
        return calendar;
    }

    /** The checkout form of the walking tour, two adults and a child, on 2 April. */
    static ActivitiesCheckoutActivity checkout() throws Exception {
        return checkout(calendar());
    }

    static ActivitiesCheckoutActivity checkout(AvailabilityActivity calendar) throws Exception {
        // Month 3 is April, so the tour is booked for 2 April 2030.
        calendar.buyFragment.dateSetListener.onDateSet(null, 2030, 3, 2);
        assertEquals("Ages 18 to 64", calendar.buyFragment.agesAdult.getText().toString());
        // Spinner positions equal the counts: position 2 gives two adults and position 1 one
        // child, three passengers in all.
        calendar.buyFragment.numberAdults.setSelection(2);
        calendar.buyFragment.numberChildren.setSelection(1);
        click(calendar.findViewById(R.id.buy_button));
        ActivitiesCheckoutActivity form = open(ActivitiesCheckoutActivity.class, shadowOf(calendar).getNextStartedActivity());
        waitFor(() -> form.passengerAdapter.getItemCount() > 0);
        return form;
    }

    /** The filled form sent, paid by card: the success screen. */
    static ActivitiesPaymentSuccessActivity pay(ActivitiesCheckoutActivity form) throws Exception {
        click(form.checkoutButton);
        // Sending the form is asynchronous, and the payment screen starts only once it succeeds.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        ActivitiesPaymentActivity payment = open(ActivitiesPaymentActivity.class, shadowOf(form).getNextStartedActivity());
        payByCard(payment);
        // The success screen starts only after the gateway's answer.
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        return open(ActivitiesPaymentSuccessActivity.class, shadowOf(payment).getNextStartedActivity());
    }

    @Test
    public void activityIsBookedAndPaidFromTheDeepLink() throws Exception {
        server.store.table("bookings").clear();
        ActivitiesCheckoutActivity form = checkout();
        assertEquals(3, form.passengerAdapter.getItemCount());
        fill(form, "Ana Garcia");
        // A listed hotel picked: no address is asked for.
        assertFalse(com.belbeto.tracker.ui.splash.StartTest.shows(form.activityAdditionsRecyclerView, "Hotel address"));
        ActivitiesPaymentSuccessActivity done = pay(form);
        assertEquals("Old town walking tour", done.activityNameTextView.getText().toString());
        // The text must not contain a literal backslash followed by n.
        assertFalse(done.cancellationPolicyContent.getText().toString().contains("\\n"));
        // The confirmation hands on the pre-book's tax: 10 % of the 75.00 (included in it).
        assertEquals("7.50 USD", done.taxesContentTextView.getText().toString());
        JsonObject booking = server.store.table("bookings").get(0);
        assertEquals("confirmed", booking.get("status").getAsString());
        // The stored total is the same 75.00 the tax above is taken from.
        assertEquals("75.00", booking.get("totalPrice").getAsString());
        assertEquals(done.reservationNumberContent.getText().toString(), booking.get("reservationId").getAsString());
    }

    @Test
    public void theGuideLanguagePickedIsBooked() throws Exception {
        server.store.table("bookings").clear();
        ActivitiesCheckoutActivity form = checkout();
        // fill picks the second language of the spinner, Spanish.
        fill(form, "Ana Garcia");
        pay(form);
        // Follows book_activity, then activities_info[0], activity_additions,
        // services_additions[0] to the language's code.
        JsonObject info = server.store.table("bookings").get(0).getAsJsonObject("book_activity")
                .getAsJsonArray("activities_info").get(0).getAsJsonObject();
        JsonObject language = info.getAsJsonObject("activity_additions").getAsJsonArray("services_additions").get(0).getAsJsonObject();
        // Compared as a JSON primitive, so the code must be the string es.
        assertEquals(new com.google.gson.JsonPrimitive("es"), language.get("languageOptionCode"));
    }

    @Test
    public void activitiesAreFoundByTypingTheirCity() throws Exception {
        // Opened as the drawer does, with the service types as an extra.
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), ActivitiesSearchActivity.class);
        drawer.putExtra("ARG_SERVICE_TYPES", "attraction,guide");
        ActivitiesSearchActivity screen = search(drawer);
        ActivitiesSearchByCityFragment city = screen.pagerAdapter.cityFragment;
        city.autocompleteDestination.setText("Madr");
        waitFor(() -> city.autocompleteDestination.getAdapter().getCount() > 0);
        // Picks the first suggestion. This tab's listener takes a null parent.
        city.autocompleteDestination.getOnItemClickListener().onItemClick(null, null, 0, 0);
        city.fromDateListener.onDateSet(null, 2030, 3, 1);
        click(screen.searchActivityFAB);
        ActivitiesSearchResultActivity results = Robolectric.buildActivity(ActivitiesSearchResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> results.adapter.groups.size() > 0);
        assertEquals("Options available near Madrid", results.activityResultHeaderTitle.getText().toString());
    }

    @Test
    public void transferIsBookedFromAnAirportOfTheDevice() throws Exception {
        server.store.table("bookings").clear();
        // The airport update the app schedules at its start fills the device's airports.
        runScheduledJobs();
        // Waits until the device's airport table holds rows, so the airport field has something to
        // suggest.
        waitFor(() -> !new Select().from(Airport.class).execute().isEmpty());
        Intent drawer = new Intent(RuntimeEnvironment.getApplication(), ActivitiesSearchActivity.class);
        drawer.putExtra("ARG_SERVICE_TYPES", "transfer");
        ActivitiesSearchActivity screen = search(drawer);
        // A transfer search opens on the airports tab, position 0.
        assertEquals(0, screen.viewPager.getCurrentItem());
        ActivitiesSearchByAirportsFragment airports = screen.pagerAdapter.airportsFragment;
        airports.autocompleteAirport.setText("MAD");
        waitFor(() -> airports.airportAdapter.getCount() > 0);
        // The suggestion tapped in the drop-down list.
        android.widget.ListView suggestions = new android.widget.ListView(screen);
        // The suggestions adapter is handed to the listener through a parent list, unlike the city
        // tab's call with null.
        suggestions.setAdapter(airports.airportAdapter);
        airports.autocompleteAirport.getOnItemClickListener().onItemClick(suggestions, null, 0, 0);
        airports.fromDateListener.onDateSet(null, 2030, 3, 1);
        click(screen.searchActivityFAB);
        ActivitiesSearchResultActivity results = Robolectric.buildActivity(ActivitiesSearchResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> results.adapter.getItemCount() > 0);
        frames();
        // Takes the first result row shown, with no name filter.
        ActivitiesCheckoutActivity form = checkout(calendar(results, row(results.activityListRecyclerView, ActivitiesItemViewHolder.class)));
        // Only passengers and contact are filled here, none of the additions.
        passengersAndContact(form);
        ActivitiesPaymentSuccessActivity done = pay(form);
        JsonObject booking = server.store.table("bookings").get(0);
        assertEquals("confirmed", booking.get("status").getAsString());
        assertEquals(done.activityNameTextView.getText().toString(), booking.get("product_name").getAsString());
    }

    @Test
    public void aFormLeftEmptyIsRefusedBeforeBooking() throws Exception {
        ActivitiesCheckoutActivity form = checkout();
        // An empty voucher name leaves the text addition blank.
        fill(form, "");
        click(form.checkoutButton);
        // The blank field carries an error and no booking request was sent.
        assertNotNull(row(form.activityAdditionsRecyclerView, TextAdditionViewHolder.class).value.getError());
        assertFalse(called("POST /activities/book_activity/"));
    }

    @Test
    public void theOrderNumberIsShownOnTheConfirmation() throws Exception {
        server.store.table("bookings").clear();
        ActivitiesCheckoutActivity form = checkout();
        fill(form, "Ana Garcia");
        ActivitiesPaymentSuccessActivity done = pay(form);
        JsonObject booking = server.store.table("bookings").get(0);
        assertEquals(android.view.View.VISIBLE, done.purchaseRequestNumberContent.getVisibility());
        // The confirmation shows the stored order id.
        assertEquals(booking.get("order_id").getAsString(), done.purchaseRequestNumberContent.getText().toString());
    }

    @Test
    public void aTicketSoldPerUnitGoesOnToCheckout() throws Exception {
        ActivitiesSearchActivity screen = search(new Intent(Intent.ACTION_VIEW,
                Uri.parse("belbetotracker://activities?destination_ids=100&date_from=2030-04-01&date_to=2030-04-03")));
        waitFor(() -> "Madrid".equals(screen.pagerAdapter.cityFragment.selectedDestination));
        click(screen.searchActivityFAB);
        ActivitiesSearchResultActivity results = Robolectric.buildActivity(ActivitiesSearchResultActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        waitFor(() -> results.adapter.groups.size() > 0);
        frames();
        ActivitiesItemViewHolder palace = null;
        for (int i = 0; i < results.activityListRecyclerView.getChildCount(); i++) {
            Object h = results.activityListRecyclerView.getChildViewHolder(results.activityListRecyclerView.getChildAt(i));
            // Keeps the last shown row whose name starts with Royal palace.
            if (h instanceof ActivitiesItemViewHolder && ((ActivitiesItemViewHolder) h).name.getText().toString().startsWith("Royal palace")) {
                palace = (ActivitiesItemViewHolder) h;
            }
        }
        AvailabilityActivity calendar = calendar(results, palace);
        // Its only option, the family ticket, is sold per ticket: no adult is chosen.
        click(calendar.findViewById(R.id.buy_button));
        Intent next = shadowOf(calendar).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivitiesCheckoutActivity.class.getName(), next.getComponent().getClassName());
        // The option passed on is OPT-2.
        assertEquals("OPT-2", next.getStringExtra("ARG_OPTION_ID"));
    }

    @Test
    public void datesOutsideTheAvailabilityOfferNoPassengers() throws Exception {
        AvailabilityActivity calendar = calendar();
        // Month 7 is August 2030.
        calendar.buyFragment.dateSetListener.onDateSet(null, 2030, 7, 2);
        // August falls between the two seasons: no passenger type is offered, no adult can be chosen.
        assertTrue(calendar.buyFragment.passengerLimits.isEmpty());
        click(calendar.findViewById(R.id.buy_button));
        // Without an adult the screen shows a toast and starts no checkout.
        assertEquals(calendar.getString(R.string.activity_min_adults_selected_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(calendar).getNextStartedActivity());
    }
}
