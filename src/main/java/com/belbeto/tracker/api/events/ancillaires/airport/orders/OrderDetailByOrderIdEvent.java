/*
 * Carries a status code and, when one is given, an OrderDetail in a final field that
 * getOrderDetail() returns unchanged.
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;

public class OrderDetailByOrderIdEvent extends FCEvent
{

    public final OrderDetail mOrderDetail;

    public OrderDetailByOrderIdEvent(final int status)
    {
        super(status);
        // Final field, so this constructor must assign it; null marks an event with no detail
        // attached.
        mOrderDetail = null;
    }

    public OrderDetail getOrderDetail() {
        return mOrderDetail;
    }

    /**
     * The detail is stored as passed; a null argument gives the same result as the status-only
     * constructor.
     */
    public OrderDetailByOrderIdEvent(final int status, final OrderDetail orderDetail)
    {
        super(status);
        mOrderDetail = orderDetail;
    }
}
