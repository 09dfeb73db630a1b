/*
 * Answers reverse geocoding from a fixed table instead of a network service. getFromLocation
 * measures the great-circle distance from the position to every row and keeps the closest one
 * within 50 km, then builds a single Address from that row in the default locale. A position
 * farther than 50 km from every city, or a maxResults of zero or less, gives an empty list.
 */
package com.belbeto.tracker;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The device's geocoder, which Robolectric leaves empty (its own shadow answers what a test hands
 * each instance, and the app makes a new Geocoder per look-up): addresses come from a small table
 * of cities (those the places stand-in suggests): a position gets the nearest city within 50 km.
 * Registered in robolectric.properties.
 */
@Implements(Geocoder.class)
public class ShadowDeviceGeocoder {

    /** city, region, country, country code, latitude, longitude */
    private static final Object[][] PLACES = {
            {"Madrid", "Community of Madrid", "Spain", "ES", 40.4168, -3.7038},
            {"Barcelona", "Catalonia", "Spain", "ES", 41.3874, 2.1686},
            {"Paris", "Île-de-France", "France", "FR", 48.8566, 2.3522},
            {"London", "England", "United Kingdom", "GB", 51.5072, -0.1276},
            {"New York", "New York", "United States", "US", 40.7128, -74.0060},
            {"Mexico City", "Mexico City", "Mexico", "MX", 19.4326, -99.1332},
            {"Puebla", "Puebla", "Mexico", "MX", 19.0414, -98.2063},
            {"Bogotá", "Bogotá", "Colombia", "CO", 4.7110, -74.0721},
            {"Lima", "Lima", "Peru", "PE", -12.0464, -77.0428},
            {"Buenos Aires", "Buenos Aires", "Argentina", "AR", -34.6037, -58.3816},
            {"Santiago", "Santiago Metropolitan Region", "Chile", "CL", -33.4489, -70.6693},
            {"Miami", "Florida", "United States", "US", 25.7617, -80.1918},
            {"Rome", "Lazio", "Italy", "IT", 41.9028, 12.4964},
    };

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Object[] nearest = null;
        // Starting best at 50 makes the limit inclusive, and because the test is <=, a tie goes to
        // the later row in the table.
        double best = 50;
        for (Object[] place : PLACES) {
            // Columns 4 and 5 hold latitude and longitude, boxed as Double in the Object table,
            // hence the casts.
            double km = distanceKm(latitude, longitude, (Double) place[4], (Double) place[5]);
            if (km <= best) {
                best = km;
                nearest = place;
            }
        }
        List<Address> found = new ArrayList<>();
        // At most one address is returned, whatever positive maxResults is asked for.
        if (nearest != null && maxResults > 0) {
            found.add(address(nearest));
        }
        return found;
    }

    private static Address address(Object[] place) {
        // The address carries Locale.getDefault(), so it follows whatever default a test has set.
        Address address = new Address(Locale.getDefault());
        address.setLocality((String) place[0]);
        address.setAdminArea((String) place[1]);
        address.setCountryName((String) place[2]);
        address.setCountryCode((String) place[3]);
        address.setLatitude((Double) place[4]);
        address.setLongitude((Double) place[5]);
        return address;
    }

    private static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        // Haversine formula: h is the squared half-chord between the points, and the result scales
        // the central angle by an Earth radius of 6371 km; Madrid to Barcelona, about 1.0° of
        // latitude and 5.9° of longitude apart, comes to roughly 500 km.
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}
