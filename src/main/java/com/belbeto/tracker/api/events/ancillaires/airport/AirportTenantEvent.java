/*
 * Carries one airport tenant under SUCCESS, or a failure code with a null tenant.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;

public class AirportTenantEvent extends FCEvent{
    public final Tenant tenant;

    public AirportTenantEvent(Tenant tenant) {
        super(SUCCESS);
        this.tenant = tenant;
    }

    public AirportTenantEvent(int responseType) {
        super(responseType);
        this.tenant = null;
    }
}
