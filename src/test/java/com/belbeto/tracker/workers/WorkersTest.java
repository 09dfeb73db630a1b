/*
 * Runs the app's WorkManager jobs under Robolectric and checks their effect on the test back end
 * or on the local database: an install-open event posted with the worker's input data, and the
 * airport list stored by the jobs that run at app start.
 */
package com.belbeto.tracker.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.robolectric.RuntimeEnvironment;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.activeandroid.query.Select;
import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.model.Airport;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.List;

/** The background workers, run by WorkManager. */
public class WorkersTest extends AppTestBase {

    private static void enqueue(OneTimeWorkRequest request) {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).enqueue(request);
    }

    @Test
    public void installWorkerReportsTheOpening() throws Exception {
        enqueue(new OneTimeWorkRequest.Builder(EventInstallOpenWork.class)
                .setInputData(new Data.Builder().putString("latitude", "19.43").putString("longitude", "-99.13")
                        .putString("country", "Mexico").build())
                .build());
        waitFor(() -> server.log.contains("POST /events/open/"));
        // The event checked is the last row in events_open, the most recent one stored.
        JsonObject event = server.store.table("events_open").get(server.store.table("events_open").size() - 1);
        assertEquals("android", event.get("platform").getAsString());
        assertEquals("Mexico", event.get("country").getAsString());
    }

    @Test
    public void appStartStoresTheAirportList() throws Exception {
        runScheduledJobs();
        // The local Airport table is read through ActiveAndroid again and again until it holds
        // rows.
        waitFor(() -> !new Select().from(Airport.class).execute().isEmpty());
        List<Airport> airports = new Select().from(Airport.class).execute();
        assertFalse(airports.isEmpty());
    }
}
