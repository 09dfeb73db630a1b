package com.belbeto.tracker.ui.trackers;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.trackers.detail.TrackerDetailActivity;
import com.belbeto.tracker.ui.trackers.map.TrackerFlightPathActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.MarkerOptions;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 4: the flight path screen opens for a tracker, from its detail's menu. The map renderer is the library's and does not
 * run here, so the test hands the screen a map (the library's GoogleMap over a recording delegate)
 * through its own OnMapReadyCallback and checks the markers it places.
 */
@RunWith(RobolectricTestRunner.class)
public class FlightPathTest extends TrackersTestBase {

    /** A delegate of the given library interface that records MarkerOptions and answers with more of the same. */
    @SuppressWarnings("unchecked")
    public static <T> T recording(Class<T> type, List<MarkerOptions> markers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (args != null && args.length == 1 && args[0] instanceof MarkerOptions) {
                markers.add((MarkerOptions) args[0]);
            }
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) return false;
            if (returns.isPrimitive() && returns != void.class) return 0;
            return returns.isInterface() ? recording(returns, markers) : null;
        });
    }

    @Test
    public void markersComeFromTheTracker() throws Exception {
        trackFlight("AR", "1300", LocalDate.now().plusDays(1));
        TrackerDetailActivity detail = detailFromList();
        shadowOf(detail).clickMenuItem(R.id.action_flight_path);
        TrackerFlightPathActivity path = next(detail, TrackerFlightPathActivity.class);

        List<MarkerOptions> markers = new ArrayList<>();
        BitmapDescriptorFactory.zza(recording(com.google.android.gms.internal.maps.zze.class, markers));
        CameraUpdateFactory.zza(recording(ICameraUpdateFactoryDelegate.class, markers));
        path.onMapReady(new GoogleMap(recording(IGoogleMapDelegate.class, markers)));

        assertEquals("Buenos Aires (EZE), AR", markers.get(0).getTitle());
        assertEquals("Miami (MIA), US", markers.get(2).getTitle());
        assertEquals("Aerolineas Sample AR1300", markers.get(4).getTitle());
    }
}
