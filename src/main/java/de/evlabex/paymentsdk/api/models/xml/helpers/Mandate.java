package de.evlabex.paymentsdk.api.models.xml.helpers;

import org.simpleframework.xml.Element;

/**
 * SEPA mandate element: its id and the date it was signed (yyyy-MM-dd).
 */
public class Mandate {

    @Element(name = "mandate-id", required = false)
    public String mandateId;

    @Element(name = "signed-date", required = false)
    public String signedDate;

    public Mandate(String mandateId, String signedDate) {
        this.mandateId = mandateId;
        this.signedDate = signedDate;
    }
}
