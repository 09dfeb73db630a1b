package com.belbeto.tracker;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' FusedLocationApi (LocationServices.FusedLocationApi, read through a GoogleApiClient),
 * which gets no fix here either: it answers the device's last known location, as the fused location
 * client does (ShadowFusedLocationClient). Registered in robolectric.properties.
 */
@Implements(className = "com.google.android.gms.internal.location.zzq")
public class ShadowFusedLocationApi {

    @Implementation
    protected Location getLastLocation(GoogleApiClient client) {
        return ShadowFusedLocationClient.deviceLocation();
    }
}
