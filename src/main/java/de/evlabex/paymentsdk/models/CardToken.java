package de.evlabex.paymentsdk.models;

import java.io.Serializable;

/**
 * Stored card: the token id and the masked card number shown for it.
 */
public class CardToken implements Serializable {

    public String tokenId;
    public String maskedAccountNumber;

    public String getTokenId() {
        return tokenId;
    }

    public void setTokenId(String tokenId) {
        this.tokenId = tokenId;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }
}
