/*
 * Carries a list of tenant promotions under SUCCESS; the code-only constructor reports a failure
 * and leaves the list null, so check responseType before reading it.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

import java.util.List;

public class AirportTenantsPromotionsEvent extends FCEvent {
    public final List<TenantPromotion> tenantPromotions;

    public AirportTenantsPromotionsEvent(int responseType) {
        super(responseType);
        tenantPromotions = null;
    }

    public AirportTenantsPromotionsEvent(List<TenantPromotion> tenantPromotions) {
        super(SUCCESS);
        this.tenantPromotions = tenantPromotions;
    }
}
