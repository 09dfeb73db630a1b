/*
 * Shows the delivery tenants of one category, passed in the launching intent, as a vertical list;
 * tapping a row opens that tenant's menu with the airport and tenant ids. The category arrives as
 * the TENANT_DELIVERY extra and is kept in category, which onItemClick later indexes by adapter
 * position. The orders menu item appears only while delivery is available. With a session it opens
 * the user's orders directly; otherwise it sends the user to login first and continues from
 * onActivityResult with request code 42.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;
import com.belbeto.tracker.ui.airports.services.delivery.menu_by_tenant.MenuByTenantActivity;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.belbeto.tracker.ui.login.LoginActivity;

import app.util.ActivityUtils;
import app.ui.base.BaseProgressActivity;
import app.ui.base.ItemClickListener;
import list.adapter.TenantAdapter;
import app.session.AppUtils;
import app.session.manager.SessionManager;

public class ListDeliveryTenantActivity extends BaseProgressActivity implements ItemClickListener {

    public static final String TAG = ListDeliveryTenantActivity.class.getSimpleName();

    /**
     * Set in onCreate from the intent extra; it stays null when the extra is missing.
     */
    public TenantCategory category;

    @BindView(R.id.tv_category)
    public TextView tvCategory;

    @BindView(R.id.tv_list_empty)
    public TextView tvListEmpty;

    @BindView(R.id.rv_tenants)
    public RecyclerView rvTenants;

    /**
     * Created only when the category has at least one tenant; null otherwise.
     */
    public TenantAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_delivery_tenant);
        // Binding must run after setContentView so the annotated views exist in the inflated
        // layout.
        ButterKnife.bind(this);
        Log.e(TAG, "***Vista Actual***");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        // Without the extra the screen keeps its layout as inflated, with no adapter, no category
        // text and category left null.
        if(getIntent().getExtras() == null || !getIntent().hasExtra("TENANT_DELIVERY")){
            return;
        }

        category = (TenantCategory) ActivityUtils.getExtra(ListDeliveryTenantActivity.this, "TENANT_DELIVERY");
        // A null category, or one with zero tenants, swaps the list for the empty message and
        // returns before the adapter is built.
        if(category == null || category.getDeliveryTenants().isEmpty()){
            rvTenants.setVisibility(View.GONE);
            tvListEmpty.setVisibility(View.VISIBLE);
            return;
        }

        tvCategory.setText(category.category.name);

        rvTenants.setHasFixedSize(true);
        RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvTenants.setLayoutManager(linearLayoutManager);

        adapter = new TenantAdapter();
        // onItemClick reads category.getDeliveryTenants() by position, so it relies on that call
        // giving the same order the adapter was handed here.
        adapter.tenants = category.getDeliveryTenants();
        adapter.notifyDataSetChanged();
        // Registers this activity as the row click target; onItemClick below receives the tapped
        // position.
        adapter.listener = ListDeliveryTenantActivity.this;
        rvTenants.setAdapter(adapter);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        if(AppUtils.isDeliveryAvailable(getApplicationContext())) {
            // The orders action exists only when AppUtils reports delivery as available; otherwise
            // the menu has no action_orders item.
            getMenuInflater().inflate(R.menu.activity_tenant_list_orders, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
            // With a session, this goes straight to the orders screen and forwards ARG_AIRPORT_ID;
            // without one, it opens login and leaves the rest to onActivityResult.
            case R.id.action_orders:
                if (SessionManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(ListDeliveryTenantActivity.this, MyOrdersActivity.class);
                    intent.putExtra("ARG_AIRPORT_ID", getIntent().getStringExtra("ARG_AIRPORT_ID"));
                    startActivity(intent);
                }else{
                    Intent intent = new Intent(getBaseContext(), LoginActivity.class);
                    intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
                    intent.putExtra("IS_ADDING_ACCOUNT", true);
                    intent.putExtra("FROM_ACTIVITY", true);
                    // 42: request code for the login screen
                    startActivityForResult(intent, 42);
                }
                // After handling, control falls through to the superclass, so action_orders
                // returns whatever the base implementation returns.
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 42:
                // The result code is not checked; the session state alone decides whether to
                // continue to the orders screen, so a cancelled login opens nothing.
                if (SessionManager.getInstance().isLoggedIn()) {
                    Intent intent = new Intent(ListDeliveryTenantActivity.this, MyOrdersActivity.class);
                    intent.putExtra("ARG_AIRPORT_ID", getIntent().getStringExtra("ARG_AIRPORT_ID"));
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        DeliveryTenant tenant = category.getDeliveryTenants().get(position);
        Intent intent = new Intent(this, MenuByTenantActivity.class);
        // getExtras() is used directly, so the intent must carry extras. ARG_AIRPORT_ID is
        // forwarded as received, and the tenant id is sent as a string.
        intent.putExtra("ARG_AIRPORT_ID", getIntent().getExtras().getString("ARG_AIRPORT_ID"));
        intent.putExtra("ARG_TENANT_ID", String.valueOf(tenant.id));
        startActivity(intent);
    }
}
