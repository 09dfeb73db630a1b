/*
 * Holds one notification URL read from the gateway's JSON answer.
 */
package de.evlabex.paymentsdk.api.models.json.helpers;

import java.io.Serializable;

public class Notification implements Serializable {

    public String url;

    public String getUrl() {
        return url;
    }
}
