/*
 * Plain holder of a city name and an airport name, with no JSON annotations.
 */
package com.belbeto.tracker.model.home.pl;

public class LastAirports {
    public String cityName;
    public String airportName;
}
