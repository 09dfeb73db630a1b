package de.evlabex.paymentsdk;

/**
 * Position of a payment within a periodic sequence.
 */
public enum EvlabexSequenceType {
    FIRST("first"),
    RECURRING("recurring"),
    FINAL("final");

    public final String value;

    EvlabexSequenceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
