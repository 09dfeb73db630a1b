/*
 * Tests the city tab of the activities search. A deep link with destination 100 loads Madrid and
 * must close its waiting dialog, and the search then passes the city on. barcelonaSearched types a
 * partial city name, picks the first suggestion and a date, taps search and builds the results
 * screen from the started Intent. The same typed search also runs under an Arabic locale, and both
 * runs must return result groups.
 */
package com.belbeto.tracker.ui.cyrovia.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;

import com.belbeto.tracker.ui.cyrovia.P8TestBase;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.activities.search.fragment.ActivitiesSearchByCityFragment;
import com.belbeto.tracker.ui.cyrovia.activities.search_result.ActivitiesSearchResultActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The activities search by city: the deep link's wait, and a second city typed. */
public class ActivitiesCityTest extends P8TestBase {

    @Test
    public void theDeepLinksWaitClosesOnceItsCityIsLoaded() throws Exception {
        ActivitiesSearchActivity screen = ActivitiesTest.search(new Intent(Intent.ACTION_VIEW,
                Uri.parse("belbetotracker://activities?destination_ids=100&date_from=2030-04-01&date_to=2030-04-03")));
        // The fragment's selectedDestination is set only once the link's city has loaded from the
        // back end.
        waitFor(() -> "Madrid".equals(screen.pagerAdapter.cityFragment.selectedDestination));
        // A progress dialog was shown for the wait, and it must be dismissed by now.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(screen.searchActivityFAB);
        assertEquals("Madrid", shadowOf(screen).getNextStartedActivity().getStringExtra("ARG_DESTINATION_NAME"));
    }

    @Test
    public void aSecondCityTypedFindsItsActivities() throws Exception {
        ActivitiesSearchResultActivity results = barcelonaSearched();
        waitFor(() -> results.adapter.groups.size() > 0);
        assertEquals("Options available near Barcelona", results.activityResultHeaderTitle.getText().toString());
    }

    @Test
    @Config(qualifiers = "+ar")
    public void aCityTypedInArabicFindsItsActivities() throws Exception {
        ActivitiesSearchResultActivity results = barcelonaSearched();
        // The dates go to the back end in its own digits, whatever the phone's language.
        waitFor(() -> results.adapter.groups.size() > 0);
    }

    /** "Barc" typed in the city tab, its suggestion and a date picked, the search tapped: the results screen. */
    private ActivitiesSearchResultActivity barcelonaSearched() throws Exception {
        ActivitiesSearchActivity screen = ActivitiesTest.search(new Intent(RuntimeEnvironment.getApplication(),
                ActivitiesSearchActivity.class).putExtra("ARG_SERVICE_TYPES", "attraction,guide"));
        ActivitiesSearchByCityFragment city = screen.pagerAdapter.cityFragment;
        // Tapped first to give the field focus, as a user does before typing.
        tap(city.autocompleteDestination);
        city.autocompleteDestination.setText("Barc");
        // Suggestions come from the back end, so the adapter is empty until they arrive.
        waitFor(() -> city.autocompleteDestination.getAdapter().getCount() > 0);
        // The suggestion picked (the host shows no drop-down: its activity window reports no visibility).
        city.autocompleteDestination.getOnItemClickListener().onItemClick(null, null, 0, 0);
        // Month 3 is April, since picker months count from zero, so the search starts on 1 April
        // 2030.
        city.fromDateListener.onDateSet(null, 2030, 3, 1);
        tap(screen.searchActivityFAB);
        ActivitiesSearchResultActivity results = Robolectric.buildActivity(ActivitiesSearchResultActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        return results;
    }
}
