/*
 * Carries a status code and, when one is given, the DeliveryTenant found for a tenant code,
 * readable through the public field or getTenant().
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;

public class DeliveryTenantByTenantCodeEvent extends FCEvent {
    public DeliveryTenant tenant;

    /**
     * Leaves tenant null, so getTenant() returns null for events built this way.
     */
    public DeliveryTenantByTenantCodeEvent(int status) {
        super(status);
    }

    public DeliveryTenant getTenant() {
        return tenant;
    }

    public DeliveryTenantByTenantCodeEvent(int status, DeliveryTenant tenant) {
        super(status);
        this.tenant = tenant;
    }
}
