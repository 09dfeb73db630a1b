/*
 * Drives the app from a logged-in start through the classic home screen to the full map. It checks
 * that the "Map around me" block opens the map screen with a marker at a simulated position. It
 * also checks that a home whose maps block is of the indoor type shows a toast and starts nothing.
 * Both tests build the home from the intent that ActivityUtils.openScreen starts from a plain
 * caller activity, using the first seeded screen in the test server's store. The markers helper
 * hands the map screen a GoogleMap built over recording delegates, so marker options can be read
 * back without the map renderer.
 */
package com.belbeto.tracker.ui.home;

import static com.belbeto.tracker.ui.home.AirportPickerTest.tapText;
import static com.belbeto.tracker.ui.trackers.FlightPathTest.recording;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.full_map.FullMapActivity;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import com.belbeto.tracker.ui.splash.StartTest;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.util.ActivityUtils;

/**
 * Job 2: the full map opens from the classic home's maps block at the device's position (read
 * through Play services' fused location client). The map renderer is the library's and does not
 * run here, so the test hands the screen a map over a recording delegate through its own callback.
 */
public class FullMapTest extends AppTestBase {

    @Test
    public void theHomesMapsBlockShowsTheDevicesPositionOnTheFullMap() throws Exception {
        StartTest.logIn();
        // Both location permissions are granted before the map screen is built. The fix is then
        // simulated on the shadow LocationManager with the same coordinates the marker assertions
        // below expect.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location madrid = new Location(LocationManager.GPS_PROVIDER);
        madrid.setLatitude(40.4168);
        madrid.setLongitude(-3.7038);
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class)).simulateLocation(madrid);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityUtils.openScreen(caller, new Gson().fromJson(server.store.seed("screens").get(0), Screen.class));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        // Drops intents started while the home set itself up, so the next started activity read
        // below is the one the tap caused.
        shadowOf(home).clearNextStartedActivities();
        tapText(home, "Map around me");
        Intent map = shadowOf(home).getNextStartedActivity();
        assertEquals(FullMapActivity.class.getName(), map.getComponent().getClassName());

        // The first recorded marker is compared within 1e-9, so the simulated coordinates 40.4168
        // and -3.7038 must reach the marker essentially unchanged.
        List<MarkerOptions> markers = markers(Robolectric.buildActivity(FullMapActivity.class, map).setup().get());
        assertEquals(40.4168, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(-3.7038, markers.get(0).getPosition().longitude, 1e-9);
    }

    @Test
    public void anIndoorMapsBlockOfAHomeWithoutAnAirportSaysThereIsNoMap() throws Exception {
        StartTest.logIn();
        JsonObject welcome = server.store.seed("screens").get(0).getAsJsonObject().deepCopy();
        // Only the deep copy is edited, so the seeded screen stays as it was for other tests;
        // block index 4 is the one whose type becomes indoors_maps.
        welcome.getAsJsonArray("blocks").get(4).getAsJsonObject().addProperty("type", "indoors_maps");
        // As in a new process: the home keeps the last screen it showed in a static field.
        Screen before = HomeActivity.screenData;
        HomeActivity.screenData = null;
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            ActivityUtils.openScreen(caller, new Gson().fromJson(welcome, Screen.class));
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
            shadowOf(home).clearNextStartedActivities();
            tapText(home, "Map around me");
            assertEquals(home.getString(R.string.not_available_result_maps), ShadowToast.getTextOfLatestToast());
            // A null next started activity means the tap produced only the toast and opened no
            // screen.
            assertNull(shadowOf(home).getNextStartedActivity());
        } finally {
            // Restoring in finally keeps the static field as it was for later tests, even when an
            // assertion above fails.
            HomeActivity.screenData = before;
        }
    }

    /** The markers the screen puts on a map handed to its own callback. */
    static List<MarkerOptions> markers(FullMapActivity screen) {
        List<MarkerOptions> markers = new ArrayList<>();
        // Both recording delegates are given the same list. The camera factory's delegate is
        // installed before onMapReady runs, and the helper returns that list once the screen has
        // used the map.
        CameraUpdateFactory.zza(recording(ICameraUpdateFactoryDelegate.class, markers));
        screen.onMapReady(new GoogleMap(recording(IGoogleMapDelegate.class, markers)));
        return markers;
    }
}
