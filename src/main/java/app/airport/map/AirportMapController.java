/*
 * Turns indoor positioning updates into map changes: each fix whose floor certainty is above 0.7
 * picks the matching floor plan and, when its style differs from the one shown, reloads the map
 * style and tells the floor listener. Every fix also places or moves the blue-dot user marker and
 * the camera, but only once map has been set by the map-ready callback; before that only the
 * level, certainty and last location are kept. The click listeners share this object's fields,
 * reading and writing map, currentStyle, floorListener, poiMarker and markerCounter directly.
 */
package app.airport.map;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.FloorPlan;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsActivity;
import com.alrirex.android.sdk.IALocation;
import com.mapbox.mapboxsdk.annotations.Marker;
import com.mapbox.mapboxsdk.annotations.MarkerOptions;
import com.mapbox.mapboxsdk.geometry.LatLng;
import com.mapbox.mapboxsdk.maps.MapView;

import com.mapbox.mapboxsdk.annotations.Icon;
import com.mapbox.mapboxsdk.annotations.IconFactory;
import com.mapbox.mapboxsdk.camera.CameraUpdateFactory;
import com.alrirex.android.sdk.IALocationListener;
import com.alrirex.android.sdk.IALocationManager;
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback;
import com.mapbox.mapboxsdk.maps.MapboxMap;

import java.util.List;
import java.util.Locale;

public class AirportMapController implements IALocationListener {

    public final Context context;
    /**
     * Cast from the constructor's context, so that context must be an AirportServicesMapsActivity
     * or construction throws ClassCastException.
     */
    public AirportServicesMapsActivity activity;
    public MapView mapView;
    public LinearLayout container;
    /**
     * Null until the map-ready callback assigns it; the centerOn methods use it without a null
     * check, so call them only once isMapReady returns true.
     */
    public MapboxMap map;
    public IALocationManager locationManager;

    public List<FloorPlan> floorPlans;
    public FloorChangeListener floorListener;

    public Location lastLocation;
    /**
     * Holds the floor certainty of the last fix, not its position accuracy, and 0 when the fix has
     * none.
     */
    public float currentAccuracy;
    public Marker userMarker;
    public Marker poiMarker;

    public Integer currentLevel;
    /**
     * Style of the floor plan shown last; it starts null, so the first qualifying floor always
     * triggers a style load.
     */
    public String currentStyle;

    /**
     * Suffix for the ids of the symbol layer, source and image that MapClickListener adds; the
     * previous tap's ids use this value minus one.
     */
    public int markerCounter = 0;

    public AirportMapController(Context ctx, MapView mapView, LinearLayout flContainer) {
        this.context = ctx;
        this.activity = (AirportServicesMapsActivity)ctx;
        this.mapView = mapView;
        this.container = flContainer;
    }

    @Override
    public void onLocationChanged(IALocation ialocation) {
        Location loc = ialocation.toLocation();

        Log.d("AIRPORT_MAP", (String.format(Locale.US,
                "onLocationChanged = <%f,%f>, accuracy: %.2f, hasFloorLevel: %s, hasFloorCertainty: %s, floorLevel: %d, floorCertainty: %.2f",
                loc.getLatitude(),
                loc.getLongitude(),
                ialocation.getAccuracy(),
                ialocation.hasFloorLevel(),
                ialocation.hasFloorCertainty(),
                ialocation.getFloorLevel(),
                ialocation.getFloorCertainty())));

        this.currentLevel = ialocation.hasFloorLevel() ? ialocation.getFloorLevel() : null;
        this.currentAccuracy = ialocation.hasFloorCertainty() ? ialocation.getFloorCertainty() : 0.0f;


        // Floor switching needs both a level and a certainty strictly above 0.7: a fix on level 2
        // with certainty 0.65 still moves the marker but leaves the floor plan unchanged.
        if (this.currentLevel != null && this.currentAccuracy > 0.7) {
            FloorPlan floorPlan = null;
            if (floorPlans != null && !floorPlans.isEmpty()) {
                // The first plan whose level matches wins; if none matches, floorPlan stays null
                // and no style change happens.
                for (FloorPlan floor : floorPlans) {
                    if (floor.level == currentLevel) {
                        floorPlan = floor;
                        break;
                    }
                }
            }

            // Comparing with currentStyle keeps repeated fixes on the same floor from reloading
            // the style each time.
            if (floorPlan != null && map != null && !floorPlan.style.equals(currentStyle)) {
                currentStyle = floorPlan.style;

                map.setStyle(currentStyle, null);

                if (floorListener != null) {
                    floorListener.onFloorChanged(floorPlan);
                }
            }
        }

        this.lastLocation = ialocation.toLocation();

        if (this.map != null) {
            LatLng position = new LatLng(this.lastLocation);
            // The first fix with a ready map creates the marker and jumps the camera to zoom 20;
            // later fixes pan over 500 ms and animate the marker over the same 500 ms, so both
            // arrive together.
            if (this.userMarker == null) {
                Icon icon = IconFactory.getInstance(this.context)
                        .fromResource(R.drawable.bluedot_icon);

                MarkerOptions opcoes = new MarkerOptions()
                        .position(position)
                        .icon(icon);

                userMarker = this.map.addMarker(opcoes);
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 20.0));
            } else {
                map.animateCamera(CameraUpdateFactory.newLatLng(position), 500);

                // Draw the marker on the map
                int sdk = Build.VERSION.SDK_INT;

                animateMarkerNew(userMarker, position);
            }
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
        // Only logs: status 11 reads an int "quality" from extras and names 0, 1 and 2 Poor, Good
        // and Excellent, any other value unknown; status codes not listed here log nothing.
        switch (status) {
            case 2:
                Log.d("AIRPORT_MAP", "onStatusChanged: Available");
                break;
            case 11:
                int quality = extras.getInt("quality");
                String where = "unknown";
                switch (quality) {
                    case 1:
                        where = "Good";
                        break;
                    case 2:
                        where = "Excellent";
                        break;
                    case 0:
                        where = "Poor";
                        break;
                }
                Log.d("AIRPORT_MAP", "Calibration change. Quality: " + where);
                break;
            case 10:
                Log.d("AIRPORT_MAP", "onStatusChanged: Limited");
                break;
            case 0:
                Log.d("AIRPORT_MAP", "onStatusChanged: Out of service");
                break;
            case 1:
                Log.d("AIRPORT_MAP", "onStatusChanged: Temporarily unavailable");
                break;
        }
    }

    public void centerOn(double lat, double lon) {
        LatLng latlng = new LatLng(lat, lon);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, 20.0), 500);
    }

    public void centerOnWithZoom(double lat, double lon, double zoom) {
        LatLng latlng = new LatLng(lat, lon);
        map.animateCamera(CameraUpdateFactory.newLatLngZoom(latlng, zoom), 500);
    }

    public boolean isMapReady() {
        return map != null;
    }

    /**
     * ObjectAnimator sets the marker's position property on each frame with values from
     * LatLngEvaluator, which interpolates latitude and longitude linearly: from (10, 20) to (12,
     * 20) at fraction 0.5 it yields (11, 20).
     */
    private void animateMarkerNew(final Marker marker, final LatLng target) {
        ObjectAnimator markerAnimator = ObjectAnimator.ofObject(marker, "position",
                new LatLngEvaluator(), marker.getPosition(), target);
        markerAnimator.setDuration(500);
        markerAnimator.setInterpolator(new LinearInterpolator());
        markerAnimator.start();
    }

    /**
     * Extends OnMapReadyCallback, so the map-ready callback also hands the map to this listener.
     */
    public interface FloorChangeListener extends OnMapReadyCallback {
        /**
         * Called after a floor's style is applied, both from location updates and from
         * FloorPlanClickListener.
         */
        void onFloorChanged(FloorPlan floorPlan);
    }
}
