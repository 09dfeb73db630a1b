/*
 * Shows an airport's tenant promotions in a vertical list and opens a detail screen for the one
 * tapped. onCreate sets up the toolbar, creates a TenantsPromotionsPresenter with the
 * application's event bus, and asks it to load promotions for an airport code. The code comes
 * either from a string extra or from an Airport extra. The presenter answers through
 * showPromotions or showEmptyState. A tap on a row comes back through PromotionClickListener and
 * starts PromotionDetailActivity with the promotion id. Back navigation goes to HomeActivity
 * instead of the previous screen when the launching intent set open_from_main_activity.
 */
package com.belbeto.tracker.ui.airports.services.promotions.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.airport.promotions.view.PromotionClickListener;
import app.airport.promotions.view.TenantPromotionListView;
import app.airport.promotions.view.TenantsPromotionsPresenter;
import app.airport.promotions.view.TenantsPromotionsView;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.ui.airports.services.promotions.detail.PromotionDetailActivity;
import com.belbeto.tracker.ui.home.home.HomeActivity;
import app.util.ViewUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class PromotionListActivity extends BaseProgressActivity implements PromotionClickListener, TenantPromotionListView {

    /**
     * Holds the list last passed to showPromotions; it is null before that call or when the
     * presenter passed null.
     */
    public List<TenantPromotion> promotions;

    /**
     * Set only through setPresenter in onCreate, and onPause and onResume call it, so it must be
     * assigned before those lifecycle steps run.
     */
    public TenantsPromotionsView presenter;

    @BindView(R.id.tenants_promotions_list)
    public RecyclerView mRecyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_promotions_list);
        final EventBus rxBus = Application.getEventBus();
        ButterKnife.bind(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        // Joins two string resources with " / " to make the toolbar title.
        String title = getResources().getString(R.string.airports) + " / " + getResources().getString(R.string.promotions);

        if(actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(title);
        }

        // The presenter has to exist before the load calls below, which go through the presenter
        // field.
        setPresenter(new TenantsPromotionsPresenter(this, rxBus));

        // With no extras at all nothing is loaded, so neither showPromotions nor showEmptyState is
        // reached.
        if(getIntent().getExtras() != null) {
            // When ARG_HOME_AFILIATE is present, the code is read as a string from
            // ARG_AIRPORT_CODE. Otherwise it comes from an Airport extra under "airport", and a
            // missing Airport skips the load.
            if(getIntent().hasExtra("ARG_HOME_AFILIATE")) {
                String airportCode = getIntent().getStringExtra("ARG_AIRPORT_CODE");
                presenter.loadTenantsPromotions(airportCode);
            }
            else {
                Airport airport = (Airport) ViewUtils.getExtra(this, "airport");
                if (airport != null)
                    presenter.loadTenantsPromotions(airport.code);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregisters this activity from the shared event bus each time it stops.
        Application.getEventBus().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it follows the same
        // open_from_main_activity rule as the system back key.
        if (i == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The presenter hides the loading indicator whenever the activity pauses and shows it
        // again on every resume.
        presenter.hideLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.showLoading();
    }

    /**
     * Takes the base type but casts to TenantsPromotionsView, so any other presenter type throws
     * ClassCastException here.
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (TenantsPromotionsView) presenter;
    }

    @Override
    public void showPromotions(List<TenantPromotion> promotions) {

        this.promotions = promotions;

        // A null list returns before an adapter is attached, leaving the RecyclerView empty.
        if(this.promotions == null)
            return;

        // The layout manager and adapter are rebuilt on every call, so a later call replaces the
        // shown list rather than adding to it.
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);

        PromotionListRecyclerViewAdapter adapter = new PromotionListRecyclerViewAdapter(this, this.promotions);
        // Registering this activity as listener is what routes row taps to onPromotionClick.
        adapter.setClickListener(this);

        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showEmptyState() {
        Toast.makeText(this, R.string.not_available_promos, Toast.LENGTH_SHORT).show();
        // The activity finishes right after the toast, so an empty result returns the user to the
        // previous screen.
        finish();
    }

    @Override
    public void onPromotionClick(View view, TenantPromotion promotion) {
        // Only the first image URL is taken. When the list is null or empty it becomes null and is
        // written as "null" in the logged string.
        String firstImage = promotion.imageUrl != null && !promotion.imageUrl.isEmpty() ? promotion.imageUrl.get(0) : null;
        String data = promotion.name + " " + promotion.code + " " + firstImage + " " + promotion.description;
        Log.e("promo", "data->" + data);
        Intent intent = new Intent(this, PromotionDetailActivity.class);
        // Only the promotion id is passed to the detail screen, not the promotion object.
        intent.putExtra("PROMO_ID", promotion.id);
        this.startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // The flag defaults to false when the extra is absent. When it is true, back starts
        // HomeActivity and finishes this activity instead of popping the back stack.
        if(this.getIntent()
                .getBooleanExtra("open_from_main_activity",
                        false)){

            Intent home = new Intent(this, HomeActivity.class);

            startActivity(home);

            finish();

            // The transition is set after finish so it applies to this exit.
            overridePendingTransition(R.anim.slide_out_down,R.anim.slide_in_down);
        }else{
            super.onBackPressed();
        }
    }
}
