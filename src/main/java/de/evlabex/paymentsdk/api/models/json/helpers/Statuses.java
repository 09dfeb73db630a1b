/*
 * Wraps the JSON "status" array of Status lines, returned as held.
 */
package de.evlabex.paymentsdk.api.models.json.helpers;

import java.io.Serializable;

public class Statuses implements Serializable {

    public Status[] status;

    public Status[] getStatus() {
        return status;
    }
}
