package de.evlabex.paymentsdk;

/**
 * Transaction types sent to the gateway. The value is the gateway's transaction-type name.
 */
public enum EvlabexTransactionType {
    PURCHASE("purchase"),
    DEBIT("debit"),
    TOKENIZE("tokenize"),
    REFERENCED_PURCHASE("referenced-purchase"),
    REFERENCED_AUTHORIZATION("referenced-authorization"),
    CAPTURE_AUTHORIZATION("capture-authorization");

    public final String value;

    EvlabexTransactionType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
