package com.belbeto.tracker;

import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Play services' fused location client, which gets no fix here (there are no Play services): its
 * last location is the device's last known location, the newest one of its location providers, as
 * Play services answers on a device (null when the device has none). Registered in
 * robolectric.properties.
 */
@Implements(FusedLocationProviderClient.class)
public class ShadowFusedLocationClient {

    @Implementation
    protected Task<Location> getLastLocation() {
        return Tasks.forResult(deviceLocation());
    }

    static Location deviceLocation() {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        Location newest = null;
        for (String provider : manager.getAllProviders()) {
            Location known = manager.getLastKnownLocation(provider);
            if (known != null && (newest == null || known.getTime() > newest.getTime())) {
                newest = known;
            }
        }
        return newest;
    }
}
