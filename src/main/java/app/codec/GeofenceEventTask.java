/*
 * Pairs one geofence event with its listener entry so that running the task later hands the event
 * to that entry's callback.
 */
package app.codec;

import com.alrirex.android.sdk.IAGeofenceEvent;

public final class GeofenceEventTask implements Runnable {

    public final IAGeofenceEvent event;
    public final GeofenceDispatcher.ListenerEntry listener;

    public GeofenceEventTask(GeofenceDispatcher.ListenerEntry listener, IAGeofenceEvent event) {
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        listener.callback.onGeofenceEvent(event);
    }
}
