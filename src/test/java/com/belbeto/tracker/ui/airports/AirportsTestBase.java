package com.belbeto.tracker.ui.airports;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.AccountTestBase;

import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

/** Airport tests: the intents the airport screens build, and reading their lists. */
public abstract class AirportsTestBase extends AccountTestBase {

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
