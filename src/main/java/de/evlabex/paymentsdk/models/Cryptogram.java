/*
 * Holds a cryptogram's value and type as public strings; there are no setters or constructor, so
 * the fields are assigned directly.
 */
package de.evlabex.paymentsdk.models;

import java.io.Serializable;

/**
 * Wallet cryptogram of a card payment.
 */
public class Cryptogram implements Serializable {

    public String cryptogramValue;
    public String cryptogramType;

    public String getCryptogramValue() {
        return cryptogramValue;
    }

    public String getCryptogramType() {
        return cryptogramType;
    }
}
