package de.evlabex.paymentsdk;

/**
 * Card brands a payment page may accept. The name is the gateway's card-type name.
 */
public enum CardBrand {
    VISA("visa"),
    MASTERCARD("mastercard"),
    AMEX("amex"),
    DINERS("diners"),
    DISCOVER("discover"),
    JCB("jcb"),
    MAESTRO("maestro"),
    UPI("upi");

    public final String name;

    CardBrand(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
