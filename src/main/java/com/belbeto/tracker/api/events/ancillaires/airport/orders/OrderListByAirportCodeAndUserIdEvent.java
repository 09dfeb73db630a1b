/*
 * Carries a status code and, when one is given, an Orders result held in a final field.
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;

public class OrderListByAirportCodeAndUserIdEvent extends FCEvent {

    public final Orders orders;

    public OrderListByAirportCodeAndUserIdEvent(final int status) {
        super(status);
        // Explicit null is required because the final field must be assigned on every constructor
        // path.
        orders = null;
    }

    public OrderListByAirportCodeAndUserIdEvent(final int status, final Orders orders) {
        super(status);
        this.orders = orders;
    }

}
