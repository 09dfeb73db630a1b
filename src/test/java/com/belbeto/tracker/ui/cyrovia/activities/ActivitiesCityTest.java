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

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The activities search by city: the deep link's wait. */
public class ActivitiesCityTest extends P8TestBase {

    @Test
    public void theDeepLinksWaitClosesOnceItsCityIsLoaded() throws Exception {
        ActivitiesSearchActivity screen = ActivitiesTest.search(new Intent(Intent.ACTION_VIEW,
                Uri.parse("belbetotracker://activities?destination_ids=100&date_from=2030-04-01&date_to=2030-04-03")));
        waitFor(() -> "Madrid".equals(screen.pagerAdapter.cityFragment.selectedDestination));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        tap(screen.searchActivityFAB);
        assertEquals("Madrid", shadowOf(screen).getNextStartedActivity().getStringExtra("ARG_DESTINATION_NAME"));
    }
}
