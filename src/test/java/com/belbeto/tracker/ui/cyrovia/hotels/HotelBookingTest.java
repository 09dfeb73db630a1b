/*
 * Drives hotel booking through its screens under Robolectric, from the search form to a paid
 * booking. paymentScreen walks the search, results, detail and checkout screens to the payment
 * screen. Along the way it stores the results and checkout screens in fields, which the tests read
 * after it returns, and each call overwrites them. Each test then pays through payByCard and
 * checks the success screen, My bookings, or the rows the test server's store recorded. A test
 * calls PaymentGatewayArea.approvePayments before paying when it wants approval; without that call
 * the declined test expects the payment to fail.
 */
package com.belbeto.tracker.ui.cyrovia.hotels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.backend.PaymentGatewayArea;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.checkout.HotelCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.HotelDetailActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.payment.HotelPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.payment.HotelPaymentSuccessActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

/** Job 1: a hotel searched, favourited, its room chosen, booked, paid and listed in My bookings. */
public class HotelBookingTest extends HotelTestBase {

    /**
     * Set by paymentScreen, so a test can still tap a row of the results list after the flow has
     * moved on to the payment screen.
     */
    HotelSearchResultActivity results;
    /**
     * Set by paymentScreen; the clock-change test reads the per-night price shown on the checkout
     * screen from it.
     */
    HotelCheckoutActivity checkout;

    /** From the search screen (as the drawer opens it), in euros, to the payment screen of the first hotel's first room. */
    HotelPaymentActivity paymentScreen() throws Exception {
        // With null the date dialog is skipped, so the form keeps its own check-in date.
        return paymentScreen(null);
    }

    /** The same, for the check-in day picked in the search form's date dialog ({year, month, day}), when given. */
    HotelPaymentActivity paymentScreen(int[] checkIn) throws Exception {
        // Granted before the search screen is built, so that screen is set up with location
        // permission already given.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        HotelSearchActivity search = Robolectric.buildActivity(HotelSearchActivity.class).setup().get();
        // EUR is selected by looking up its position in the spinner's own adapter; every price
        // asserted later is therefore in euros.
        search.currency.setSelection(((android.widget.ArrayAdapter<String>) search.currency.getAdapter()).getPosition("EUR"));
        if (checkIn != null) {
            tap(search.checkInDateTextView);
            // DatePicker months count from zero, so {2031, 2, 30} sets 30 March 2031.
            search.checkInDialog.updateDate(checkIn[0], checkIn[1], checkIn[2]);
            tap(search.checkInDialog.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        search.autocompleteDestination.setText("Madr");
        waitFor(() -> !search.placesAdapter.predictions.isEmpty());
        // The first prediction is chosen by calling the list's item-click listener directly with
        // position 0, as a tap on it would.
        search.autocompleteDestination.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // The destination text is filled only once the picked place is resolved, so the search is
        // not started before that.
        waitFor(() -> search.textViewDestination.getText().length() > 0);
        click(search.searchHotelFAB);
        // next checks that the screen started last is the results screen and opens it.
        results = next(search, HotelSearchResultActivity.class);
        // The seed has three Madrid hotels for these dates; the rules tests list the same three
        // codes.
        waitFor(() -> results.adapter.items.size() == 3);
        // Rows exist as view holders only once laid out; findViewHolderForAdapterPosition returns
        // null for rows not yet drawn.
        drawFrames(results.mRecyclerView);
        View first = results.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        // Read from the list row so it can be compared with what the detail screen shows.
        String distance = ((TextView) first.findViewById(R.id.distance)).getText().toString();
        click(first);
        HotelDetailActivity detail = next(results, HotelDetailActivity.class);
        // The room adapter is created only when the answer arrives, 100 ms later, so it is checked
        // for null first.
        waitFor(() -> detail.roomListAdapter != null && detail.roomListAdapter.getItemCount() > 0);
        // The detail keeps the list's currency and distance.
        assertEquals("81.00 EUR", ((TextView) detail.findViewById(R.id.hotel_from_price)).getText().toString());
        assertEquals(distance, detail.distanceFromHotelToLocation.getText().toString());
        drawFrames(detail.hotelRoomsRecyclerView);
        click(detail.hotelRoomsRecyclerView.findViewHolderForAdapterPosition(0).itemView);
        // Buying needs a room chosen first, hence the tap on the first room row just before.
        click(detail.buyButton);
        checkout = next(detail, HotelCheckoutActivity.class);
        // The contact fragment and its fields come up after the screen, so both are checked before
        // they are filled.
        waitFor(() -> checkout.contactInfoFragment != null && checkout.contactInfoFragment.emailEditText != null);
        drawFrames(checkout.mRecyclerView);
        // One row per guest in the guests adapter; every row gets a first and a last name.
        for (int i = 0; i < checkout.guestsAdapter.getItemCount(); i++) {
            View row = checkout.mRecyclerView.findViewHolderForAdapterPosition(i).itemView;
            ((EditText) row.findViewById(R.id.first)).setText("Lena");
            ((EditText) row.findViewById(R.id.last)).setText("Holm");
        }
        checkout.contactInfoFragment.emailEditText.setText(EMAIL);
        checkout.contactInfoFragment.contactFullNameEditText.setText("Lena Holm");
        checkout.contactInfoFragment.phoneNumberEditText.setText("3001234567");
        click(checkout.findViewById(R.id.checkout_fab));
        // The checkout answer is delayed by the IO scheduler of HotelTestBase, so the payment
        // screen starts only later.
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);
        return next(checkout, HotelPaymentActivity.class);
    }

    @Test
    public void approvedHotelBookingIsListedInMyBookings() throws Exception {
        HotelPaymentActivity payment = paymentScreen();
        // The cheapest hotel comes first: Retiro Park Hostal, a double room at 45.00 US dollars for
        // two nights, in euros at the seed's rate (0.90 a dollar).
        click(results.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.favorite_button));
        waitFor(() -> !server.store.table("favorites").isEmpty());
        // MAD002 is the hostal's code; the rules tests also find it cheapest.
        assertEquals("MAD002", server.store.table("favorites").get(0).get("code").getAsString());

        PaymentGatewayArea.approvePayments(server.store, true);
        payByCard(payment);
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        HotelPaymentSuccessActivity success = next(payment, HotelPaymentSuccessActivity.class);
        assertEquals("Retiro Park Hostal", ((TextView) success.findViewById(R.id.hotelName)).getText().toString());
        // The hostal's two stars.
        assertEquals(2f, ((android.widget.RatingBar) success.findViewById(R.id.hotelRating)).getRating(), 0f);
        assertEquals("81.00 EUR", ((TextView) success.findViewById(R.id.totalContent)).getText().toString());
        // 81.00 over two nights is 40.5 a night; this screen prints it without the trailing zero
        // that the checkout's "40.50" has.
        assertEquals("40.5 EUR", ((TextView) success.findViewById(R.id.roomPricesContent)).getText().toString());

        click(success.findViewById(R.id.go_to_bookings));
        BookingListActivity bookings = next(success, BookingListActivity.class);
        // Exactly one row is expected because the base class clears the bookings table before each
        // test.
        waitFor(() -> bookings.adapter != null && bookings.adapter.getItemCount() == 1);
        drawFrames(bookings.mRecyclerView);
        View row = bookings.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Retiro Park Hostal", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals("confirmed", server.store.table("bookings").get(0).get("status").getAsString());
        assertEquals("EUR", server.store.table("bookings").get(0).get("currency").getAsString());
    }

    @Test
    public void aStayOverTheNightTheClocksGoForwardIsPricedPerNight() throws Exception {
        // The default zone is saved and restored in finally, so the Madrid zone does not leak into
        // other tests.
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Madrid"));
        try {
            // Two nights from 30 March 2031 (check-out two days on, as the form sets it); Madrid's
            // clocks go forward on the 30th, after midnight: the stay lasts 47 hours.
            HotelPaymentActivity payment = paymentScreen(new int[]{2031, 2, 30});
            // Two nights are charged even though 47 hours is less than two full days: 40.50 a
            // night, as for any other two-night stay.
            assertEquals("40.50 EUR", ((TextView) checkout.findViewById(R.id.roomPricesContent)).getText().toString());
            PaymentGatewayArea.approvePayments(server.store, true);
            payByCard(payment);
            waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
            HotelPaymentSuccessActivity success = next(payment, HotelPaymentSuccessActivity.class);
            // 40.50 times two nights gives the 81.00 total.
            assertEquals("81.00 EUR", ((TextView) success.findViewById(R.id.totalContent)).getText().toString());
            assertEquals("40.5 EUR", ((TextView) success.findViewById(R.id.roomPricesContent)).getText().toString());
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void eachHotelBookingShowsItsOwnConfirmationNumber() throws Exception {
        // Set once, before both bookings.
        PaymentGatewayArea.approvePayments(server.store, true);
        String[] numbers = new String[2];
        for (int i = 0; i < 2; i++) {
            // Each pass runs the whole flow again, from a fresh search screen.
            HotelPaymentActivity payment = paymentScreen();
            payByCard(payment);
            waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
            HotelPaymentSuccessActivity success = next(payment, HotelPaymentSuccessActivity.class);
            numbers[i] = ((TextView) success.findViewById(R.id.hotel_payment_success_hotel_checking_number_content)).getText().toString();
        }
        assertNotEquals(numbers[0], numbers[1]);
    }

    @Test
    public void declinedPaymentLeavesTheBookingToBeConfirmedFromMyBookings() throws Exception {
        HotelPaymentActivity payment = paymentScreen();
        payByCard(payment);
        // Without approval the gateway records the first payment as failed.
        assertEquals("failed", server.store.table("payments").get(0).get("transaction-state").getAsString());
        // No success screen is started, and the payment screen stays open so the user can try
        // again.
        assertNull(shadowOf(payment).getNextStartedActivity());
        assertFalse(payment.isFinishing());
        // The booking remains in the created state until it is paid.
        assertEquals("created", server.store.table("bookings").get(0).get("status").getAsString());

        // Paid again from My bookings (as the drawer opens it), the row's confirm button, for its total: confirmed
        payFromMyBookings();
        // The second payment row is the one made from My bookings; it asks for the booking's 81.00
        // total.
        assertEquals("81.00", server.store.table("payments").get(1).getAsJsonObject("requested-amount").get("value").getAsString());
        // Waited for, because confirmation follows the payment asynchronously.
        waitFor(() -> "confirmed".equals(server.store.table("bookings").get(0).get("status").getAsString()));
    }

    @Test
    public void payingAgainForABookingConfirmedMeanwhileShowsTheErrorAndSendsTheConfirmationOnce() throws Exception {
        // The first payment is not approved, so it fails and sends no confirmation.
        HotelPaymentActivity payment = paymentScreen();
        payByCard(payment);
        // Confirmed meanwhile from My bookings (as the drawer opens it), paid there.
        payFromMyBookings();
        waitFor(() -> "confirmed".equals(server.store.table("bookings").get(0).get("status").getAsString()));

        // Back on the first payment screen the user pays again: the back end refuses a second
        // confirmation, and the screen says so instead of asking again and again.
        payByCard(payment);
        // The toast expected once the back end refuses the second confirmation.
        String error = payment.getString(R.string.error_hotel_book_create);
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        // Idles the main looper for 500 ms, sleeps 500 ms in real time for background work, then
        // idles again to run what was posted; any repeated confirm request therefore has time to
        // reach the log before it is counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        Thread.sleep(500);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Two confirm requests: one from the payment in My bookings and one from the second
        // payment on the first screen. A third would mean the screen asked again.
        assertEquals(2, server.log.stream().filter(r -> r.startsWith("GET /hotel_book_confirm/")).count());
    }

    /** My bookings opened (as the drawer opens it), the row's confirm button tapped, and paid there with an approved card. */
    private void payFromMyBookings() throws Exception {
        // Opened from a plain intent, as the drawer would open it, rather than from a previous
        // screen.
        BookingListActivity bookings = open(BookingListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BookingListActivity.class));
        waitFor(() -> bookings.adapter.getItemCount() == 1);
        drawFrames(bookings.mRecyclerView);
        click(bookings.mRecyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.confirm_booking_button));
        HotelPaymentActivity later = next(bookings, HotelPaymentActivity.class);
        // Approval is set only after the confirm tap, right before the card payment.
        PaymentGatewayArea.approvePayments(server.store, true);
        payByCard(later);
    }
}
