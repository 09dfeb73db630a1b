/*
 * The progress shown in onCreate is hidden by whichever presenter callback arrives: showServices,
 * openWebView or showError. The activity is both the presenter's view and the adapter's click
 * callback, so a row tap comes back to onServiceSelected.
 */
package com.belbeto.tracker.ui.airports.services.parking;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportServiceBasicItem;
import com.belbeto.tracker.ui.airports.services.parking.detail.AirportServiceParkingDetailActivity;

import app.airport.parking.AirportParkingActionListener;
import app.airport.parking.AirportParkingPresenter;
import app.airport.parking.AirportParkingView;
import app.api.client.CyroviaAirportClient;
import app.ui.base.BaseProgressActivity;
import app.util.ViewUtils;

import java.util.ArrayList;

/**
 * Lists the parking services of an airport through AirportParkingPresenter: a list, or a web page
 * when the server says so. The airport comes as ARG_AIRPORT_CODE from the home screen
 * (ARG_HOME_AFILIATE) or as the "airport" extra from the airport detail. A tapped service opens
 * its detail by id.
 */
public class AirportServiceParkingActivity extends BaseProgressActivity implements AirportParkingView, AirportParkingActionListener {

    /**
     * Containers from the layout shared with the Wi-Fi screen: one holds the list, the other the
     * WebView. showServices and openWebView each make their own container visible and leave the
     * other as the layout set it.
     */
    public RelativeLayout layout_recycler;
    public RelativeLayout layout_web_view;
    public RecyclerView recyclerView;
    public WebView webview;

    public AirportParkingPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_services_hallvips);
        layout_recycler = findViewById(R.id.layout_recycler);
        layout_web_view = findViewById(R.id.layout_web_view);
        recyclerView = findViewById(R.id.hallvips_list);
        webview = findViewById(R.id.webview);

        // The presenter is built with this activity as its view and the shared
        // CyroviaAirportClient instance; it must exist before the load call at the end of
        // onCreate.
        presenter = new AirportParkingPresenter(this, CyroviaAirportClient.getInstance());

        setSupportActionBar(findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The title is replaced only when the caller passes ARG_TITLE; otherwise the default
            // title stays.
            if (getIntent().hasExtra("ARG_TITLE"))
                getSupportActionBar().setTitle(getIntent().getStringExtra("ARG_TITLE"));
        }

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        showProgress(getString(R.string.searching));

        // Only the presence of ARG_HOME_AFILIATE is checked, not its value. With it, the code
        // comes as a string extra; without it, the code comes from the Airport extra, which may be
        // absent and then passes null.
        if (getIntent().hasExtra("ARG_HOME_AFILIATE")) {
            presenter.loadParkingServices(getIntent().getStringExtra("ARG_AIRPORT_CODE"));
        } else {
            Airport airport = (Airport) ViewUtils.readExtra(this, "airport");
            presenter.loadParkingServices(airport != null ? airport.code : null);
        }
    }

    @Override
    public void showServices(ArrayList<AirportServiceBasicItem> items) {
        hideProgress();
        layout_recycler.setVisibility(View.VISIBLE);
        AirportServiceParkingAdapter adapter = new AirportServiceParkingAdapter(this, items);
        // callback is set before the adapter is attached, so the first tap already reaches
        // onServiceSelected.
        adapter.callback = this;
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void openWebView(String url) {
        hideProgress();
        layout_web_view.setVisibility(View.VISIBLE);
        // JavaScript is enabled, and a plain WebViewClient makes links load in this WebView rather
        // than in a browser.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);
    }

    /**
     * Codes from the presenter: 2 no results, 502 no connection, 998 no airport, others a generic
     * error. The screen closes after the message.
     */
    @Override
    public void showError(int errorCode) {
        hideProgress();
        // Any code other than 2 or 502 falls to the generic message; for example, 500 shows
        // fc_api_error.
        switch (errorCode) {
            case 2:
                Toast.makeText(this, R.string.no_available_results, Toast.LENGTH_LONG).show();
                break;
            case 502:
                Toast.makeText(this, R.string.alert_conection, Toast.LENGTH_LONG).show();
                break;
            default:
                Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_LONG).show();
                break;
        }
        // finish runs after every message, and the Toast still shows because it is not tied to
        // this activity's window.
        finish();
    }

    @Override
    public void onServiceSelected(AirportServiceBasicItem item) {
        Intent intent = new Intent(this, AirportServiceParkingDetailActivity.class);
        // The id travels as a String, so id 42 becomes "42" and the extra is a string, not an int.
        intent.putExtra("ARG_PARKING_ID", String.valueOf(item.id));
        startActivity(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
