package de.evlabex.paymentsdk.api.models.json.helpers;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 3-D Secure data of a gateway answer: the bank's ACS page and the request to post to it.
 */
public class ThreeD implements Serializable {

    @SerializedName("acs-url")
    public String acsUrl;

    @SerializedName("pareq")
    public String pareq;

    public String getAcsUrl() {
        return acsUrl;
    }

    public String getPareq() {
        return pareq;
    }
}
