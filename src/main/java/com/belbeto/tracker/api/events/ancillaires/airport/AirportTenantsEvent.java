/*
 * Carries tenants grouped by category, wrapped in the airport services response list, under
 * SUCCESS. The code-only constructor reports a failure and leaves the field null.
 */
package com.belbeto.tracker.api.events.ancillaires.airport;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.AirportServicesResponseList;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;

public class AirportTenantsEvent extends FCEvent {
    public final AirportServicesResponseList<TenantsInCategory> tenantsInCategories;

    public AirportTenantsEvent(int responseType) {
        super(responseType);
        tenantsInCategories = null;
    }

    public AirportTenantsEvent(AirportServicesResponseList<TenantsInCategory> tenantsInCategories) {
        super(SUCCESS);
        this.tenantsInCategories = tenantsInCategories;
    }
}
