package com.belbeto.tracker.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.AppTestBase;
import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 3: the airport picker lists the group's airports and opens the home of the one picked. */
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

    @Test
    public void listsTheAirportsAndOpensTheHomeTheServerNamesForThePickedOne() throws Exception {
        DropdownAirportActivity activity = open();
        assertEquals("Partner airports", activity.groupName.getText().toString());
        View mex = row(activity.airportList, 0);
        assertEquals("Mexico City International (MEX) - MEXICO CITY",
                ((android.widget.TextView) mex.findViewById(R.id.airport_name)).getText().toString());

        mex.findViewById(R.id.base_layout).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent home = shadowOf(activity).getNextStartedActivity();
        // Mexico City's screen is a partner template (PP1): the partner home opens.
        assertEquals("com.belbeto.tracker.ui.home.pl.PLActivity", home.getComponent().getClassName());
        assertTrue(server.log.contains("GET /screens/home/"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void searchNarrowsTheListToTheMatchingAirports() throws Exception {
        DropdownAirportActivity activity = open();
        activity.searchText.setText("cancun");
        assertEquals(1, activity.airportsAdapter.getItemCount());
    }
}
