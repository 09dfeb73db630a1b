/*
 * Gson model of a payment submission holding a source tag, the payment response object and a
 * reference, each keyed by @SerializedName.
 */
package com.belbeto.tracker.model.cyrovia.lounge;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;

public class Payment {

    public static final String SOURCE_ANDROID = "android";

    @SerializedName("source")
    @Expose
    public String source;
    @SerializedName("data")
    @Expose
    public EvlabexPaymentResponse data;
    @SerializedName("reference")
    @Expose
    public String reference;

    /**
     * Every new Payment starts with source set to android. Gson or a parcel read may replace that
     * value afterward.
     */
    public Payment() {
        this.source = SOURCE_ANDROID;
    }

    @Override
    public String toString() {
        return "Payment{" +
                "source=" + source +
                ", data=" + data +
                ", reference=" + reference +
                '}';
    }

}
