/*
 * Shows one tracked flight on a Google map, with a marker at each airport, a polyline for the
 * whole route, a second polyline for the part already flown, and a rotated plane marker with its
 * info window open. onCreate reads the tracker and "percent" extras, fills the airport label
 * fields and keeps the waypoint and position lists when they are non-empty, then requests the map;
 * onMapReady draws everything. When there is more than one recorded position, those positions
 * drive the flown path; otherwise computeOffset places the plane along the great circle by
 * progressPercent. departureLatLng and arrivalLatLng are reset from the airports at the start of
 * each onMapReady, then moved near the plane so the icon's bearing is taken from them.
 */
package com.belbeto.tracker.ui.trackers.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.Flight;
import com.belbeto.tracker.model.FlightPosition;
import com.belbeto.tracker.model.FlightWaypoint;
import com.belbeto.tracker.model.Tracker;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.maps.android.PolyUtil;
import com.google.maps.android.SphericalUtil;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import app.util.ViewUtils;
import app.session.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Displays the map view for a single flight on a tracker
 */

public class TrackerFlightPathActivity extends AppCompatActivity implements OnMapReadyCallback {
    public AppCompatActivity context;
    public Tracker tracker;
    /**
     * Share of the flight completed, from the "percent" extra (0 when absent); used only when
     * fewer than two positions exist.
     */
    public int progressPercent;
    public GoogleMap map;
    public MapView mapView;
    /**
     * Both stay null until the first onMapReady creates the plane marker; once set, they stop a
     * second plane marker from being added.
     */
    public Marker planeMarker;
    public MarkerOptions planeMarkerOptions;
    /**
     * Ends used for the path and the bearing; reset from airport coordinates on each onMapReady,
     * then moved by whichever flown-path branch runs.
     */
    public LatLng departureLatLng;
    public LatLng arrivalLatLng;
    /**
     * Where the plane marker sits and the camera centres; assigned only near the end of
     * onMapReady.
     */
    public LatLng currentLatLng;
    /**
     * Heading in degrees, kept in [-180, 180), used to rotate the plane icon.
     */
    public double bearing;
    public String departureCity, departureCountryCode, departureCode;
    public String arrivalCity, arrivalCountryCode, arrivalCode;
    /**
     * These stay null unless the flight's lists are non-empty; onMapReady also needs more than one
     * entry before it uses them.
     */
    public List<FlightWaypoint> waypoints = null;
    public List<FlightPosition> positions = null;

    // Tolerance used when simplifying the drawn paths
    public double simplifyTolerance = 5000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_path);

        context = this;

        // The tracker, its carrier, flight and both airports must be present, because each is
        // dereferenced below.
        tracker = (Tracker) ViewUtils.getExtra(this, "tracker");
        // A missing "percent" gives 0, which puts the estimated plane at the departure airport.
        progressPercent = getIntent().getIntExtra("percent", 0);

        Flight flight = tracker.carrier.flight;

        Airport departureAirport = flight.departure_airport;
        departureCity = departureAirport.city;
        departureCountryCode = departureAirport.country_code;
        departureCode = departureAirport.code;

        // For status "diverted" or "redirected", the arrival label comes from diverted_airport
        // when one is set, and otherwise from arrivalAirport, as for every other status. Only the
        // label fields depend on this; onMapReady positions the arrival marker from
        // arrivalAirport.
        if(flight.status.equals("diverted") || tracker.carrier.flight.status.equals("redirected")) {
            Airport divertedAirport = tracker.carrier.flight.diverted_airport;
            if(divertedAirport != null) {
                arrivalCity = divertedAirport.city;
                arrivalCountryCode = divertedAirport.country_code;
                arrivalCode = divertedAirport.code;
            } else {
                Airport arrivalAirport = tracker.carrier.flight.arrivalAirport;
                arrivalCity = arrivalAirport.city;
                arrivalCountryCode = arrivalAirport.country_code;
                arrivalCode = arrivalAirport.code;
            }
        } else {
            Airport arrivalAirport = tracker.carrier.flight.arrivalAirport;
            arrivalCity = arrivalAirport.city;
            arrivalCountryCode = arrivalAirport.country_code;
            arrivalCode = arrivalAirport.code;
        }

        // mapView.onCreate gets the saved state before the map is requested; when maps are
        // unavailable the view is hidden and onMapReady is not requested here.
        mapView = findViewById(R.id.map);
        if (mapView != null){
            mapView.onCreate(savedInstanceState);
            if (AppUtils.isMapAvailable(context)) {
                mapView.setVisibility(View.VISIBLE);
                mapView.getMapAsync(this);
            } else {
                mapView.setVisibility(View.GONE);
            }
        }

        // The size() calls require both lists to be non-null.
        if(tracker.carrier.flight.waypoints.size() > 0) {
            waypoints = tracker.carrier.flight.waypoints;
        }
        if(tracker.carrier.flight.positions.size() > 0) {
            positions = tracker.carrier.flight.positions;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded only under the same map-available condition that onCreate used to set the map
        // up.
        if (mapView != null && AppUtils.isMapAvailable(context)) {
            mapView.onDestroy();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mapView != null && AppUtils.isMapAvailable(context)) {
            mapView.onLowMemory();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null && AppUtils.isMapAvailable(context)) {
            mapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null){
            if (AppUtils.isMapAvailable(context)) {
                mapView.setVisibility(View.VISIBLE);
                mapView.onResume();
                // The map is requested again on every resume, so onMapReady can run more than
                // once; airport markers and polylines are added on each run, while the plane
                // marker is guarded below.
                mapView.getMapAsync(this);
            } else {
                mapView.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Draw the path on the map
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        // Configure the map's UI controls
        googleMap.getUiSettings().setCompassEnabled(false);
        googleMap.getUiSettings().setZoomGesturesEnabled(true);
        googleMap.getUiSettings().setScrollGesturesEnabled(true);
        googleMap.getUiSettings().setMapToolbarEnabled(false);
        googleMap.getUiSettings().setRotateGesturesEnabled(true);
        googleMap.setMyLocationEnabled(false);
        googleMap.setMapType(GoogleMap.MAP_TYPE_TERRAIN);

        // Initialized before BitmapDescriptorFactory builds the marker icons below.
        MapsInitializer.initialize(context);

        map = googleMap;
        if (map != null) {
            // Airport coordinates are strings parsed as floats, so a non-numeric value throws
            // NumberFormatException. These assignments also undo any moves made by an earlier run.
            departureLatLng = new LatLng(Float.parseFloat(tracker.carrier.flight.departure_airport.latitude), Float.parseFloat(tracker.carrier.flight.departure_airport.longitude));

            arrivalLatLng = new LatLng(Float.parseFloat(tracker.carrier.flight.arrivalAirport.latitude), Float.parseFloat(tracker.carrier.flight.arrivalAirport.longitude));

            // Departure airport
            final MarkerOptions departureAirport = new MarkerOptions()
                    .position(departureLatLng)
                    .title(departureCity + " (" + departureCode + "), " + departureCountryCode)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dept_arrival_marker))
                    .anchor((float) 0.5, (float) 0.97);
            // The 0.5, 0.97 anchor puts the horizontal centre of the icon, near its bottom edge,
            // on the airport point.
            map.addMarker(departureAirport);

            // Center of departure airport.
            // This is a separate marker from the departure airport marker above.
            final MarkerOptions departureIcon = new MarkerOptions()
                    .position(departureLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(2131231489))
                    .anchor(0, 0);

            // Anchored at (0, 0), this untitled icon's top-left corner sits on the airport point.
            map.addMarker(departureIcon);

            // Arrival airport
            final MarkerOptions arrivalAirport = new MarkerOptions()
                    .position(arrivalLatLng)
                    .title(arrivalCity + " (" + arrivalCode + "), " + arrivalCountryCode)
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.ic_dept_arrival_marker))
                    .anchor((float) 0.5, (float) 0.97);
            map.addMarker(arrivalAirport);

            // Center of Arrival airport
            final MarkerOptions arrivalIcon = new MarkerOptions()
                    .position(arrivalLatLng)
                    .icon(BitmapDescriptorFactory.fromResource(2131231489))
                    .anchor(0, 0);
            map.addMarker(arrivalIcon);

            // Draw the full path
            PolylineOptions optionsFullTrack = new PolylineOptions();
            // Both polylines are 5 dp wide, converted to pixels for the current screen.
            optionsFullTrack.width(AppUtils.dpToPx(getApplicationContext(), 5));
            optionsFullTrack.color(getResources().getColor(R.color.text_light));

            List<LatLng> fullWaypoints = new ArrayList<>();

            // Waypoints are used only when there are at least two; otherwise the route is the pair
            // of airports. That fallback is added arrival first, but the two set calls below
            // overwrite both ends, so the line still runs from departure to arrival.
            if (waypoints != null && waypoints.size() > 1) {
                for (FlightWaypoint waypoint : waypoints) {
                    fullWaypoints.add(new LatLng(waypoint.lat, waypoint.lon));
                }
            } else {
                fullWaypoints.add(arrivalLatLng);
                fullWaypoints.add(departureLatLng);
            }

            // Simplification with a 5000 m tolerance drops points lying within about 5 km of the
            // kept line, while keeping the first and last points, so the two end overwrites below
            // always have a start and an end to replace.
            List<LatLng> simplifiedTrackPoints = PolyUtil.simplify(fullWaypoints, simplifyTolerance);

            // Reset the departure and arrival points
            // to make sure they are connected to the markers
            simplifiedTrackPoints.set(0, departureLatLng); // start point
            // For a two-point route this is index 1.
            simplifiedTrackPoints.set(simplifiedTrackPoints.size() - 1, arrivalLatLng); // end point

            optionsFullTrack.addAll(simplifiedTrackPoints);
            // Geodesic drawing curves each segment along the great circle instead of a straight
            // screen line.
            optionsFullTrack.geodesic(true);
            map.addPolyline(optionsFullTrack);

            // Create a simplified version of the current point in the track
            PolylineOptions optionsCurrentTrack = new PolylineOptions();
            optionsCurrentTrack.width(AppUtils.dpToPx(getApplicationContext(), 5));
            optionsCurrentTrack.color(getResources().getColor(R.color.bg_done_button));

            List<LatLng> currentPath = new ArrayList<LatLng>();

            // Show the path completed up to this point.
            // If we don't have positions, estimate based on the progress percentage
            if(positions != null && positions.size() > 1) {
                // Jump filter: a position is accepted only if it lies within maxDistance *
                // closestToDestination metres of the previous one. The factor starts at 1.0 (10
                // km), grows by 0.2 for each rejection in a row (12 km, then 14 km) and goes back
                // to 1.0 after an acceptance.
                Double closestToDestination = 1.0;
                Double maxDistance = 10000.0;

                // Find positions that are closer to the departure airport than the last recorded position
                Integer lastClosePositionIndex = positions.size() - 1;
                FlightPosition lastResort = positions.get(lastClosePositionIndex);
                LatLng lastResortLatLng = new LatLng(lastResort.lat, lastResort.lon);
                // This reference distance, from departure to the final list entry, is never
                // updated in the loop, so every accepted point is compared with the same value.
                Double lastClosestPosition = SphericalUtil.computeDistanceBetween(departureLatLng, lastResortLatLng);

                // Starting from the first position gives it a distance of 0, so it is always
                // accepted and currentPath is non-empty after the loop.
                LatLng previousLatLng = new LatLng(positions.get(0).lat, positions.get(0).lon);
                for (FlightPosition flightPosition : positions) {
                    // This local shadows the currentLatLng field; the field is set only after the
                    // loop.
                    LatLng currentLatLng = new LatLng(flightPosition.lat, flightPosition.lon);
                    Double distance = SphericalUtil.computeDistanceBetween(previousLatLng, currentLatLng);
                    if (distance < maxDistance * closestToDestination) {
                        currentPath.add(currentLatLng);
                        Double positionClosestToDestination = SphericalUtil.computeDistanceBetween(departureLatLng, currentLatLng);
                        if (lastClosestPosition > positionClosestToDestination) {
                            // Records the 1-based place of the latest accepted point that lies
                            // nearer departure than the final entry; a later such point overwrites
                            // it.
                            lastClosePositionIndex = currentPath.size();
                        }
                        closestToDestination = 1.0;
                    } else {
                        // Allow bigger jumps after a skipped position
                        closestToDestination += 0.2;
                    }
                    // previousLatLng advances even past rejected points, so the next distance is
                    // measured from the rejected point.
                    previousLatLng = currentLatLng;
                }

                // Each pass removes index lastClosePositionIndex - 1 and shrinks the list by one,
                // so the loop ends with the first lastClosePositionIndex - 1 points kept. Example:
                // index 3 and size 5 remove three times, leaving 2 points; an index above the size
                // removes nothing.
                while (lastClosePositionIndex <= currentPath.size()) {
                    currentPath.remove(lastClosePositionIndex - 1);
                }

                // Include the departure airport
                currentPath.add(departureLatLng);

                // if an arrival position is closer than 10 km from the arrival airport,
                // then make the arrival position match the arrival airport
                Double startDistance = SphericalUtil.computeDistanceBetween(arrivalLatLng, currentPath.get(0));
                // The departure point was appended first, so get(0) exists even if truncation
                // emptied the list. A first point within 10 km of the arrival airport is replaced
                // by the airport itself.
                if (startDistance < 10000) {
                    currentPath.set(0, arrivalLatLng);
                }

                // Move the departure and arrival LatLngs to recorded positions
                FlightPosition newDepartureLocation = positions.get(Math.min(2, positions.size() - 1));
                departureLatLng = new LatLng(newDepartureLocation.lat, newDepartureLocation.lon);

                FlightPosition newArrivalLocation = positions.get(0);
                arrivalLatLng = new LatLng(newArrivalLocation.lat, newArrivalLocation.lon);

                // The plane marker and the camera use the first point of the flown path.
                currentLatLng = currentPath.get(0);
            } else {
                // The integer percent becomes a fraction, e.g. 40 becomes 0.4, and computeOffset
                // interpolates along the great circle at that fraction.
                float fractionComplete = (float) progressPercent / 100;
                LatLng loc2 = computeOffset(fractionComplete, departureLatLng, arrivalLatLng);

                // Make the flown path start from the departure airport
                currentPath.add(departureLatLng);
                // Draw the line to the location on the flight path
                // that represents the plane's current position
                currentPath.add(loc2);

                // if that position is more than 100 m away from the arrival airport,
                // then set it as the new departure location
                if(SphericalUtil.computeDistanceBetween(arrivalLatLng, loc2) > 100) {
                    // Moving departure to the estimate makes the bearing below point from the
                    // plane toward arrival; within 100 m of arrival the airport pair is kept, so
                    // the bearing is not taken between two nearly coinciding points.
                    departureLatLng = loc2;
                }

                // Round to 5 decimal places
                double lat = Math.round(loc2.latitude * 100000.0) / 100000.0;
                double lon = Math.round(loc2.longitude * 100000.0) / 100000.0;

                currentLatLng = new LatLng(lat,lon);
            }

            // The flown path is simplified with the same tolerance as the full route.
            List<LatLng> simplifiedCurrentTrackPoints = PolyUtil.simplify(currentPath, simplifyTolerance);
            optionsCurrentTrack.addAll(simplifiedCurrentTrackPoints);
            optionsCurrentTrack.geodesic(true);
            map.addPolyline(optionsCurrentTrack);

            // Draw the plane icon at its current position
            if (planeMarkerOptions == null && planeMarker == null) {
                // Calculate the current bearing based on the departure and arrival points
                double lonDiff, y, x, delta;

                // Initial great-circle bearing from departureLatLng to arrivalLatLng: atan2(y, x),
                // where y = cos(lat2)·sin(dLon) and x = cos(lat1)·sin(lat2) −
                // sin(lat1)·cos(lat2)·cos(dLon), giving 0 for north and 90 for east.
                double lat1 = Math.toRadians(departureLatLng.latitude);
                double lon1 = Math.toRadians(departureLatLng.longitude);
                double lat2 = Math.toRadians(arrivalLatLng.latitude);
                double lon2 = Math.toRadians(arrivalLatLng.longitude);

                lonDiff = lon2 - lon1;
                y = Math.cos(lat2) * Math.sin(lonDiff);
                x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(lonDiff);
                delta = Math.atan2(y, x);
                bearing = Math.toDegrees(delta);

                // Wrap the bearing into [-180, 180)
                if (!(bearing >= -180.0) || !(bearing < 180.0)) {
                    // atan2 returns values in [-180, 180], so only exactly 180 gets here: ((180 +
                    // 180) % 360 + 360) % 360 - 180 = -180.
                    bearing = ((bearing - -180.0) % 360.0 + 360.0) % 360.0 + -180.0;
                }

                // Rotated plane icon
                Bitmap planeIcon = BitmapFactoryInstrumentation.decodeResource(getResources(), R.mipmap.ic_plane_marker);
                // The icon is redrawn into a bitmap of the same size, rotated by bearing - 90
                // degrees about its centre; a bearing of 90 leaves it unrotated, and 0 turns it 90
                // degrees anticlockwise.
                Bitmap rotatedBitmap = Bitmap.createBitmap(planeIcon.getWidth(), planeIcon.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(rotatedBitmap);
                canvas.rotate((float) bearing - 90, planeIcon.getWidth() / 2, planeIcon.getHeight() / 2);
                canvas.drawBitmap(planeIcon, 0, 0, null);

                // The title is the airline name, a space, then the airline code followed directly
                // by the flight number.
                planeMarkerOptions = new MarkerOptions()
                        .position(currentLatLng)
                        .title(tracker.carrier.airline.name + " " + tracker.carrier.airline.getAirlineCode() + tracker.carrier.flight_number)
                        .anchor(0.5F, 0.5F)
                        .icon(BitmapDescriptorFactory.fromBitmap(rotatedBitmap));

                planeMarker = map.addMarker(planeMarkerOptions);
                // The info window is opened right away, so the title shows without a tap.
                planeMarker.showInfoWindow();
            }

            // Zoom in on the flight progress
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(currentLatLng, 7));
        }
    }

    /**
     * Get the position along the flight path
     * @param fraction Where along the progress is the plane
     * @param from Departure location
     * @param to Arrival location
     * @return An interpolated latitude and longitude along the flight's path,
     * or the departure location when the two points are too close together
     */
    private LatLng computeOffset(double fraction, LatLng from, LatLng to) {
        // Spherical linear interpolation: each end becomes a unit vector (cos lat·cos lon, cos
        // lat·sin lon, sin lat), the two are weighted by sin((1−f)·a)/sin a and sin(f·a)/sin a,
        // and their sum is turned back into latitude and longitude.
        double lat1 = from.latitude,
                lon1 = from.longitude,
                lat2 = to.latitude,
                lon2 = to.longitude;

        double cosLat1, cosLat2, cosLon1, cosLon2, sinLat1, sinLat2, sinLon1, sinLon2,
                x, y, z, fromRad, toRad;

        fromRad = Math.toRadians(lat1);
        toRad = Math.toRadians(lat2);
        cosLat1 = Math.cos(fromRad);
        cosLat2 = Math.cos(toRad);
        cosLon1 = Math.cos(Math.toRadians(lon1));
        cosLon2 = Math.cos(Math.toRadians(lon2));
        sinLat1 = Math.sin(fromRad);
        sinLat2 = Math.sin(toRad);
        sinLon1 = Math.sin(Math.toRadians(lon1));
        sinLon2 = Math.sin(Math.toRadians(lon2));

        // Central angle in radians: the surface distance divided by 6371009 m, the Earth radius
        // SphericalUtil works with.
        double angle = SphericalUtil.computeDistanceBetween(from, to) / 6371009.0;
        double sinAngle = Math.sin(angle);
        // A sine below 1e-06 means the points nearly coincide or are nearly opposite, and the
        // weights would divide by almost zero, so the start point is returned.
        if (sinAngle < 1e-06) {
            return from;
        }
        // Example: fraction 0 gives weights 1 and 0 (the start point), 0.5 gives equal weights
        // (the great-circle midpoint), and 1 gives the end point.
        double fromWeight = Math.sin((1.0 - fraction) * angle) / sinAngle;
        double toWeight = Math.sin(angle * fraction) / sinAngle;

        x = fromWeight * cosLat1 * cosLon1 + toWeight * cosLat2 * cosLon2;
        y = fromWeight * cosLat1 * sinLon1 + toWeight * cosLat2 * sinLon2;
        z = fromWeight * sinLat1 + toWeight * sinLat2;

        // atan2 against the horizontal length recovers latitude in [-90, 90] and atan2(y, x)
        // recovers longitude in [-180, 180], so the summed vector need not have unit length.
        double lat = Math.atan2(z, Math.sqrt(x * x + y * y));
        double lon = Math.atan2(y, x);
        return new LatLng(Math.toDegrees(lat), Math.toDegrees(lon));
    }
}
