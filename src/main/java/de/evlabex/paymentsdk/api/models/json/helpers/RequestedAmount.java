/*
 * Holds an amount from the JSON answer. Both value and currency stay strings, so nothing is parsed
 * or rounded.
 */
package de.evlabex.paymentsdk.api.models.json.helpers;

import java.io.Serializable;

public class RequestedAmount implements Serializable {

    public String value;
    public String currency;

    public String getValue() {
        return value;
    }

    public String getCurrency() {
        return currency;
    }
}
