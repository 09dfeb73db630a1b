/*
 * Screen that lists an airport's regulations. onCreate sets the layout and finds the toolbar
 * through ViewUtils.findToolbar. It then creates a RegulationsPresenter that is given this
 * activity and its regulations list, and starts a load for an airport code taken from one of two
 * extras paths. loadRegulations prepares the RecyclerView and shows a "searching" progress message
 * before handing the code to the presenter. The presenter answers through showRegulations, which
 * wraps the same shared list in a new adapter, or through showEmptyRegulations.
 */
package com.belbeto.tracker.ui.airports.services.regulations;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.airport.regulations.RegulationsListView;
import app.airport.regulations.RegulationsPresenter;
import app.airport.regulations.RegulationsView;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.AirportRegulation;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

public class AirportServicesRegulationsActivity extends BaseProgressActivity implements RegulationsListView {

    /**
     * Created empty here and handed to the presenter; showRegulations reads this same list, so it
     * must already be filled when that callback arrives.
     */
    public List<AirportRegulation> regulations = new ArrayList<>();

    public RegulationsView presenter;

    public String TAG = AirportServicesRegulationsActivity.class.getSimpleName();

    @BindView(R.id.regulations_list)
    public RecyclerView mRecyclerView;

    @BindView(R.id.emptyList)
    public TextView emptyList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ViewUtils.findToolbar is given the layout id along with the toolbar id; no other
        // setContentView call appears in onCreate.
        Toolbar toolbar = (Toolbar) ViewUtils.findToolbar(this, R.layout.activity_airport_services_regulations, this, R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // This local shadows the presenter field; setPresenter stores it in the field.
        RegulationsPresenter presenter = new RegulationsPresenter(this, regulations);

        setPresenter(presenter);

        if(getIntent().getExtras() != null) {
            // When ARG_HOME_AFILIATE is present, the code comes from ARG_AIRPORT_CODE. Otherwise
            // it comes from the Airport extra, and a missing Airport or an empty code skips the
            // load.
            if(getIntent().hasExtra("ARG_HOME_AFILIATE")){
                String airportCode = getIntent().getStringExtra("ARG_AIRPORT_CODE");

                loadRegulations(airportCode);
            }
            else {
                Airport airport = (Airport) ViewUtils.getExtra(this, "airport");

                if (airport != null && !TextUtils.isEmpty(airport.code))
                    loadRegulations(airport.code);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void setPresenter(BasePresenter presenter) {
        // Casts to RegulationsPresenter, which is narrower than the field's RegulationsView type,
        // so any other presenter throws ClassCastException.
        this.presenter = (RegulationsPresenter) presenter;
    }

    @Override
    public void showRegulations() {

        // Reads the first regulation, so the list must hold at least one entry when this is
        // called.
        Log.i(TAG,"onAirportServicesRegulationsRecyclerViewAdapter: ---> "+ regulations.get(0).items.size());

        // A new adapter is built on each call over the shared list.
        AirportRegulationsRecyclerViewAdapter adapter = new AirportRegulationsRecyclerViewAdapter(this, regulations);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyRegulations() {
        // Only reveals the empty message; the RecyclerView is left as it is.
        emptyList.setVisibility(View.VISIBLE);
    }

    /**
     * The layout manager is set before loading so the RecyclerView is ready when showRegulations
     * attaches the adapter. The progress message is shown before the presenter starts loading.
     */
    public final void loadRegulations(String airportCode) {
        mRecyclerView.setHasFixedSize(true);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        showLoading(getString(R.string.searching));

        RegulationsPresenter presenter = (RegulationsPresenter) this.presenter;
        presenter.loadRegulations(airportCode);
    }
}
