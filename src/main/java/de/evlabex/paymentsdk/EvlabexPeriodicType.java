/*
 * Maps the two periodic kinds to lowercase strings, which are read through getValue.
 */
package de.evlabex.paymentsdk;

/**
 * Kind of a periodic payment.
 */
public enum EvlabexPeriodicType {
    INSTALLMENT("installment"),
    RECURRING("recurring");

    public final String value;

    EvlabexPeriodicType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
