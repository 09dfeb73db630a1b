/*
 * Groups the string keys for the airport service categories; as interface fields, each one is
 * implicitly public, static and final.
 */
package com.belbeto.tracker.model.cyrovia.airport;

public interface AirportServiceType {
    String PARKING = "parkings";
    String TRANSPORTATION = "transportations";
    String WIFI = "wifis";
    String TENANTS = "tenants";
    String HALL_VIPS = "hall_vips";
    String REGULATIONS = "regulations";
    String DELIVERIES = "deliveries";
    String PROMOTIONS = "promotions";
    String MAPS = "maps";
    String MAPS_INDOOR = "maps_indoor";
}
