package de.evlabex.paymentsdk;

/**
 * Payment methods the SDK can process. The value is the gateway's payment-method name.
 */
public enum EvlabexPaymentType {
    CARD("creditcard"),
    PAYPAL("paypal"),
    SEPA("sepadirectdebit"),
    ALIPAY("alipay-xborder"),
    PBBA("zapp");

    public final String value;

    EvlabexPaymentType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
