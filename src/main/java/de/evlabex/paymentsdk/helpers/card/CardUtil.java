package de.evlabex.paymentsdk.helpers.card;

import android.net.Uri;
import android.util.Base64;

import java.nio.charset.Charset;

/**
 * Builds the page address of the 3-D Secure step.
 */
public class CardUtil {

    /**
     * Nonce, merchant account and transaction type, Base64-encoded, so the bank page hands them
     * back to the notification URL unchanged.
     */
    public static String createMerchantData(String nonceName, String nonceValue, String merchantAccountId, String transactionType) {
        StringBuilder data = new StringBuilder();
        if (nonceName != null && nonceValue != null) {
            data.append(nonceName).append('=').append(nonceValue).append('&');
        }
        data.append("merchant_account_id=").append(merchantAccountId)
                .append("&transaction_type=").append(transactionType);
        return Base64.encodeToString(data.toString().getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }

    /**
     * The ACS page with the PaReq, the notification (term) URL and the merchant data as query
     * parameters.
     */
    public static String create3DSecureUrl(String acsUrl, String pareq, String notificationUrl, String merchantData) {
        return Uri.parse(acsUrl).buildUpon()
                .appendQueryParameter("PaReq", pareq)
                .appendQueryParameter("TermUrl", notificationUrl)
                .appendQueryParameter("MD", merchantData)
                .build().toString();
    }
}
