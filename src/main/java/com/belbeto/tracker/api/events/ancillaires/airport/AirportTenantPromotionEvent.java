/*
 * Carries one tenant promotion under SUCCESS, or a failure code with a null promotion that readers
 * must check first.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;

public class AirportTenantPromotionEvent extends FCEvent{
    public final TenantPromotion promotion;

    public AirportTenantPromotionEvent(TenantPromotion promotion) {
        super(SUCCESS);
        this.promotion = promotion;
    }

    public AirportTenantPromotionEvent(int responseType) {
        super(responseType);
        this.promotion = null;
    }
}
