/*
 * Walks the insurance purchase through its screens under Robolectric. policies opens the list,
 * quote goes from its add button to a priced search, preBooking taps the search button again to
 * reach the pre-booking form, and fill completes that form. Each screen is built from the intent
 * the previous one started. Tests check the prices, the field checks made before any request, and
 * a paid booking in the store's sura_bookings table and in the list's active tab. The class
 * extends P8TestBase directly, so it has none of HotelTestBase's 100 ms answer delay.
 */
package com.belbeto.tracker.ui.cyrovia.sura;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.backend.PaymentGatewayArea;
import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.ListPolicyActivity;
import com.belbeto.tracker.ui.cyrovia.sura.listpolicy.fragment.PolicyActiveAsndFinishedFragment;
import com.belbeto.tracker.ui.cyrovia.sura.payment.PaymentSuccessActivity;
import com.belbeto.tracker.ui.cyrovia.sura.payment.PolicyPaymentActivity;
import com.belbeto.tracker.ui.cyrovia.sura.policyDetail.PolicyBuyDetailActivity;
import com.belbeto.tracker.ui.cyrovia.sura.preBoking.PreBookingSuraActivity;
import com.belbeto.tracker.ui.cyrovia.sura.search.SearchSuraActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import de.evlabex.paymentsdk.ui.activity.PaymentActivity;

/** Job 4: travel insurance bought from the policy list: quote, pre-booking, payment, policy detail. */
public class InsurancePurchaseTest extends P8TestBase {

    static ListPolicyActivity policies() throws Exception {
        ListPolicyActivity list = Robolectric.buildActivity(ListPolicyActivity.class).setup().get();
        // The pager adapter exists once the list has loaded; the main looper is then idled so the
        // tabs' fragments finish their pending work.
        waitFor(() -> list.pagerAdapter != null);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list;
    }

    /** Picks the city of the given row in the dialog a city field opens. */
    static void city(SearchSuraActivity search, EditText field, int row) {
        click(field);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView cities = dialog.findViewById(R.id.rv_citys_sura);
        // The city list is laid out before getChildAt, which counts the rows on screen, not
        // adapter positions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(cities.getChildAt(row).findViewById(R.id.tv_city_sura));
    }

    /** The quote for a trip to New York, from the policy list's add button. */
    static SearchSuraActivity quote() throws Exception {
        ListPolicyActivity list = policies();
        click(list.findViewById(R.id.fb_add_policy));
        Intent next = shadowOf(list).getNextStartedActivity();
        SearchSuraActivity search = Robolectric.buildActivity(SearchSuraActivity.class, next).setup().get();
        waitFor(() -> search.cityAdapter != null);
        // Row 0 is the origin; row 2 is the destination the tests price as New York, and row 3 is
        // the one priced as Madrid.
        city(search, search.etListCityIn, 0);
        city(search, search.etListCityOut, 2);
        search.etDateIn.setText("2031-03-01");
        // Three days, 1 to 4 March.
        search.etDateOut.setText("2031-03-04");
        click(search.bnSearchSura);
        // The first tap on the search button only prices the trip; coverageLoaded turns true once
        // the price has arrived.
        waitFor(() -> search.coverageLoaded);
        return search;
    }

    static PreBookingSuraActivity preBooking() throws Exception {
        SearchSuraActivity search = quote();
        // With the coverage loaded, a second tap on the same button starts the pre-booking instead
        // of pricing again.
        click(search.bnSearchSura);
        Intent next = shadowOf(search).getNextStartedActivity();
        PreBookingSuraActivity form = Robolectric.buildActivity(PreBookingSuraActivity.class, next).setup().get();
        // The gender list arrives with the form's answer, so filling waits for it.
        waitFor(() -> !form.genders.isEmpty());
        return form;
    }

    static void fill(PreBookingSuraActivity form) {
        form.etAddressPrebook.setText("Calle 5, Madrid");
        form.etEmailPrebook.setText(EMAIL);
        form.etDob.setText("1990-05-17");
        form.etDni.setText("X1234567");
        form.etPhone.setText("5512345678");
        form.etName.setText("Lena");
        form.etLastName.setText("Holm");
        // Position 0 of each spinner is its prompt, so 1 picks the first real choice.
        form.spGender.setSelection(1);
        form.spDocumentType.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void quoteIsPricedByTheDestination() throws Exception {
        SearchSuraActivity search = quote();
        // New York's zone: (80 + 20) x 2.5 = 250, plus VAT
        assertEquals("250.0", search.tvPriceWithOutTax.getText().toString());
        // Each price says what it is, as each field does.
        View prices = search.findViewById(R.id.ll_content_cost_final);
        for (String label : new String[]{"Price without tax", "Tax", "Total with tax"}) {
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            prices.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
            assertTrue(label, found.size() > 0 && found.get(0).isShown());
        }
        assertEquals("Destination city", search.etListCityOut.getHint().toString());
        assertEquals("Return date", search.etDateOut.getHint().toString());
        // The price came from the rates request.
        assertTrue(called("GET /insurances/rates_coverages/"));
    }

    @Test
    public void aNewDestinationIsPricedBeforeThePreBooking() throws Exception {
        SearchSuraActivity search = quote();
        // Changing the destination after a quote resets the flow: the next tap prices the new
        // city.
        city(search, search.etListCityOut, 3);
        click(search.bnSearchSura);
        // Madrid's zone: (80 + 20) x 2.0 = 200, plus VAT
        waitFor(() -> "200.0".equals(search.tvPriceWithOutTax.getText().toString()));
        // No pre-booking is started by that tap.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void searchNeedsBothCities() throws Exception {
        ListPolicyActivity list = policies();
        click(list.findViewById(R.id.fb_add_policy));
        SearchSuraActivity search = Robolectric.buildActivity(SearchSuraActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> search.cityAdapter != null);
        click(search.bnSearchSura);
        // Without cities the origin field shows an error, and nothing is priced or requested.
        assertNotNull(search.etListCityIn.getError());
        assertFalse(search.coverageLoaded);
        assertFalse(called("GET /insurances/rates_coverages/"));
    }

    @Test
    public void paidPolicyIsConfirmedAndListedWithItsDetail() throws Exception {
        PreBookingSuraActivity form = preBooking();
        fill(form);
        click(form.bnAceptar);
        // The next screen starts only after the booking has been created.
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        // The row is read again after payment, where its state is expected to have changed to
        // confirmed.
        JsonObject booking = server.store.table("sura_bookings").get(0);
        assertEquals("F", form.genders.get(0).getCode());
        // First name and last name are joined into client_name.
        assertEquals("Lena Holm", booking.get("client_name").getAsString());

        PolicyPaymentActivity payment = Robolectric.buildActivity(PolicyPaymentActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        PaymentGatewayArea.approvePayments(server.store, true);
        click(payment.findViewById(R.id.bn_pay_credit_card));
        // The card form is started by the payment screen's credit-card button.
        PaymentActivity card = Robolectric.buildActivity(PaymentActivity.class, shadowOf(payment).getNextStartedActivity()).setup().get();
        // The card is charged the quote's total: New York's 250 plus VAT, for the whole trip.
        assertTrue(((TextView) card.findViewById(R.id.paymentsdk_amount_label)).getText().toString().startsWith("290.00 "));
        ((EditText) card.findViewById(R.id.paymentsdk_card_holder)).setText("LENA HOLM");
        ((EditText) card.findViewById(R.id.paymentsdk_card_number)).setText("4111111111111111");
        ((EditText) card.findViewById(R.id.paymentsdk_card_year)).setText("12/35");
        ((EditText) card.findViewById(R.id.paymentsdk_card_sc)).setText("123");
        // 290.00 is 250 plus 40 of VAT, that is 16 percent.
        click(card.findViewById(R.id.paymentsdk_pay));
        // Waits for the success screen specifically, since peekNextStartedActivity does not
        // consume the intent and may show another screen first.
        waitFor(() -> {
            Intent next = shadowOf(payment).peekNextStartedActivity();
            return next != null && PaymentSuccessActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals("confirmed", booking.get("state").getAsString());

        // A fresh list is opened so it loads with the new policy.
        ListPolicyActivity list = policies();
        PolicyActiveAsndFinishedFragment active = null;
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            // Only the fragment for tab 0 holds the active policies.
            if (f instanceof PolicyActiveAsndFinishedFragment && ((PolicyActiveAsndFinishedFragment) f).tabIndex == 0) {
                active = (PolicyActiveAsndFinishedFragment) f;
            }
        }
        // The first row of the active tab is the policy just bought.
        click(active.mRecyclerView.getChildAt(0));
        PolicyBuyDetailActivity detail = Robolectric.buildActivity(PolicyBuyDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("Lena Holm", ((TextView) detail.findViewById(R.id.client_name)).getText().toString());
    }

    @Test
    public void preBookingRefusesMissingFieldsAndLongDocumentNumbers() throws Exception {
        PreBookingSuraActivity form = preBooking();
        fill(form);
        // A blank phone is refused with an error on that field.
        form.etPhone.setText("");
        click(form.bnAceptar);
        assertNotNull(form.etPhone.getError());
        form.etPhone.setText("5512345678");
        // Ten characters are refused, while the eight in fill pass.
        form.etDni.setText("X123456789");
        click(form.bnAceptar);
        assertEquals(form.getString(R.string.error_field_number_doc_sura_max_character), form.etDni.getError().toString());
        // Gives any request time to reach the server before the check that none was sent.
        Thread.sleep(200);
        assertFalse(called("POST /insurances/insurance_book_create/"));
    }

    @Test
    public void preBookingNeedsAGenderAndADocumentType() throws Exception {
        PreBookingSuraActivity form = preBooking();
        fill(form);
        // Position 0 of each spinner holds the prompt text rather than a real choice.
        assertEquals("Gender", form.spGender.getItemAtPosition(0));
        assertEquals("Document type", form.spDocumentType.getItemAtPosition(0));
        // Choosing the prompt counts as no gender, and the form shows the empty-gender toast.
        pick(form.spGender, 0);
        click(form.bnAceptar);
        assertEquals(form.getString(R.string.empty_gender), ShadowToast.getTextOfLatestToast());
        pick(form.spGender, 1);
        // With a gender chosen again, the document type alone is left on its prompt.
        pick(form.spDocumentType, 0);
        click(form.bnAceptar);
        assertEquals(form.getString(R.string.empty_doc_type), ShadowToast.getTextOfLatestToast());
        Thread.sleep(200);
        assertFalse(called("POST /insurances/insurance_book_create/"));
    }
}
