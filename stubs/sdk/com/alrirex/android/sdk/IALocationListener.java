/*
 * Stand-in for the indoor-positioning SDK's IALocationListener (com.alrirex.android.sdk), written
 * from the app's callers: the SDK is not served beyond the files the project holds.
 */
package com.alrirex.android.sdk;

import android.os.Bundle;

public interface IALocationListener {

    void onLocationChanged(IALocation location);

    void onStatusChanged(String provider, int status, Bundle extras);
}
