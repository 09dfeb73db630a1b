/*
 * Gson maps the gateway's hyphenated JSON keys onto these fields through @SerializedName.
 * Unannotated fields such as statuses and notifications match by their own name. Any key absent
 * from the JSON leaves its field null. For example, the mock non-3-D answer has neither
 * notifications nor three-d, so getNotifications and getThreeD return null for it. Being
 * Serializable, the object can travel as an extra in a Bundle or Intent.
 */
package de.evlabex.paymentsdk;

import com.google.gson.annotations.SerializedName;

import de.evlabex.paymentsdk.api.models.json.helpers.CustomFields;
import de.evlabex.paymentsdk.api.models.json.helpers.Notifications;
import de.evlabex.paymentsdk.api.models.json.helpers.PaymentMethods;
import de.evlabex.paymentsdk.api.models.json.helpers.RequestedAmount;
import de.evlabex.paymentsdk.api.models.json.helpers.Statuses;
import de.evlabex.paymentsdk.api.models.json.helpers.ThreeD;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import java.io.Serializable;

/**
 * The payment as the gateway reports it back: its state, statuses and what comes next.
 */
public class EvlabexPaymentResponse implements Serializable {

    /**
     * Field names here use Java style, while the JSON keys use hyphens, so each such field needs
     * its key named explicitly.
     */
    @SerializedName("merchant-account-id")
    public String merchantAccountId;

    @SerializedName("request-id")
    public String requestId;

    @SerializedName("transaction-id")
    public String transactionId;

    @SerializedName("transaction-type")
    public String transactionType;

    @SerializedName("transaction-state")
    public TransactionState transactionState;

    /**
     * No annotation is needed because the JSON key is exactly "statuses".
     */
    public Statuses statuses;

    @SerializedName("requested-amount")
    public RequestedAmount requestedAmount;

    @SerializedName("payment-methods")
    public PaymentMethods paymentMethods;

    public Notifications notifications;

    /**
     * Filled only for answers that carry a three-d block, such as the mock 3-D enrollment answer.
     */
    @SerializedName("three-d")
    public ThreeD threeD;

    @SerializedName("custom-fields")
    public CustomFields customFields;

    public String getMerchantAccountId() {
        return merchantAccountId;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public TransactionState getTransactionState() {
        return transactionState;
    }

    public Statuses getStatuses() {
        return statuses;
    }

    public RequestedAmount getRequestedAmount() {
        return requestedAmount;
    }

    public PaymentMethods getPaymentMethods() {
        return paymentMethods;
    }

    public Notifications getNotifications() {
        return notifications;
    }

    public ThreeD getThreeD() {
        return threeD;
    }

    public CustomFields getCustomFields() {
        return customFields;
    }
}
