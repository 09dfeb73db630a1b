/*
 * Builds a card or PayPal payment request, signs it with a SHA-256 hash, and passes it to the SDK
 * client. The constructor fixes the amount, currency, order number, reference id and listener, and
 * builds the client once. Each startPayment call then takes a fresh UTC timestamp and joins it
 * with those fields into a string. That string is hashed, the order and page style are attached,
 * and the payment goes to makePayment. The outcome comes back only through the listener given at
 * construction.
 */
package app.payment.evlabex;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;

import com.belbeto.tracker.R;

import de.evlabex.paymentsdk.EvlabexClient;
import de.evlabex.paymentsdk.EvlabexClientBuilder;
import de.evlabex.paymentsdk.EvlabexEnvironment;
import de.evlabex.paymentsdk.EvlabexException;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.models.Order;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexCardPayment;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

/**
 * Builds a card or PayPal payment for one amount, currency and optional order, signs it with a
 * SHA-256 request hash, and hands it to the Evlabex client.
 */
public class EvlabexPaymentManager {

    /**
     * Kept so startPayment can look up the order text resources without holding on to the Context.
     */
    public Resources resources;

    public BigDecimal amount;
    public String currency;
    /**
     * Values above -1 attach an Order carrying this number to the payment; -1 or lower sends the
     * payment with no order.
     */
    public long orderNumber;

    /**
     * Goes both into the hashed string and into the payment object, so the two always carry the
     * same reference.
     */
    public String referenceId;

    /**
     * When true, the card branch uses the fixed account id and key strings; when false, both
     * become empty strings in the hash input and in the payment.
     */
    public boolean useFixedIds;
    public boolean ready;
    public EvlabexResponseListener listener;
    /**
     * Stays null if the builder throws in the constructor.
     */
    public EvlabexClient client;

    public EvlabexPaymentManager(Context context,
                                  BigDecimal amount,
                                  String currency,
                                  long orderNumber,
                                  EvlabexResponseListener listener) {
        // Each manager built this way gets a fresh random UUID string as its reference id.
        this(context, amount, currency, orderNumber, UUID.randomUUID().toString(), listener);
    }

    public EvlabexPaymentManager(Context context,
                                  BigDecimal amount,
                                  String currency,
                                  long orderNumber,
                                  String referenceId,
                                  EvlabexResponseListener listener) {
        resources = context.getResources();

        this.amount = amount;
        this.currency = currency;
        this.orderNumber = orderNumber;
        this.listener = listener;
        this.referenceId = referenceId;

        // Both flags start true whichever constructor is used.
        this.useFixedIds = true;
        this.ready = true;

        try {
            // A EvlabexException from the builder is logged and not rethrown, so construction
            // always completes.
            client = new EvlabexClientBuilder(context, EvlabexEnvironment.PROD.getValue()).build();
        } catch (EvlabexException e) {
            // Only a fixed message is logged here; the exception itself is not passed to the log.
            Log.d("de.evlabex.paymentsdk", "device is rooted");
        }
    }

    /**
     * The ordinal decides the payment kind, while transactionType is sent through and also hashed.
     * The call returns right after handing off to the client.
     */
    public void startPayment(EvlabexPaymentType paymentType, EvlabexTransactionType transactionType) {
        EvlabexPayment payment = null;

        // Formatter and calendar both use UTC, so the timestamp does not shift with the device
        // zone. It is 14 digits, from year down to second, and is reused in the hash and the
        // payment.
        TimeZone timeZone = TimeZone.getTimeZone("UTC");
        Calendar cal = Calendar.getInstance(timeZone);
        // Locale.ENGLISH keeps the digits ASCII on every device locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ENGLISH);
        sdf.setTimeZone(timeZone);
        String timeStamp = sdf.format(cal.getTime());

        // 0: card payment, 1: PayPal payment
        switch (paymentType.ordinal()) {
            // Branching on ordinal ties this switch to the declaration order of
            // EvlabexPaymentType.
            case 0:
                String cardAccountId = useFixedIds ? "YOUR_MERCHANT_ACCOUNT_ID" : "";
                String cardAuthenticationKey = useFixedIds ? "YOUR_SECRET_KEY" : "";

                // The order is timestamp, reference, account id, transaction type value, amount,
                // currency, key. amount is appended with BigDecimal.toString, so scale counts:
                // 10.0 and 10.00 give different strings and different hashes.
                String cardRequestId = new StringBuilder(timeStamp)
                        .append(referenceId)
                        .append(cardAccountId)
                        .append(transactionType.getValue())
                        .append(amount)
                        .append(currency)
                        .append(cardAuthenticationKey)
                        .toString();
                String cardRequestHash = this.sha256Hex(cardRequestId);

                // Gets the same timestamp, reference id, account id, amount and currency that went
                // into the hash.
                payment = new EvlabexCardPayment(timeStamp, this.referenceId, cardAccountId,
                        transactionType, this.amount, this.currency, cardRequestHash);
                ((EvlabexCardPayment) payment).setAttempt3d(true);
                break;
            case 1:
                // For PayPal this slot is always empty. It is also used in the constructor's third
                // argument, where the card branch passes the account id.
                String paypalAuthenticationKey = "";

                // Unlike the card string, this one puts the empty key right after the reference
                // and has no trailing key. The result is timestamp, reference, transaction type,
                // amount, currency.
                String paypalRequestId = new StringBuilder(timeStamp)
                        .append(referenceId)
                        .append(paypalAuthenticationKey)
                        .append(transactionType.getValue())
                        .append(amount)
                        .append(currency)
                        .toString();
                String paypalRequestHash = this.sha256Hex(paypalRequestId);

                payment = new EvlabexPayPalPayment(timeStamp, referenceId, paypalAuthenticationKey,
                        transactionType, amount, currency, paypalRequestHash);
                break;
        }

        // 0 counts as a real order number: orderNumber 0 attaches an order numbered "0".
        if(orderNumber > -1) {
            Order order = new Order();
            order.setNumber(Long.toString(orderNumber));
            // Descriptor and detail both get the same booking text.
            order.setDescriptor(resources.getString(R.string.booking_payment));
            order.setDetail(resources.getString(R.string.booking_payment));

            payment.setOrder(order);
        }

        // Each field holds a resource id, not a resolved color or string; the SDK page looks them
        // up itself.
        PaymentPageStyle paymentPageStyle = new PaymentPageStyle();
        paymentPageStyle.toolbarResourceId = R.color.background;
        paymentPageStyle.backgroundResourceId = android.R.color.white;
        paymentPageStyle.payButtonBackgroundResourceId = R.color.background;
        paymentPageStyle.inputHintTextColor = R.color.text_light;
        paymentPageStyle.cardHolderLabel = R.string.credit_card_holder;
        paymentPageStyle.cardHolderHint = R.string.credit_card_setHint;
        paymentPageStyle.cardExpiryDateLabel = R.string.credit_card_expiry_date;

        // The payment outcome is reported asynchronously to listener, not returned here.
        client.makePayment(payment, paymentPageStyle, listener);
    }

    /**
     * Hashes the UTF-8 bytes of value and returns the digest as 64 lowercase hex characters, two
     * per byte.
     */
    public final String sha256Hex(String value) {
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        StringBuilder stringBuilder = new StringBuilder();
        try {
            md.update(value.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        for (byte b : md.digest()) {
            // Masking turns the signed byte into 0 to 255, e.g. byte -1 becomes 255.
            int unsignedByte = b & 0xff;
            // Adding 0x100 forces three hex digits, and dropping the first keeps a zero-padded
            // pair. 255 gives 511, then "1ff", then "ff"; 10 gives 266, then "10a", then "0a".
            stringBuilder.append(Integer.toString(unsignedByte + 0x100, 16).substring(1));
        }
        return stringBuilder.toString();
    }
}
