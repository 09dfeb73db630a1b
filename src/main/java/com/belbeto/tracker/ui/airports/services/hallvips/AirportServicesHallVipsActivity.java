/*
 * Shows the VIP halls of one airport. onCreate shows a blocking progress dialog, builds a
 * HallVipsPresenter over the vipHalls list and asks it to load halls for an airport code taken
 * from the intent. The HallVipsListView callbacks showSingleResult, showResultList and hideLoading
 * each dismiss the dialog. With a single result the detail screen opens at once; with more, a list
 * appears and a tap on a row opens the same screen. The activity, the presenter and the adapter
 * share vipHalls by reference, so the callbacks read whatever the presenter has put there.
 */
package com.belbeto.tracker.ui.airports.services.hallvips;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportVipHall;

import app.ui.base.BasePresenter;
import app.ui.base.ItemClickListener;
import app.airports.hallvips.HallVipsListView;
import app.airports.hallvips.HallVipsPresenter;
import app.airports.hallvips.HallVipsView;

import app.util.ViewUtils;

import org.parceler.Parcels;

import java.util.ArrayList;
import java.util.List;

public class AirportServicesHallVipsActivity extends AppCompatActivity implements ItemClickListener, HallVipsListView {
    @BindView(R.id.hallvips_list) public RecyclerView mRecyclerView;
    @BindView(R.id.layout_recycler) public RelativeLayout contentRecyclerView;
    @BindView(R.id.emptyList) public TextView emptyText;

    /**
     * Shown in onCreate before loading starts and dismissed by each result callback; touching
     * outside does not cancel it.
     */
    public ProgressDialog progressDialog;

    // Presenter
    public HallVipsView presenter;

    // Airport info
    public String airportCode;
    /**
     * Created empty here and handed by reference to the presenter and later the adapter, so all
     * three read the same hall list.
     */
    public List<AirportVipHall> vipHalls = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airport_services_hallvips);
        // Binds the @BindView fields; must follow setContentView so the ids exist.
        ButterKnife.bind(this);

        progressDialog = new ProgressDialog(this);

        // Initialize toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // RecyclerView
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        String loading = getString(R.string.searching);
        progressDialog.setMessage(loading);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(true);
        progressDialog.setCanceledOnTouchOutside(false);
        // Shown before the load starts, so a dialog is up for the result callbacks to dismiss.
        progressDialog.show();

        // The presenter must exist before the branches below call loadVipHalls on it.
        setPresenter(new HallVipsPresenter(AirportServicesHallVipsActivity.this, vipHalls));

        // Two launch paths: an intent with ARG_HOME_AFILIATE carries the airport code as a plain
        // string, and any other intent carries a wrapped Airport under "airport".
        if (getIntent().hasExtra("ARG_HOME_AFILIATE")) {
            // Get data from intent
            airportCode = getIntent().getStringExtra("ARG_AIRPORT_CODE");
            ((HallVipsPresenter) presenter).loadVipHalls(airportCode);
        } else {
            Airport airport = (Airport) ViewUtils.getWrappedExtra(this, "airport");
            // Without an Airport or its code nothing is loaded and an error is shown instead.
            if (airport != null && airport.code != null) {
                ((HallVipsPresenter)presenter).loadVipHalls(airport.code);
            } else {
                ViewUtils.showError(this, R.string.fc_api_error, this, 1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showSingleResult() {
        // Requires vipHalls to hold at least one hall; the first one is wrapped with Parceler, and
        // this activity finishes, so back from the detail screen skips the list.
        progressDialog.dismiss();
        Intent intent = new Intent(AirportServicesHallVipsActivity.this, AirportServicesHallVipsDetailActivity.class);
        intent.putExtra("AirportHallVip", Parcels.wrap(vipHalls.get(0)));
        startActivity(intent);
        finish();
    }

    @Override
    public void showResultList() {
        progressDialog.dismiss();
        // A new adapter is built on each call over the shared vipHalls, and row clicks reach
        // onItemClick through the listener set on it.
        contentRecyclerView.setVisibility(View.VISIBLE);
        AirportServicesHallVipsRecyclerViewAdapter adapter = new AirportServicesHallVipsRecyclerViewAdapter(this, vipHalls);
        mRecyclerView.setAdapter(adapter);
        adapter.listener = this;
    }

    @Override
    public void hideLoading() {
        // Empty-result path: the container is shown with the empty text visible and the list
        // hidden.
        progressDialog.dismiss();
        contentRecyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.VISIBLE);
        mRecyclerView.setVisibility(View.GONE);
    }

    @Override
    public void showMessage(int messageResource) {
        Toast.makeText(this, messageResource, Toast.LENGTH_LONG).show();
    }

    public void setPresenter(BasePresenter presenter) {
        // Any BasePresenter other than a HallVipsPresenter throws ClassCastException here.
        this.presenter = (HallVipsPresenter) presenter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // position comes from the row holder and is used directly as an index into vipHalls; this
        // activity stays open, so back returns to the list.
        Intent intent = new Intent(AirportServicesHallVipsActivity.this, AirportServicesHallVipsDetailActivity.class);
        intent.putExtra("AirportHallVip", Parcels.wrap(vipHalls.get(position)));
        startActivity(intent);
    }
}
