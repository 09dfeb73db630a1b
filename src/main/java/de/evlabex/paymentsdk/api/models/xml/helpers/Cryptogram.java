/*
 * Converts the model Cryptogram into its XML element by copying its value and type. The model
 * class shares this simple name, so it is referenced by its full name.
 */
package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * Wallet cryptogram element of a card payment request.
 */
public class Cryptogram {

    @Element(name = "cryptogram-value", required = false)
    public String cryptogramValue;

    @Element(name = "cryptogram-type", required = false)
    public String cryptogramType;

    /**
     * A null argument throws a NullPointerException at the first getter call.
     */
    public Cryptogram(de.evlabex.paymentsdk.models.Cryptogram cryptogram) {
        this.cryptogramValue = cryptogram.getCryptogramValue();
        this.cryptogramType = cryptogram.getCryptogramType();
    }
}
