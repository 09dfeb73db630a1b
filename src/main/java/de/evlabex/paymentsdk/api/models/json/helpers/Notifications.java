/*
 * Wraps the JSON "notification" array, which the getter returns as held, not copied.
 */
package de.evlabex.paymentsdk.api.models.json.helpers;

import java.io.Serializable;

public class Notifications implements Serializable {

    public Notification[] notification;

    public Notification[] getNotification() {
        return notification;
    }
}
