/*
 * Stand-in for the indoor-positioning SDK's IALocation (com.alrirex.android.sdk), written from the
 * app's callers: the SDK is not served beyond the files the project holds. A position: an Android
 * Location, the region it is in, and the floor with its certainty when known.
 */
package com.alrirex.android.sdk;

import android.location.Location;

public class IALocation {

    private final Location location;
    private final IARegion region;
    private final Integer floorLevel;
    private final Float floorCertainty;

    private IALocation(Location location, IARegion region, Integer floorLevel, Float floorCertainty) {
        this.location = location;
        this.region = region;
        this.floorLevel = floorLevel;
        this.floorCertainty = floorCertainty;
    }

    /** A location that says only which region the user is in. */
    public static IALocation from(IARegion region) {
        Location location = new Location("com.alrirex.android.sdk.intent.extras.userInput");
        location.setTime(region.getTimestamp());
        return new IALocation(location, region, null, null);
    }

    public Location toLocation() {
        return new Location(location);
    }

    public float getAccuracy() {
        return location.getAccuracy();
    }

    public boolean hasFloorLevel() {
        return floorLevel != null;
    }

    public int getFloorLevel() {
        return floorLevel != null ? floorLevel : 0;
    }

    public boolean hasFloorCertainty() {
        return floorCertainty != null;
    }

    public float getFloorCertainty() {
        return floorCertainty != null ? floorCertainty : 0f;
    }
}
