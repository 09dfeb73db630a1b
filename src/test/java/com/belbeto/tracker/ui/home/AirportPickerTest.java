package com.belbeto.tracker.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;
import com.belbeto.tracker.ui.splash.StartTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 3 (and the partner and mega homes of job 2): the airport picker lists the group's airports
 * and opens the home the server names for the one picked.
 */
public class AirportPickerTest extends AppTestBase {

    private DropdownAirportActivity open() throws Exception {
        // As the splash opens it when the home init is not "home".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DropdownAirportActivity.class)
                .putExtra("FROM_ACTIVITY", false);
        DropdownAirportActivity activity = Robolectric.buildActivity(DropdownAirportActivity.class, intent).setup().get();
        waitFor(() -> activity.airportsAdapter.getItemCount() == 2);
        activity.airportList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        activity.airportList.layout(0, 0, 1080, 1920);
        return activity;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Picks the row's airport and opens the home the splash would have opened for it. */
    private Activity pick(int position) throws Exception {
        StartTest.logIn();
        DropdownAirportActivity activity = open();
        row(activity.airportList, position).findViewById(R.id.base_layout).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertTrue(activity.isFinishing());
        Intent home = shadowOf(activity).getNextStartedActivity();
        Activity shown = Robolectric.buildActivity(Class.forName(home.getComponent().getClassName()).asSubclass(Activity.class), home)
                .setup().get();
        waitFor(() -> server.log.contains("GET /menu"));
        return shown;
    }

    @Test
    public void listsTheAirportsAndOpensThePartnerHomeWithTheLastAirports() throws Exception {
        DropdownAirportActivity activity = open();
        assertEquals("Partner airports", activity.groupName.getText().toString());
        assertEquals("Mexico City International (MEX) - MEXICO CITY",
                ((android.widget.TextView) row(activity.airportList, 0).findViewById(R.id.airport_name)).getText().toString());
        // Mexico City's screen is a partner template (PP1).
        Activity home = pick(0);
        assertEquals("com.belbeto.tracker.ui.home.pl.PLActivity", home.getClass().getName());
        waitFor(() -> StartTest.shows(home.getWindow().getDecorView(), "Mexico City International (MEX)"));
        assertTrue(server.log.contains("GET /user_last_airports") && server.log.contains("GET /user_last_destinations"));
    }

    @Test
    public void anAirportWithAMixedTemplateOpensTheMegaScreenWithItsSections() throws Exception {
        Activity home = pick(1);
        assertEquals("com.belbeto.tracker.ui.home.mega_screen.MegaScreenActivity", home.getClass().getName());
        assertTrue(StartTest.shows(home.getWindow().getDecorView(), "Hotels in Cancun"));
        assertTrue(StartTest.shows(home.getWindow().getDecorView(), "Reef snorkel"));
        // The hotel block opens the hotel search of its place.
        shadowOf(home).clearNextStartedActivities();
        assertTrue(StartTest.tap(home.getWindow().getDecorView(), "Beach hotel"));
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals("com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity", search.getComponent().getClassName());
    }

    @Test
    public void searchNarrowsTheListToTheMatchingAirports() throws Exception {
        DropdownAirportActivity activity = open();
        activity.searchText.setText("cancun");
        assertEquals(1, activity.airportsAdapter.getItemCount());
    }
}
