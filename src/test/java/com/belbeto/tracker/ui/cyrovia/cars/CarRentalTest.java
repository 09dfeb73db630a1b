/*
 * Runs a car rental end to end against the test server. madridCars searches by pick-up city and
 * waits for drawn results, and buy accepts the rental rules from a car's details to reach
 * checkout. The paid test then fills in driver and contact data, pays by card, checks the receipt
 * and finds the booking both in the list and in the store. Each step moves on with next, which
 * takes the activity the previous screen started. The hour test checks that a value picked in the
 * pick-up hour dialog reaches the search form after the activity is recreated with the dialog
 * open.
 */
package com.belbeto.tracker.ui.cyrovia.cars;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.backend.PaymentGatewayArea;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.checkout.CarCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.cars.detail.CarRentalDetailsActivity;
import com.belbeto.tracker.ui.cyrovia.cars.payment.CarPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.cars.payment.CarPaymentSuccessActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByAirportsFragment;
import com.belbeto.tracker.ui.cyrovia.cars.search.fragment.SearchByCityFragment;
import com.belbeto.tracker.ui.cyrovia.cars.search_result.CarRentalSearchResultActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.HotelTestBase;
import com.google.gson.JsonObject;

import app.cars.search.HourNumberPickerDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 2: a car searched by pick-up city and dates, its rules accepted, booked, paid, confirmed and listed. */
public class CarRentalTest extends HotelTestBase {

    @Test
    public void paidCarBookingIsConfirmedAndListed() throws Exception {
        CarRentalSearchResultActivity results = madridCars();
        // Position 1 is opened; the list and store checks later expect that car's name and price.
        click(results.carsRecyclerView.findViewHolderForAdapterPosition(1).itemView);

        CarRentalDetailsActivity detail = next(results, CarRentalDetailsActivity.class);
        CarCheckoutActivity checkout = buy(detail);
        checkout.driverInfoFragment.firstName.setText("Lena");
        checkout.driverInfoFragment.lastName.setText("Holm");
        checkout.contactInfoFragment.fullName.setText("Lena Holm");
        checkout.contactInfoFragment.phone.setText("3001234567");
        // The four fields above are set before the button, so the checkout has driver and contact
        // data to send.
        click(checkout.findViewById(R.id.checkout_button));
        // The payment screen may start some time after the click, so the test waits for a started
        // intent before next takes it.
        waitFor(() -> shadowOf(checkout).peekNextStartedActivity() != null);

        CarPaymentActivity payment = next(checkout, CarPaymentActivity.class);
        // The back end names the booked car's pick-up station, whose line the receipt's header shows.
        JsonObject booked = server.store.table("bookings").get(0).getAsJsonObject("reservation").getAsJsonObject("car");
        // This copies the first route station into a station field of the stored car before
        // payment, so the booking read afterwards carries it.
        booked.add("station", booked.getAsJsonObject("route_stations").getAsJsonArray("stations").get(0));
        // Approval is switched on in the store before paying, so the card payment succeeds and the
        // flow reaches the receipt.
        PaymentGatewayArea.approvePayments(server.store, true);
        payByCard(payment);
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        CarPaymentSuccessActivity success = next(payment, CarPaymentSuccessActivity.class);
        // By this point the log must show the booking read with GET /cars/book_car/.
        assertTrue(server.log.contains("GET /cars/book_car/"));
        // The receipt shows the booking, not the failure dialog and the search.
        assertNull(shadowOf(success).peekNextStartedActivity());
        assertEquals(server.store.table("bookings").get(0).get("booking_id").getAsString(), success.reservationNumberContent.getText().toString());
        // This is one day of program P1 at 30.00, shown with its currency.
        assertEquals("30.00 EUR", success.totalPriceTextView.getText().toString());
        // The header's pick-up line starts with the pick-up date, not the hour.
        TextView pickUp = success.findViewById(R.id.pickUp_destination_content);
        String pickUpDate = server.store.table("bookings").get(0).getAsJsonObject("reservation").get("pickUpDate").getAsString();
        // The pick-up date followed by a space must open the line, so a line that starts with the
        // hour fails. The text also serves as the failure message.
        assertTrue(pickUp.getText().toString(), pickUp.getText().toString().startsWith(pickUpDate + " "));

        click(success.findViewById(R.id.go_to_bookings));
        BookingListActivity bookings = next(success, BookingListActivity.class);
        // The adapter may still be null right after the screen starts, so both are checked;
        // exactly one row is expected because the table holds one booking.
        waitFor(() -> bookings.adapter != null && bookings.adapter.getItemCount() == 1);
        // Drawing lays the row out, since findViewHolderForAdapterPosition returns null for rows
        // that are not laid out.
        drawFrames(bookings.mRecyclerView);
        View row = bookings.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Seat Ibiza", ((TextView) row.findViewById(R.id.name)).getText().toString());
        // One day of the Basic program.
        assertEquals("30.00", server.store.table("bookings").get(0).get("totalPrice").getAsString());
        assertEquals("confirmed", server.store.table("bookings").get(0).get("status").getAsString());
    }

    @Test
    public void hourPickedAfterTheScreenTurnsIsKept() {
        ActivityController<CarsRentalSearchActivity> screen = Robolectric.buildActivity(CarsRentalSearchActivity.class).setup();
        tap(screen.get().pagerAdapter.airportFragment.carsPickUpHourEditText);
        // The screen turns while the pick-up hour dialog is open.
        screen.recreate();
        // Idling lets the recreated activity restore its fragments and show the dialog before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is a framework fragment, found by tag through getFragmentManager rather than
        // the support manager.
        HourNumberPickerDialog hours = (HourNumberPickerDialog) screen.get().getFragmentManager().findFragmentByTag("pickUpHourPickerDialog");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) hours.getDialog();
        NumberPicker picker = dialog.findViewById(R.id.number_picker);
        // The picker tops out at 23, the last hour of the day.
        assertEquals(23, picker.getMaxValue());
        picker.setValue(15);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));

        SearchByAirportsFragment airports = null;
        // The airport fragment is taken from the recreated activity's support fragment manager. If
        // none is found, airports stays null and the check below throws.
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof SearchByAirportsFragment) {
                airports = (SearchByAirportsFragment) f;
            }
        }
        // The picked value 15 must show as 15:00 in the form.
        assertEquals("15:00", airports.carsPickUpHourEditText.getText().toString());
    }

    /** The car search by pick-up city (as the drawer opens it) for Madrid: its results, drawn. */
    public static CarRentalSearchResultActivity madridCars() throws InterruptedException {
        CarsRentalSearchActivity search = Robolectric.buildActivity(CarsRentalSearchActivity.class).setup().get();
        // Page 1 holds the city search that is used below.
        search.viewPager.setCurrentItem(1);
        SearchByCityFragment city = search.pagerAdapter.cityFragment;
        city.carsPickUpDestinationAutocompleteTextView.setText("Madr");
        // Typing "Madr" must narrow the suggestions to exactly one entry before it is chosen.
        waitFor(() -> city.carsPickUpDestinationAutocompleteTextView.getAdapter().getCount() == 1);
        // The click listener is called directly for position 0 with a null parent and view, which
        // picks the single suggestion without opening the dropdown.
        city.carsPickUpDestinationAutocompleteTextView.getOnItemClickListener().onItemClick(null, null, 0, 0);
        click(search.searchCarsRentalFab);
        CarRentalSearchResultActivity results = next(search, CarRentalSearchResultActivity.class);
        // Only the Seat Ibiza is picked up at the Madrid city station (destination 501).
        waitFor(() -> results.adapter.getItemCount() == 2);
        drawFrames(results.carsRecyclerView);
        return results;
    }

    /** The car bought from its details, the rental company's rules accepted: its checkout. */
    public static CarCheckoutActivity buy(CarRentalDetailsActivity detail) throws InterruptedException {
        // Waits for the rules to load, so the dialog opened by the buy button has them to show.
        waitFor(() -> detail.presenter.getRulesAndRestrictions() != null);
        click(detail.buyButton);
        // Idling shows the rules dialog, so it becomes the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button accepts the rules; the checkout is expected only after that.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // A second idle lets the checkout's start be processed before next looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return next(detail, CarCheckoutActivity.class);
    }
}
