package com.belbeto.tracker.ui.airports;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkManagerImpl;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.model.Airport;
import com.squareup.picasso.Picasso;

import org.junit.After;
import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Airport tests: Application.onCreate sets process-wide singletons (Picasso, WorkManager) that
 * refuse a second set; each test gets a new Application in the same process, so they are cleared
 * after each test.
 */
public abstract class AirportsTestBase extends AppTestBase {

    @After
    public void clearAppSingletons() throws Exception {
        Field picasso = Picasso.class.getDeclaredField("singleton");
        picasso.setAccessible(true);
        picasso.set(null, null);
        WorkManagerImpl.setDelegate(null);
    }

    /** The intent the airport detail builds for a service screen: the airport in "airport". */
    static Intent forAirport(Class<?> screen, String code) {
        Airport airport = new Airport();
        airport.code = code;
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("airport", Parcels.wrap(airport));
    }

    /** Lays the list out and reads a text of one row. */
    static String textAt(RecyclerView list, int row, int id) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Whether the app sent this request ("METHOD /path/"). */
    static boolean called(String request) {
        return server.log.contains(request);
    }
}
