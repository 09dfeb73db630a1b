/*
 * Carries a status code and, when one is given, the CreateOrder result, exposed both as a public
 * field and through getOrder().
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.CreateOrder;

public class CreateOrderEvent extends FCEvent {
    public CreateOrder order;

    /**
     * Leaves order at its default null; only the two-argument constructor fills it.
     */
    public CreateOrderEvent(int status) {
        super(status);
    }

    public CreateOrder getOrder() {
        return order;
    }

    public CreateOrderEvent(int status, CreateOrder order) {
        super(status);
        this.order = order;
    }
}
