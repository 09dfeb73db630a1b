/*
 * Shows an airport's delivery tenant categories in a vertical list and opens the tenant list for a
 * tapped category. onCreate binds the views, attaches a CategoryDeliveryPresenter built from
 * AppUtils.getCode(), and wires a CategoriesAdapter with this activity as its click listener. It
 * then asks the presenter to load categories for an airport code, taken either from the intent or
 * from a stored Airport value. The presenter reports back through showCategories, showEmpty or
 * showError. The activity passes its own categories list to the adapter, but clicks index into the
 * presenter's tenantCategories list.
 */
package com.belbeto.tracker.ui.airports.services.delivery.category_delivery;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;
import com.belbeto.tracker.ui.airports.services.delivery.list.ListDeliveryTenantActivity;

import airport.delivery.category.CategoryDeliveryContract;
import airport.delivery.category.CategoryDeliveryPresenter;
import airport.delivery.category.CategoryDeliveryView;
import airport.delivery.category.adapter.CategoriesAdapter;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.ui.base.ItemClickListener;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import lib.serial.JsonSerializer;

/**
 * Lists the delivery tenant categories of an airport.
 */
public class DeliveryCategoryActivity extends AppCompatActivity
        implements ItemClickListener, CategoryDeliveryView {
    public String TAG = DeliveryCategoryActivity.class.getSimpleName();
    @BindView(R.id.delivery_categories_list)
    public RecyclerView mRecyclerView;

    /**
     * Set only on the stored-airport branch of onCreate; on the ARG_HOME_AFILIATE branch it stays
     * null, and onItemClick sends it as ARG_AIRPORT_ID either way.
     */
    public String airportId;

    // Adapter
    public CategoriesAdapter adapter;
    /**
     * Starts as an empty list so the adapter has data to hold before any load returns;
     * showCategories replaces the reference.
     */
    public List<TenantCategory> categories;
    public CategoryDeliveryContract presenter;

    public DeliveryCategoryActivity() {
        categories = new ArrayList<>();
    }

    @Override
    public void attachView(MvpView presenter) {
        // Throws ClassCastException for anything that is not a CategoryDeliveryContract; onCreate
        // always passes a CategoryDeliveryPresenter.
        this.presenter = (CategoryDeliveryContract) presenter;
    }

    /**
     * Click on category item
     */
    @Override
    public void onItemClick(View v, int position) {
        // The position indexes the presenter's tenantCategories list, not this activity's
        // categories field. When that list is null or empty, clubCategory stays null and is still
        // handed to the serializer.
        CategoryDeliveryPresenter categoriesPresenter = (CategoryDeliveryPresenter) presenter;

        TenantCategory clubCategory = null;
        List<TenantCategory> tenants = categoriesPresenter.tenantCategories;
        if (tenants != null && !tenants.isEmpty()) {
            clubCategory = categoriesPresenter.tenantCategories.get(position);
        }

        Intent intent = new Intent(
                DeliveryCategoryActivity.this, ListDeliveryTenantActivity.class);
        // obtenemos el tenant selccionado, y lo serializamos para
        // pasarlo a otra vista
        TenantCategory CategoryTenantDelivery = clubCategory;
        // Wrapped as a Parcelable so the category can travel as an intent extra under
        // TENANT_DELIVERY.
        Parcelable valorSerializado = JsonSerializer.serialize(CategoryTenantDelivery);
        intent.putExtra("TENANT_DELIVERY", valorSerializado);
        intent.putExtra("ARG_AIRPORT_ID", airportId);

        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Layout initialization
        setContentView(R.layout.activity_delivery_category);
        Log.e(TAG, "***Vista Actual***");
        // Must follow setContentView so the binding can find delivery_categories_list; before this
        // call mRecyclerView is null.
        ButterKnife.bind(this);
        // Presenter initialization
        String code = AppUtils.getCode();
        // Attached before the loadCategories calls below, which cast the presenter back to
        // CategoryDeliveryPresenter.
        attachView(new CategoryDeliveryPresenter(this, code));

        // Toolbar initialization
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // Adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(
                this, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter first holds the empty list; showCategories later points adapter.categories
        // at the loaded list.
        adapter = new CategoriesAdapter(categories);
        adapter.itemClickListener = this;
        mRecyclerView.setAdapter(adapter);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // With no extras at all, nothing is loaded and the list stays empty.
        if (getIntent().getExtras() != null) {
            // Cargando desde vista HOME AFILIADAS
            if (getIntent().hasExtra("ARG_HOME_AFILIATE")) {
                // The home-affiliate path loads by the code passed in the intent.
                String code_aeropuerto = getIntent().getStringExtra("ARG_AIRPORT_CODE");
                ((CategoryDeliveryPresenter) presenter).loadCategories(code_aeropuerto);
            } else {
                // Get airport
                Airport airport = (Airport) ViewUtils.readValue(this, "airport");
                ViewUtils.logWithTag(ViewUtils.startMessage("onCreate: ariport code"), airport.code, TAG);
                airportId = airport.code;
                // Obteniendo Categorías
                ((CategoryDeliveryPresenter) presenter).loadCategories(airportId);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showEmpty() {
        // An empty result shows a short toast and then closes the screen, returning to the
        // previous one.
        Toast.makeText(
                DeliveryCategoryActivity.this,
                R.string.could_not_get_tenants,
                Toast.LENGTH_SHORT
        ).show();

        finish();
    }

    @Override
    public void showError() {
        // Unlike showEmpty, an error only shows a snackbar and keeps the screen open.
        ViewUtils.showSnackbar(
                this, R.string.no_available_results, this, 1
        );
    }

    @Override
    public void showCategories(List<TenantCategory> tenants) {
        //quitando diálogo al final de la carga.
        if (AppUtils.progressDialog != null && AppUtils.progressDialog.isShowing()) {
            AppUtils.progressDialog.dismiss();
            // Cleared after dismissing, so the next check here skips the shared dialog.
            AppUtils.progressDialog = null;
        }
        // obteniendo datos
        if (tenants != null) {
            // Both fields are reassigned because the adapter still holds the old list reference.
            // notifyDataSetChanged redraws every row. A null result leaves the current list as it
            // is.
            categories = tenants;

            adapter.categories = categories;
            adapter.notifyDataSetChanged();
        } else
            Log.e(TAG, "datos nulos");
    }
}
