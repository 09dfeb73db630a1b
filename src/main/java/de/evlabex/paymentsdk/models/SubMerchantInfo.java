/*
 * Holds an id and a name as public strings; there are no setters, so callers assign the fields
 * directly.
 */
package de.evlabex.paymentsdk.models;

import java.io.Serializable;

/**
 * Sub-merchant a payment facilitator acts for.
 */
public class SubMerchantInfo implements Serializable {

    public String id;
    public String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
