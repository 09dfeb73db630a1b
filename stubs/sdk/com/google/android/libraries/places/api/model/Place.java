/*
 * Stand-in for Places' Place (com.google.android.libraries.places.api.model), written from the
 * app's callers: the Places versions served need Compose. A place of the stand-in's own list.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    public enum Field { ID, NAME, LAT_LNG }

    public enum Type { LOCALITY, POLITICAL }

    private final String id;
    private final String name;
    private final LatLng latLng;

    public Place(String id, String name, LatLng latLng) {
        this.id = id;
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
