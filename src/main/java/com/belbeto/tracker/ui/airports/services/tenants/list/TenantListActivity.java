/*
 * Lists the tenants of one category. onCreate reads a TenantsInCategory extra, sets the title from
 * the tenants label and the category name, and fills a vertical list through a TenantsListAdapter
 * that has this activity as its listener. A tap on a row comes back to onItemClick, which opens
 * TenantDetailActivity with the category name, the tenant as JSON and, when present, the affiliate
 * id this screen itself received. onItemClick relies on tenants and category having been set by
 * onCreate.
 */
package com.belbeto.tracker.ui.airports.services.tenants.list;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;
import com.belbeto.tracker.model.cyrovia.airport.TenantCategory;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;
import com.belbeto.tracker.ui.airports.services.tenants.details.TenantDetailActivity;

import app.ui.base.ItemClickListener;
import app.ui.base.BaseProgressActivity;
import app.airport.tenants.list.mvp.TenantsListView;
import app.airport.tenants.list.adapter.TenantsListAdapter;
import app.util.ViewUtils;

import java.util.List;

import lib.serial.JsonSerializer;

public class TenantListActivity extends BaseProgressActivity implements ItemClickListener, TenantsListView {

    @BindView(R.id.tenant_category)
    public TextView tenantCategoryTextView;
    @BindView(R.id.tenants_recycler_view)
    public RecyclerView tenantsRecyclerView;

    public String affiliateId;

    public List<Tenant> tenants;

    public TenantCategory category;

    @Override
    public void onItemClick(View view, int position)
    {
        // Positions from the adapter index this same list, because the adapter was built from it.
        Tenant tenant = tenants.get(position);

        Intent intent = new Intent(this, TenantDetailActivity.class);
        intent.putExtra("ARG_CATEGORY", category.name);
        // The tenant is sent as JSON text from JsonSerializer. The affiliate id is forwarded only when
        // this screen received one.
        intent.putExtra("ARG_TENANT", JsonSerializer.toJson(tenant));
        if(affiliateId != null){
            intent.putExtra("affiliate_id", affiliateId);
        }

        this.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setSupportActionBar((Toolbar) ViewUtils.findView(this, R.layout.activity_tenant_list, this, R.id.toolbar));
        // getSupportActionBar can be null, so the up arrow is enabled only when a bar was
        // installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Without the extra, affiliateId stays null and onItemClick leaves it out of the detail
        // intent.
        if(getIntent().hasExtra("affiliate_id")){
            affiliateId = getIntent().getStringExtra("affiliate_id");
        }

        // This extra is required: if it comes back null, reading its tenants on the next line
        // throws NullPointerException.
        TenantsInCategory tenantsInCategory = (TenantsInCategory) ViewUtils.getExtra(this, "ARG_TENANTS_IN_CATEGORY");

        tenants =  tenantsInCategory.tenants;

        category = tenantsInCategory.category;

        Log.e("TENANT_LIST", "DATA-> " + tenants.toString());

        // With a tenants string of "Tenants" and a category named "Food", the title is
        // "Tenants/Food".
        String title = getResources().getString(R.string.tenants) + "/" + category.name;

        tenantCategoryTextView.setText(title);

        TenantsListAdapter adapter = new TenantsListAdapter(tenants);
        // The listener is attached before the adapter is set, so taps on the first rows already
        // reach onItemClick.
        adapter.listener = this;
        tenantsRecyclerView.setAdapter(adapter);
        tenantsRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

}
