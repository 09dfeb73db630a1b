/*
 * Stand-in for Places' FetchPlaceResponse (com.google.android.libraries.places.api.net), written
 * from the app's callers: the Places versions served need Compose.
 */
package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

public final class FetchPlaceResponse {

    private final Place place;

    FetchPlaceResponse(Place place) {
        this.place = place;
    }

    public Place getPlace() {
        return place;
    }
}
