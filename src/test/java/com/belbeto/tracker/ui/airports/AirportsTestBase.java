package com.belbeto.tracker.ui.airports;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.ui.AccountTestBase;

import org.parceler.Parcels;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** Airport tests: the intents the airport screens build, reading their lists and tapping their rows. */
public abstract class AirportsTestBase extends AccountTestBase {

    /** The intent the airport detail builds for a service screen: the airport in "airport". */
    static Intent forAirport(Class<?> screen, String code) {
        Airport airport = new Airport();
        airport.code = code;
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("airport", Parcels.wrap(airport));
    }

    /** Reads a text of one row, the list scrolled to it as a user would. */
    static String textAt(RecyclerView list, int row, int id) {
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    /** Taps the row of the list that shows this text, where a finger on the text lands. */
    static void tap(RecyclerView list, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        ArrayList<View> shown = new ArrayList<>();
        list.findViewsWithText(shown, text, View.FIND_VIEWS_WITH_TEXT);
        tap(shown.get(0));
    }

    /** Whether the app sent this request ("METHOD /path/"). */
    static boolean called(String request) {
        return server.log.contains(request);
    }
}
