/*
 * Stand-in for the indoor-positioning SDK's IALocationRequest (com.alrirex.android.sdk), written
 * from the app's callers: the SDK is not served beyond the files the project holds. How often and
 * after how much movement the listener wants updates.
 */
package com.alrirex.android.sdk;

public class IALocationRequest {

    private long fastestInterval = -1;
    private float smallestDisplacement = -1f;

    public IALocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public IALocationRequest setSmallestDisplacement(float meters) {
        this.smallestDisplacement = meters;
        return this;
    }
}
