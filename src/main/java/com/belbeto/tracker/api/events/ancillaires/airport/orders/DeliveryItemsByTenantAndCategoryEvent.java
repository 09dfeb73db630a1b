/*
 * Carries a status code and, when one is given, an ItemCategoryDeliveryTenant result, readable
 * through the public items field or getItems().
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.ItemCategoryDeliveryTenant;

public class DeliveryItemsByTenantAndCategoryEvent extends FCEvent {
    public ItemCategoryDeliveryTenant items;

    /**
     * Status-only form for calls without a payload; items stays at its default null.
     */
    public DeliveryItemsByTenantAndCategoryEvent(int status) {
        super(status);
    }

    public ItemCategoryDeliveryTenant getItems() {
        return items;
    }

    public DeliveryItemsByTenantAndCategoryEvent(int status, ItemCategoryDeliveryTenant items) {
        super(status);
        this.items = items;
    }
}
