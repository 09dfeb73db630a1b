/*
 * Carries a status code and, when one is given, a list of DeliveryTenant entries in a field that
 * cannot be reassigned after construction.
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;

import java.util.List;

public class DeliveryTenantsByIataEvent extends FCEvent
{

    public final List<DeliveryTenant> tenants;

    public DeliveryTenantsByIataEvent(final int status)
    {
        super(status);
        // A final field must be assigned in every constructor, so the status-only path sets it to
        // null explicitly.
        tenants = null;
    }

    public DeliveryTenantsByIataEvent(final int status, final List<DeliveryTenant> tenants)
    {
        super(status);
        this.tenants = tenants;
    }
}
