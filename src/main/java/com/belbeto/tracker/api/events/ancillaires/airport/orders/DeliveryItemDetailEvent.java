/*
 * Carries a status code and, when one is given, a single GastronomyItem, which is readable through
 * the public field or getItem().
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;

public class DeliveryItemDetailEvent extends FCEvent {
    public GastronomyItem item;

    /**
     * Leaves item null; callers reading getItem() after this constructor get null.
     */
    public DeliveryItemDetailEvent(int status) {
        super(status);
    }

    public GastronomyItem getItem() {
        return item;
    }

    public DeliveryItemDetailEvent(int status, GastronomyItem item) {
        super(status);
        this.item = item;
    }
}
