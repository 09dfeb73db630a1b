/*
 * Lists the three transaction states the gateway's JSON can carry.
 */
package de.evlabex.paymentsdk.api.models.json.helpers;

import com.google.gson.annotations.SerializedName;

/**
 * State of a transaction as the gateway reports it.
 */
public enum TransactionState {
    @SerializedName("success")
    SUCCESS("success"),
    @SerializedName("failed")
    FAILED("failed"),
    @SerializedName("in-progress")
    IN_PROGRESS("in-progress");

    public final String value;

    TransactionState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
