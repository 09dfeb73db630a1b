/*
 * Each test builds one airport service screen, from an intent made by forAirport (the airport
 * wrapped under "airport") or from a caller's extras, waits for the server's answer to reach its
 * views, and checks the items shown. Where a list row is tapped, the detail screen is built from
 * the intent the list started, so the extras it passes are checked along the way. Cases cover
 * list-then-detail flows, a page the server chooses to show as web content, airport codes the
 * server has no data for, and the chain from VIP halls, shop categories and promotions.
 */
package com.belbeto.tracker.ui.airports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsActivity;
import com.belbeto.tracker.ui.airports.services.hallvips.AirportServicesHallVipsDetailActivity;
import com.belbeto.tracker.ui.airports.services.maps.AirportServicesMapsActivity;
import com.belbeto.tracker.ui.airports.services.parking.AirportServiceParkingActivity;
import com.belbeto.tracker.ui.airports.services.parking.detail.AirportServiceParkingDetailActivity;
import com.belbeto.tracker.ui.airports.services.promotions.list.PromotionListActivity;
import com.belbeto.tracker.ui.airports.services.regulations.AirportServicesRegulationsActivity;
import com.belbeto.tracker.ui.airports.services.tenants.categories.TenantCategoriesActivity;
import com.belbeto.tracker.ui.airports.services.tenants.details.TenantDetailActivity;
import com.belbeto.tracker.ui.airports.services.tenants.list.TenantListActivity;
import com.belbeto.tracker.ui.airports.services.transportation.detail.AirportServiceTransportDetailActivity;
import com.belbeto.tracker.ui.airports.services.transportation.list.AirportServiceTransportsActivity;
import com.belbeto.tracker.ui.airports.services.webview.ServiceWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job 3: the services of an airport, each showing the back end's items. */
public class AirportServicesTest extends AirportsTestBase {

    @Test
    public void parkingListThenDetail() throws Exception {
        // The intent the airport detail would build for EZE's parking.
        AirportServiceParkingActivity parking = Robolectric.buildActivity(AirportServiceParkingActivity.class,
                forAirport(AirportServiceParkingActivity.class, "EZE")).setup().get();
        waitFor(() -> parking.recyclerView.getAdapter() != null);
        // The adapter is read after it is set; EZE has two parkings, short stay first.
        assertEquals(2, parking.recyclerView.getAdapter().getItemCount());
        assertEquals("Short stay parking", textAt(parking.recyclerView, 0, R.id.name));

        // Tapping by text finds the row wherever the list has laid it out.
        tap(parking.recyclerView, "Long stay parking");
        Intent toDetail = shadowOf(parking).getNextStartedActivity();
        // The detail is keyed by the parking's id, passed as a string extra.
        assertEquals("102", toDetail.getStringExtra("ARG_PARKING_ID"));
        AirportServiceParkingDetailActivity detail = Robolectric.buildActivity(AirportServiceParkingDetailActivity.class, toDetail).setup().get();
        // The detail fills its name after loading, so the wait holds until the text is non-empty.
        waitFor(() -> detail.name.getText().length() > 0);
        assertEquals("Long stay parking", detail.name.getText().toString());
    }

    @Test
    public void parkingShownAsWebPageWhenTheServerSaysSo() throws Exception {
        // For MIA the server's answer makes the screen show a web page instead of a list.
        AirportServiceParkingActivity parking = Robolectric.buildActivity(AirportServiceParkingActivity.class,
                forAirport(AirportServiceParkingActivity.class, "MIA")).setup().get();
        waitFor(() -> parking.layout_web_view.getVisibility() == View.VISIBLE);
        // The page loaded is the URL the server sent.
        assertEquals("https://airport-services.example/mia/parking", shadowOf(parking.webview).getLastLoadedUrl());
    }

    @Test
    public void parkingOfAnAirportTheServerDoesNotServeSaysSo() throws Exception {
        // As the home of an affiliated airport opens it.
        Intent fromHome = new Intent(RuntimeEnvironment.getApplication(), AirportServiceParkingActivity.class)
                .putExtra("ARG_HOME_AFILIATE", true).putExtra("ARG_AIRPORT_CODE", "MEX");
        // An affiliated airport's home passes the code as a plain string with a flag, not the
        // wrapped airport forAirport builds.
        AirportServiceParkingActivity parking = Robolectric.buildActivity(AirportServiceParkingActivity.class, fromHome).setup().get();
        // The screen must have sent the request and then closed itself; the toast tells the user
        // nothing was found.
        waitFor(() -> called("GET /airports/parkings/MEX/") && parking.isFinishing());
        assertEquals(parking.getString(R.string.no_available_results), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void transportListThenDetail() throws Exception {
        AirportServiceTransportsActivity transports = Robolectric.buildActivity(AirportServiceTransportsActivity.class,
                forAirport(AirportServiceTransportsActivity.class, "EZE")).setup().get();
        waitFor(() -> transports.recyclerView.getAdapter() != null);
        assertEquals("Airport bus", textAt(transports.recyclerView, 0, R.id.name));

        tap(transports.recyclerView, "Taxi");
        Intent toDetail = shadowOf(transports).getNextStartedActivity();
        // No wait: the detail's name is read right after setup, from what the list put in the
        // intent.
        AirportServiceTransportDetailActivity detail = Robolectric.buildActivity(AirportServiceTransportDetailActivity.class, toDetail).setup().get();
        assertEquals("Taxi", detail.name.getText().toString());
    }

    @Test
    public void regulationsWebPageAndIndoorMapOpen() throws Exception {
        AirportServicesRegulationsActivity regulations = Robolectric.buildActivity(AirportServicesRegulationsActivity.class,
                forAirport(AirportServicesRegulationsActivity.class, "EZE")).setup().get();
        // The wait holds until exactly one regulation has arrived.
        waitFor(() -> regulations.regulations.size() == 1);
        assertEquals("Liquids", regulations.regulations.get(0).description);

        // A bare intent is enough here: the screen reads only its URL and title extras.
        ServiceWebViewActivity web = Robolectric.buildActivity(ServiceWebViewActivity.class,
                new Intent().putExtra("ARG_URL_SERVICE", "https://airport-services.example/eze/arrivals").putExtra("ARG_TITLE", "Arrivals")).setup().get();
        assertEquals("https://airport-services.example/eze/arrivals", shadowOf(web.webview).getLastLoadedUrl());

        // The service type extra chooses which maps request is sent, here the indoor one the log
        // is checked for.
        AirportServicesMapsActivity maps = Robolectric.buildActivity(AirportServicesMapsActivity.class,
                forAirport(AirportServicesMapsActivity.class, "EZE").putExtra("ARG_MAP_SERVICE_TYPE", "maps_indoor")).setup().get();
        waitFor(() -> called("GET /airports/maps_indoor/EZE/"));
        // The indoor map's container shows once that request has been made.
        assertEquals(View.VISIBLE, maps.mapboxAlriRexContainer.getVisibility());
    }

    @Test
    public void regulationsOfAnAirportTheServerDoesNotKnowEndTheSearch() throws Exception {
        AirportServicesRegulationsActivity regulations = Robolectric.buildActivity(AirportServicesRegulationsActivity.class,
                forAirport(AirportServicesRegulationsActivity.class, "XXX")).setup().get();
        // The test's only check is this wait's condition: the request was sent and the progress
        // dialog no longer shows.
        waitFor(() -> called("GET /airports/regulations/XXX/") && !regulations.progressDialog.isShowing());
    }
    @Test
    public void vipHallShopsAndPromotions() throws Exception {
        AirportServicesHallVipsActivity halls = Robolectric.buildActivity(AirportServicesHallVipsActivity.class,
                forAirport(AirportServicesHallVipsActivity.class, "EZE")).setup().get();
        waitFor(() -> shadowOf(halls).peekNextStartedActivity() != null); // one hall: straight to its detail
        // Built from the intent the hall list started on its own.
        AirportServicesHallVipsDetailActivity hall = Robolectric.buildActivity(AirportServicesHallVipsDetailActivity.class,
                shadowOf(halls).getNextStartedActivity()).setup().get();
        assertEquals("Star Lounge", hall.name.getText().toString());

        TenantCategoriesActivity shops = Robolectric.buildActivity(TenantCategoriesActivity.class,
                forAirport(TenantCategoriesActivity.class, "EZE")).setup().get();
        // Waits for the adapter and for its one category before tapping it.
        waitFor(() -> shops.mRecyclerView.getAdapter() != null && shops.mRecyclerView.getAdapter().getItemCount() == 1);
        tap(shops.mRecyclerView, "Duty free");
        // Each step of the chain is built from the intent the previous screen started when its row
        // was tapped.
        TenantListActivity inCategory = Robolectric.buildActivity(TenantListActivity.class, shadowOf(shops).getNextStartedActivity()).setup().get();
        tap(inCategory.tenantsRecyclerView, "Free Shop EZE");
        TenantDetailActivity shop = Robolectric.buildActivity(TenantDetailActivity.class, shadowOf(inCategory).getNextStartedActivity()).setup().get();
        assertEquals("Free Shop EZE", shop.tenantName.getText().toString());
        // The shop's first location row shows its level and sector.
        assertEquals("Level 1 - B", textAt(shop.tenantRecyclerView, 0, R.id.tv_nivel_sector));

        PromotionListActivity promotions = Robolectric.buildActivity(PromotionListActivity.class,
                forAirport(PromotionListActivity.class, "EZE")).setup().get();
        // The list is read once it is set and holds at least one promotion.
        waitFor(() -> promotions.promotions != null && !promotions.promotions.isEmpty());
        assertEquals("Coffee and croissant", promotions.promotions.get(0).name);
    }
}
