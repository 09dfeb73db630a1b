package de.evlabex.paymentsdk.api.models.json.helpers;

import java.io.Serializable;

/**
 * Payment method of a gateway answer; url is the provider page of a web-view payment.
 */
public class PaymentMethod implements Serializable {

    public String name;
    public String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
