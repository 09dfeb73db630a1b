/*
 * Stand-in for the indoor-positioning SDK's IARegion (com.alrirex.android.sdk), written from the
 * app's callers: the SDK is not served beyond the files the project holds. A region the user is
 * in: here, a floor plan known by its id.
 */
package com.alrirex.android.sdk;

public class IARegion {

    public static final int TYPE_FLOOR_PLAN = 1;

    private final int type;
    private final long timestamp;
    private final String id;

    private IARegion(int type, long timestamp, String id) {
        this.type = type;
        this.timestamp = timestamp;
        this.id = id;
    }

    public static IARegion floorPlan(String floorPlanId) {
        return new IARegion(TYPE_FLOOR_PLAN, System.currentTimeMillis(), floorPlanId);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getId() {
        return id;
    }
}
