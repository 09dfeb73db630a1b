/*
 * Robolectric tests of card payment through the SDK's PaymentActivity, with a local BackendServer
 * started before each test and stopped after it. openCardForm starts the payment from a plain
 * activity, checks the started intent and builds the form from it. type fills the fields, and fill
 * taps pay and polls until the Result listener holds a response or an error. The tests then check
 * the listener's outcome, the form's error labels and the payments table the back end recorded.
 */
package app.payment.evlabex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belbeto.tracker.R;
import com.belbeto.tracker.backend.BackendServer;
import com.belbeto.tracker.backend.PaymentGatewayArea;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.ErrorLabelLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.math.BigDecimal;

/**
 * Card payment: a product screen starts the payment, the SDK's card form takes the card, the
 * gateway stand-in answers and the result reaches the screen's listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CardPaymentTest {

    private BackendServer server;
    /**
     * JUnit makes a new test instance for each test, so each test starts with an empty Result.
     */
    private final Result result = new Result();

    @Before
    public void startBackend() throws Exception {
        server = new BackendServer().start();
    }

    @After
    public void stopBackend() {
        server.stop();
        // ENDPOINT_PROPERTY is a JVM-wide system property; clearing it keeps this server's address
        // from carrying over into later tests.
        System.clearProperty(BackendServer.ENDPOINT_PROPERTY);
    }

    @Test
    public void validCardIsDeclinedByDefault() {
        PaymentActivity form = openCardForm();
        // Without approvePayments the payment ends FAILED; the status code is compared as text.
        fill(form, "JANE DOE", "4111111111111111", "12/35", "123");

        assertNull(result.error);
        assertEquals(TransactionState.FAILED, result.response.getTransactionState());
        assertEquals("500.1051", result.response.getStatuses().getStatus()[0].getCode());
        // The stored last digits are the final four of 4111111111111111.
        assertEquals("1111", server.store.table("payments").get(0).get("card-last-digits").getAsString());
    }

    @Test
    public void validCardIsApprovedWhenTheGatewayApproves() {
        // Approval is switched on before the form opens, so this payment's answer is SUCCESS.
        PaymentGatewayArea.approvePayments(server.store, true);
        PaymentActivity form = openCardForm();
        // The same digits with spaces must give the same result as the unspaced number.
        fill(form, "JANE DOE", "4111 1111 1111 1111", "12/35", "123");

        assertEquals(TransactionState.SUCCESS, result.response.getTransactionState());
        // The requested amount and currency match what openCardForm passes, 25.00 EUR.
        assertEquals("25.00", result.response.getRequestedAmount().getValue());
        assertEquals("EUR", result.response.getRequestedAmount().getCurrency());
    }

    @Test
    public void invalidCardIsRefusedByTheForm() {
        PaymentActivity form = openCardForm();
        // Wrong Luhn digit, a past expiry date and no card holder.
        type(form, "", "4111111111111112", "01/20", "123");
        // Tapping pay with invalid fields should show the error labels and send nothing; idle runs
        // the queued main-thread work that sets the labels.
        com.belbeto.tracker.AppTestBase.tap(form.findViewById(R.id.paymentsdk_pay));
        idle();

        assertEquals("Enter the card holder's name", errorOf(form, R.id.paymentsdk_card_holder_error_layout));
        assertEquals("Invalid card number", errorOf(form, R.id.paymentsdk_card_number_error_layout));
        assertEquals("Invalid expiry date", errorOf(form, R.id.paymentsdk_exp_date_error_layout));
        // An empty payments table and a null response together show nothing reached the back end.
        assertTrue(server.store.table("payments").isEmpty());
        assertNull(result.response);
        assertTrue(!form.isFinishing());
    }

    @Test
    public void pastExpiryDateWithFourDigitYearIsRefusedByTheForm() {
        PaymentActivity form = openCardForm();
        // A four-digit past year must be refused as the two-digit form "01/20" is.
        type(form, "JANE DOE", "4111111111111111", "12/2020", "123");
        com.belbeto.tracker.AppTestBase.tap(form.findViewById(R.id.paymentsdk_pay));
        idle();

        assertEquals("Invalid expiry date", errorOf(form, R.id.paymentsdk_exp_date_error_layout));
        assertTrue(server.store.table("payments").isEmpty());
        assertTrue(!form.isFinishing());
    }

    private PaymentActivity openCardForm() {
        Activity productScreen = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener passed here is this test's Result, so the outcome lands in result.
        new EvlabexPaymentManager(productScreen, new BigDecimal("25.00"), "EUR", 42L, "booking-42", result)
                .startPayment(EvlabexPaymentType.CARD, EvlabexTransactionType.PURCHASE);
        // Robolectric records the started activity without launching it, so the form is built from
        // that exact intent and sees the same extras.
        Intent started = shadowOf(productScreen).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        PaymentActivity form = Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
        idle();
        return form;
    }

    private void fill(PaymentActivity form, String holder, String number, String expiry, String securityCode) {
        type(form, holder, number, expiry, securityCode);
        com.belbeto.tracker.AppTestBase.tap(form.findViewById(R.id.paymentsdk_pay));
        // A 10-second deadline; each pass runs main-looper work, then sleeps 20 ms so the back end
        // thread can answer, which is at most about 500 passes.
        long end = System.currentTimeMillis() + 10000;
        while (result.response == null && result.error == null && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // Fails with "no payment result" when both fields are still null at the deadline.
        assertNotNull("no payment result", result.response != null ? result.response : result.error);
        // Once a result is delivered, the form should be finishing.
        assertTrue(form.isFinishing());
    }

    private static void type(PaymentActivity form, String holder, String number, String expiry, String securityCode) {
        ((EditText) form.findViewById(R.id.paymentsdk_card_holder)).setText(holder);
        ((EditText) form.findViewById(R.id.paymentsdk_card_number)).setText(number);
        // The expiry date is typed a key at a time, as a user does.
        EditText expiryInput = form.findViewById(R.id.paymentsdk_card_year);
        for (char c : expiry.toCharArray()) {
            // Each append fires the field's text watchers once, e.g. "12/35" gives five separate
            // edits.
            expiryInput.append(String.valueOf(c));
        }
        ((EditText) form.findViewById(R.id.paymentsdk_card_sc)).setText(securityCode);
    }

    private static String errorOf(PaymentActivity form, int layoutId) {
        // Reads the text of the label inside the given ErrorLabelLayout, the message shown under
        // that field.
        return ((ErrorLabelLayout) form.findViewById(layoutId)).errorText.getText().toString();
    }

    private static void idle() {
        // Runs every task queued on the main looper up to now, including posted UI updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Holds the last response or error delivered; both stay null until the SDK calls back.
     */
    private static class Result implements EvlabexResponseListener {
        EvlabexPaymentResponse response;
        EvlabexResponseError error;

        @Override
        public void onResponse(EvlabexPaymentResponse paymentResponse) {
            response = paymentResponse;
        }

        @Override
        public void onError(EvlabexResponseError responseError) {
            error = responseError;
        }
    }
}
