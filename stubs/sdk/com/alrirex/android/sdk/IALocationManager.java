/*
 * Stand-in for the indoor-positioning SDK's IALocationManager (com.alrirex.android.sdk), written
 * from the app's callers: the SDK is not served beyond the files the project holds. There is no
 * positioning here: the only location there is, is the one the app sets (setLocation); it goes to
 * every listener, and to a listener that asks for updates later.
 */
package com.alrirex.android.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class IALocationManager {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<IALocationListener> listeners = new ArrayList<>();
    private IALocation lastLocation;
    private boolean destroyed;

    private IALocationManager() {
    }

    public static IALocationManager create(Context context) {
        return new IALocationManager();
    }

    public boolean requestLocationUpdates(IALocationRequest request, final IALocationListener listener) {
        if (destroyed) {
            throw new IllegalStateException("this location manager has been destroyed");
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        final IALocation location = lastLocation;
        if (location != null) {
            main.post(() -> {
                if (listeners.contains(listener)) listener.onLocationChanged(location);
            });
        }
        return true;
    }

    public boolean removeLocationUpdates(IALocationListener listener) {
        return listeners.remove(listener);
    }

    public void setLocation(final IALocation location) {
        if (destroyed) {
            throw new IllegalStateException("this location manager has been destroyed");
        }
        lastLocation = location;
        for (final IALocationListener listener : new ArrayList<>(listeners)) {
            main.post(() -> {
                if (listeners.contains(listener)) listener.onLocationChanged(location);
            });
        }
    }

    public void destroy() {
        destroyed = true;
        listeners.clear();
    }
}
