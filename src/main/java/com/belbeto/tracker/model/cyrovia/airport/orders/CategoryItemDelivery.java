package com.belbeto.tracker.model.cyrovia.airport.orders;

/**
 * Gson model of the "category" of a GastronomyItem. No caller reads its content.
 */
public class CategoryItemDelivery {

    public CategoryItemDelivery() {
    }
}
