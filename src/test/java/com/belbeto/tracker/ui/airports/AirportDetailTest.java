package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belbeto.tracker.model.home.pl.ActionRequest;
import com.belbeto.tracker.ui.AirportAlertsActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailActivity;
import com.belbeto.tracker.ui.airports.detail.AirportDetailFragmentNewDesign;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingActivity;
import com.belbeto.tracker.ui.airports.services.webview.ServiceWebViewActivity;

import airport.detail.presenter.AirportDetailPresenterImpl;

import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the airport's data, services and alerts from the back end; arrivals and a service open. */
public class AirportDetailTest extends AirportsTestBase {

    @Test
    public void detailShowsAirportServicesAlertsAndArrivals() throws Exception {
        Intent fromList = new Intent(RuntimeEnvironment.getApplication(), AirportDetailActivity.class)
                .putExtra("airportType", "search").putExtra("airportCode", "EZE");
        AirportDetailActivity detail = Robolectric.buildActivity(AirportDetailActivity.class, fromList).setup().get();
        waitFor(() -> detail.detailFragment != null && !detail.detailFragment.categories.isEmpty());
        AirportDetailFragmentNewDesign fragment = detail.detailFragment;
        assertEquals("Ministro Pistarini International", fragment.mAirportName.getText().toString());
        assertEquals("1", fragment.bubbleNotifications.getText().toString());
        assertTrue(fragment.categories.contains("deliveries"));

        detail.onItemClick(null, fragment.categories.indexOf("parkings"));
        assertEquals(AirportServiceParkingActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());

        // Arrivals are wired once a partner airport's screen answer ("home") meets the services.
        ActionRequest partner = new Gson().fromJson("{\"next_screen\":\"home\",\"airport_code\":\"EZE\"}", ActionRequest.class);
        ((AirportDetailPresenterImpl) detail.getPresenter()).handleActionRequest(partner);
        fragment.arrivesButton.getChildView().performClick(); // the ripple hands its listener to its child
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent arrivals = shadowOf(detail).getNextStartedActivity();
        assertEquals(ServiceWebViewActivity.class.getName(), arrivals.getComponent().getClassName());
        assertEquals("https://airport-services.example/eze/arrivals", arrivals.getStringExtra("ARG_URL_SERVICE"));

        fragment.callPhonebookLayout.performClick();
        Intent phonebook = shadowOf(detail).getNextStartedActivity();
        assertEquals("PHONEBOOK_CATEGORY", phonebook.getStringExtra("requested_permission"));

        fragment.bubbleNotifications.performClick();
        AirportAlertsActivity alerts = Robolectric.buildActivity(AirportAlertsActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitFor(() -> alerts.airport != null);
        assertEquals("(EZE) Ministro Pistarini International", alerts.airlineHeader.getText().toString());
        assertEquals("Fog: departures delayed", alerts.timelogAdapter.getItem(0).message);
    }
}
