/*
 * Gathers the gateway's 3-D Secure answer, the notification URL, the nonce name and value pair,
 * and the merchant data in one serializable bean. Each field is read and written through plain
 * accessors with no checks.
 */
package de.evlabex.paymentsdk.api.models;

import de.evlabex.paymentsdk.api.models.json.helpers.ThreeD;

import java.io.Serializable;

/**
 * What the 3-D Secure page needs: the ACS data, where the bank posts back, and the nonce and
 * merchant data to carry along.
 */
public class ThreeDBundle implements Serializable {

    /**
     * The gateway's JSON ThreeD object, holding the ACS URL and pareq. It is null until set.
     */
    public ThreeD threeD;
    public String notificationUrl;
    /**
     * The nonce is stored as a separate name and value rather than as one combined string.
     */
    public String nonce3dName;
    public String nonce3dValue;
    public String merchantData;

    public ThreeD getThreeD() {
        return threeD;
    }

    public void setThreeD(ThreeD threeD) {
        this.threeD = threeD;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }

    public void setNotificationUrl(String notificationUrl) {
        this.notificationUrl = notificationUrl;
    }

    public String getNonce3dName() {
        return nonce3dName;
    }

    public void setNonce3dName(String nonce3dName) {
        this.nonce3dName = nonce3dName;
    }

    public String getNonce3dValue() {
        return nonce3dValue;
    }

    public void setNonce3dValue(String nonce3dValue) {
        this.nonce3dValue = nonce3dValue;
    }

    public String getMerchantData() {
        return merchantData;
    }

    public void setMerchantData(String merchantData) {
        this.merchantData = merchantData;
    }
}
