/*
 * Drives the lounge flow through Robolectric: search by airport and date, results, detail,
 * checkout, payment and the success screen. Each screen is opened from the Intent the previous one
 * started, using the open, row, frames and payByCard helpers of ActivitiesTest. The booked date,
 * hour and guest count travel through those Intents and end in the server's bookings table. Other
 * cases cover a search with no airport, an airport without lounges, an Arabic-locale date, and a
 * detail screen opened with a day-first date.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges;

import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.frames;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.open;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.payByCard;
import static com.belbeto.tracker.ui.cyrovia.activities.ActivitiesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.LoungeSearchResultActivity;
import com.belbeto.tracker.ui.ancillaries.viplounges.search_result.adapter.LoungeViewHolder;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.VipLoungesDetailActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.checkout.CyvaLorCheckoutActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.payment.CyvaLorPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.payment.CyvaLorPaymentSuccessActivity;
import com.google.gson.JsonObject;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.lounge.search.AirportAdapter;
import app.lounge.search.LoungeSearchPresenter;

/** Job 2: VIP lounges, searched by airport and date, booked and paid. */
public class LoungesTest extends P8TestBase {

    @Test
    public void loungeIsBookedForTheGuestsSearched() throws Exception {
        // Clears earlier bookings so get(0) below reads the one this flow makes.
        server.store.table("bookings").clear();
        LoungeSearchActivity search = barcelonaPicked();
        ((LoungeSearchPresenter) LoungeSearchActivity.getPresenter(search)).setSelectedDate("2030-04-07");
        // Spinner position 1 is read later as 2 guests: the adult count on the detail screen and
        // "Number of passes: 2".
        search.passengersSpinner.setSelection(1);
        tap(search.findViewById(R.id.lounge_search_button));
        Intent next = shadowOf(search).getNextStartedActivity();
        // Picking Barcelona set the airport code BCN, passed to the results screen.
        assertEquals("BCN", next.getStringExtra("ARG_AIRPORT_CODE"));
        LoungeSearchResultActivity results = open(LoungeSearchResultActivity.class, next);
        // The lounges to book, the tab the screen opens on, as the window lays them out.
        waitFor(() -> results.pagerAdapter.vipsToBuyFragment.recyclerView != null && results.pagerAdapter.vipsToBuyFragment.recyclerView.getAdapter() != null
                && results.pagerAdapter.vipsToBuyFragment.recyclerView.getAdapter().getItemCount() > 0);
        // Draws frames so the tab's rows are laid out before one is read.
        frames();
        LoungeViewHolder lounge = row(results.pagerAdapter.vipsToBuyFragment.recyclerView, LoungeViewHolder.class);
        assertEquals("Sala VIP Miro", lounge.name.getText().toString());
        assertEquals("Located in: Terminal 1, gate B", lounge.terminal.getText().toString());
        click(lounge.itemView);
        Intent detail = shadowOf(results).getNextStartedActivity();
        VipLoungesDetailActivity lounge2 = open(VipLoungesDetailActivity.class, detail);
        waitFor(() -> lounge2.optionsAdapter != null);
        click(lounge2.selectedHourEditText);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app.cyvalor.detail.widgets.HourPickerDialogFragment hours = (app.cyvalor.detail.widgets.HourPickerDialogFragment)
                lounge2.getFragmentManager().findFragmentByTag("CyvaLorHourPickerDialog");
        ((androidx.appcompat.app.AlertDialog) hours.getDialog()).getListView().performItemClick(null, hours.hours.indexOf("10:00"), 0);
        // The buy button shows only once an hour is chosen.
        waitFor(() -> lounge2.buyButton.getVisibility() == android.view.View.VISIBLE);
        // The passenger rows, as the window lays them out: the two guests are the adults.
        waitFor(() -> lounge2.passagernList.getAdapter() != null && lounge2.passagernList.getAdapter().getItemCount() > 0);
        frames();
        // The search's guests fill the adult spinner of the first passenger row.
        assertEquals(2, ((android.widget.Spinner) lounge2.passagernList.getChildAt(0).findViewById(R.id.sp_number_Unit)).getSelectedItem());
        // The first visit's guide to the hour field, read and closed.
        android.view.ViewGroup content = lounge2.findViewById(android.R.id.content);
        // The guide is the content view's last child, and it is dismissed before the buy button is
        // tapped.
        click(content.getChildAt(content.getChildCount() - 1).findViewById(com.github.amlcurran.showcaseview.R.id.showcase_button));
        click(lounge2.buyButton);
        Intent checkout = shadowOf(lounge2).getNextStartedActivity();
        CyvaLorCheckoutActivity form = open(CyvaLorCheckoutActivity.class, checkout);
        waitFor(() -> form.contactInfoFragment != null && form.contactInfoFragment.emailEditText != null);
        frames();
        // Every laid-out passenger row gets a first and last name; checkout needs them with the
        // contact fields.
        for (int i = 0; i < form.rvPassengers.getChildCount(); i++) {
            com.belbeto.tracker.ui.cyrovia.viplounges.checkout.holder.PassengerViewHolder p =
                    (com.belbeto.tracker.ui.cyrovia.viplounges.checkout.holder.PassengerViewHolder) form.rvPassengers.getChildViewHolder(form.rvPassengers.getChildAt(i));
            p.firstName.setText("Ana");
            p.lastName.setText("Garcia");
        }
        form.contactInfoFragment.contactFullNameEditText.setText("Ana Garcia");
        form.contactInfoFragment.emailEditText.setText("ana@example.com");
        form.contactInfoFragment.phoneNumberEditText.setText("6145550100");
        tap(form.findViewById(R.id.checkout_button));
        // The payment screen starts after an asynchronous step, so the next Intent is peeked until
        // it exists.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent pay = shadowOf(form).getNextStartedActivity();
        CyvaLorPaymentActivity payment = open(CyvaLorPaymentActivity.class, pay);
        payByCard(payment);
        waitFor(() -> shadowOf(payment).peekNextStartedActivity() != null);
        CyvaLorPaymentSuccessActivity done = open(CyvaLorPaymentSuccessActivity.class, shadowOf(payment).getNextStartedActivity());
        assertEquals("Sala VIP Miro", done.cyvaLorNameTextView.getText().toString());
        assertEquals("Number of passes: 2", done.numberUnitsTextView.getText().toString());
        assertEquals("84.0 USD", done.totalPriceTextView.getText().toString());
        JsonObject booking = server.store.table("bookings").get(0);
        assertEquals("confirmed", booking.get("status").getAsString());
        // The booking combines the searched date 2030-04-07 with the chosen hour 10:00.
        assertEquals("2030-04-07T10:00:00+00:00", booking.get("targetBookingDate").getAsString());
    }

    @Test
    public void aSearchNeedsAnAirportAndAnAirportWithoutLoungesSaysSo() throws Exception {
        LoungeSearchActivity search = open(LoungeSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), LoungeSearchActivity.class));
        // No airport picked: the search shows the all-fields toast and starts nothing.
        tap(search.findViewById(R.id.lounge_search_button));
        assertEquals(search.getString(R.string.all_fields_are_needed), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(search).getNextStartedActivity());

        // Builds the results Intent directly with JFK to reach the no-lounges case.
        Intent results = new Intent(search, LoungeSearchResultActivity.class);
        results.putExtra("ARG_AIRPORT_CODE", "JFK");
        results.putExtra("ARG_SELECTED_DATE", "2030-04-07");
        LoungeSearchResultActivity none = open(LoungeSearchResultActivity.class, results);
        // With no lounges, the results screen shows the error toast and finishes.
        waitFor(none::isFinishing);
        assertEquals(none.getString(R.string.no_vip_lounges_message_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(qualifiers = "+ar")
    public void onADeviceInArabicTheSearchDateIsSentInTheApiFormat() throws Exception {
        LoungeSearchActivity search = barcelonaPicked();
        tap(search.findViewById(R.id.lounge_search_button));
        Intent next = shadowOf(search).getNextStartedActivity();
        // The default date, tomorrow, in the digits the back end reads.
        assertEquals(java.time.LocalDate.now().plusDays(1).toString(), next.getStringExtra("ARG_SELECTED_DATE"));
    }

    @Test
    public void aLoungeOpensFromAHomeBlockWhoseDateIsWrittenDayFirst() throws Exception {
        // The Intent a home block's lounge builds, its date not in the yyyy-MM-dd form.
        Intent home = new Intent(RuntimeEnvironment.getApplication(), VipLoungesDetailActivity.class);
        home.putExtra("ARG_VIP_LOUNGE_ID", "LNG-1");
        home.putExtra("ARG_HOME_SCREEN", true);
        home.putExtra("ARG_SELECTED_CURRENCY", "USD");
        // "07/04/2030" is day first, not the yyyy-MM-dd form the search passes.
        home.putExtra("ARG_SELECTED_DATE", "07/04/2030");
        home.putExtra("ARG_SELECTED_DAY_OF_WEEK", "SUNDAY");
        VipLoungesDetailActivity lounge = open(VipLoungesDetailActivity.class, home);
        // The lounge name appears only once the screen has loaded the lounge despite the day-first
        // date.
        waitFor(() -> "Sala VIP Puerta del Sol".equals(lounge.hotelName.getText().toString()));
    }

    /** The lounge search opened as the app opens it, "Barcelona" typed and its airport picked. */
    private LoungeSearchActivity barcelonaPicked() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoungeSearchActivity.class);
        // The extra is set as the app sets it when it opens the search.
        start.putExtra("BUNDLE_LOUNGE_SEARCH_NOT_SEARCH", true);
        LoungeSearchActivity search = open(LoungeSearchActivity.class, start);
        search.airportsAutoComplete.setText("Barcelona");
        AirportAdapter airports = (AirportAdapter) search.airportsAutoComplete.getAdapter();
        waitFor(() -> airports.getCount() > 0);
        // Passes null views and position 0, which selects the first airport suggestion.
        search.airportsAutoComplete.getOnItemClickListener().onItemClick(null, null, 0, 0);
        return search;
    }
}
