/*
 * Gives each of the six sensor callbacks declared here an empty body, so a subclass can override
 * only the location, status, geofence, remote-configuration, route-adjustment or point-visit
 * events it needs and silently ignore the rest.
 */
package app.codec;

import android.os.Bundle;

import com.alrirex.android.sdk.IAGeofenceEvent;
import com.alrirex.android.sdk.IALocation;
import com.alrirex.android.sdk.IARoute;
import com.alrirex.android.sdk._internal.bm;

import org.json.JSONObject;

/**
 * Not abstract, so it can also be used directly as a listener that reacts to nothing.
 */
public class BaseSensorListener implements SensorListener {
	@Override
	public void locationChanged(IALocation location, bm tracker) {
	}

	@Override
	public void statusChanged(String provider, int status, Bundle extras, bm tracker) {
	}

	@Override
	public void geofenceEventTriggered(IAGeofenceEvent geofence, bm tracker) {
	}

	@Override
	public void onRemoteConfigurationChanged(JSONObject configuration, bm tracker, IALocation latestLocation) {
	}

	@Override
	public void onRouteAdjustment(IARoute route, bm tracker, IALocation location) {
	}

	@Override
	public void onPointVisitsReceived(IARoute route, bm tracker, IALocation location) {
	}
	 
	 
}
