package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.airports.detail.AirportDetailActivity;
import com.belbeto.tracker.ui.airports.list.AirportListActivity;

import airport.list.adapter.NearlyAirportsAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Executors;

/** Job 1, from a fresh install: the nearby airports from a position, the search by text, and opening one. */
public class AirportListTest extends AirportsTestBase {

    /**
     * A fresh install: the Application's periodic airport update runs (the device's scheduler
     * starts it) and fills the airport table, then the list opens as the drawer's row opens it.
     */
    private AirportListActivity open() throws Exception {
        runScheduledJobs();
        waitFor(() -> Airport.getAll().size() == 4);
        // The stored airports load in an AsyncTask: a fresh executor, so that tasks earlier tests
        // left in AsyncTask's shared serial queue do not hold it up.
        ShadowPausedAsyncTask.overrideExecutor(Executors.newSingleThreadExecutor());
        AirportListActivity list = Robolectric.buildActivity(AirportListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AirportListActivity.class)).setup().get();
        waitFor(() -> list.googleApiClient != null);
        return list;
    }

    @Test
    public void nearbyFromPositionSortedThenSearchAndOpen() throws Exception {
        AirportListActivity list = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // The device is in Montevideo: the nearby button reads its position through Play services.
        Location montevideo = new Location(LocationManager.GPS_PROVIDER);
        montevideo.setLatitude(-34.9);
        montevideo.setLongitude(-56.16);
        shadowOf((LocationManager) list.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf((LocationManager) list.getSystemService(LocationManager.class)).simulateLocation(montevideo);
        tap(list.mNearlyAirportButton);
        waitFor(() -> list.mNearlyAirports.getAdapter() != null);
        NearlyAirportsAdapter nearby = (NearlyAirportsAdapter) list.mNearlyAirports.getAdapter();
        assertEquals("EZE", nearby.airports.get(0).getmAirportCode());
        assertEquals("MIA", nearby.airports.get(1).getmAirportCode());
        assertEquals("MAD", nearby.airports.get(2).getmAirportCode());

        tap(list.mAirportSearcher);
        list.mAirportSearcher.setText("Pistarini");
        waitFor(() -> list.adapter.getItemCount() == 1 && list.airportsLayout.getVisibility() == View.VISIBLE);
        assertEquals("Ministro Pistarini International (EZE)", textAt(list.mRecyclerView, 0, R.id.full_name));
        tap(list.mRecyclerView, "Ministro Pistarini International");
        Intent toDetail = shadowOf(list).getNextStartedActivity();
        assertEquals(AirportDetailActivity.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("EZE", toDetail.getStringExtra("airportCode"));
    }

    @Test
    public void withoutLocationPermissionTheCodesMessageShows() throws Exception {
        AirportListActivity list = open();
        shadowOf((LocationManager) list.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        tap(list.mNearlyAirportButton);
        assertEquals(list.getString(R.string.please_turn_on_gps), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, list.mNearlyAirportLayout.getVisibility());
    }
}
