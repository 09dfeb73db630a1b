/*
 * Shows one tenant's details from the ARG_TENANT extra: its name, a markdown description, an image
 * or a lettered placeholder, a website link, the first airport's sectors and the tenant's
 * promotions. onCreate fills all of these and also resolves the affiliate id. Two lists call back
 * into this activity. Tapping a promotion opens PromotionDetailActivity by promotion id. Tapping a
 * sector's phone view starts a ContactLookupTask for that sector's contact id, using the resolved
 * affiliate id. openWebsite opens the tenant's URL with an ACTION_VIEW intent.
 */
package com.belbeto.tracker.ui.airports.services.tenants.details;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.airport.Tenant;
import com.belbeto.tracker.model.cyrovia.airport.TenantPromotion;
import com.belbeto.tracker.ui.airports.services.promotions.detail.PromotionDetailActivity;
import com.belbeto.tracker.ui.airports.services.promotions.list.PromotionListRecyclerViewAdapter;
import com.belbeto.tracker.ui.airports.services.tenants.details.adapter.TenantRecyclerViewAdapter;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import com.amulyakhare.textdrawable.util.ColorGenerator;
import com.amulyakhare.textdrawable.TextDrawable;
import app.contacts.ContactLookupTask;
import app.airport.promotions.view.PromotionClickListener;
import app.airport.tenants.details.mvp.TenantDetailBackListener;
import app.airport.tenants.details.mvp.TenantPermissionCallback;
import app.ui.base.BaseProgressActivity;
import app.session.AppUtils;
import app.session.ImageLoader;
import app.util.ViewUtils;

import us.feras.mdv.MarkdownView;

public class TenantDetailActivity extends BaseProgressActivity implements PromotionClickListener, TenantRecyclerViewAdapter.SectorClickListener {

    @BindView(R.id.tenant_img)
    public ImageView tenantImg;
    @BindView(R.id.tenant_name)
    public TextView tenantName;
    @BindView(R.id.tenant_description)
    public MarkdownView tenantDescription;
    @BindView(R.id.tenant_airport_sectors)
    public TextView airportSectors;
    @BindView(R.id.tenant_url)
    public TextView tenant_url;
    @BindView(R.id.tenant_sector_recycler_view)
    public RecyclerView tenantRecyclerView;
    @BindView(R.id.tenant_promotions_recycler_view)
    public RecyclerView promotionsRecyclerView;
    @BindView(R.id.separator_tenant)
    public View separator_tenant;

    /**
     * Read in onCreate. The click handlers index into its first airport's sectors and attach it to
     * clicked promotions.
     */
    public Tenant tenant;
    public static final String TAG = TenantDetailActivity.class.getSimpleName();
    /**
     * Taken from the intent extra first, then from the stored preference; it stays null if neither
     * exists. It is passed to ContactLookupTask.
     */
    public String affiliateId = null;
    /**
     * Static helper that takes the activity. It parses tenant.webSiteUrl and starts an ACTION_VIEW
     * intent for it, so tenant must already be set.
     */
    public static void openWebsite(final TenantDetailActivity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.tenant.webSiteUrl));
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.activity_tenant_details;
        int toolbarId = R.id.toolbar;
        setContentView(layoutId);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(toolbarId);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.selected_tenant));
        }

        // The views are filled only when extras exist, ARG_CATEGORY is non-empty and the tenant
        // extra is non-null. Otherwise they keep their layout defaults, though the affiliate id
        // below is still resolved.
        if (getIntent().getExtras() != null) {
            String tenantCategoryTitle = getIntent().getStringExtra("ARG_CATEGORY");
            this.tenant = (Tenant) ViewUtils.getExtra(this, "ARG_TENANT");
            if(!TextUtils.isEmpty(tenantCategoryTitle) && tenant != null) {
                Log.e(TAG,"DATA->"+ tenant.toString());
                tenantName.setText(tenant.name);
                // The description is rendered with a bundled CSS asset. The view background is
                // made transparent so the screen background shows through.
                tenantDescription.loadMarkdown(tenant.description, "file:///android_asset/markdown_css_themes/belbeto.css");
                tenantDescription.setBackgroundColor(Color.TRANSPARENT);
                if (tenant.airports != null && !tenant.airports.isEmpty() && tenant.airports.get(0).sectors != null) {
                    // Only the first airport's sectors are counted. Without them the text stays as
                    // inflated.
                    int numberOfAirports = tenant.airports.get(0).sectors.size();
                    airportSectors.setText(getString(R.string.tenant_sectors, numberOfAirports, tenant.name));
                }

                // A null or empty URL hides both the link and its separator, so no blank row
                // remains.
                if (tenant.webSiteUrl != null && !tenant.webSiteUrl.isEmpty()) {
                    tenant_url.setText(tenant.webSiteUrl);
                    tenant_url.setOnClickListener(new TenantDetailBackListener(this));
                } else {
                    tenant_url.setVisibility(View.GONE);
                    separator_tenant.setVisibility(View.GONE);
                }

                if (tenant.tenantBackgroundImage != null) {
                    ImageLoader.load(tenant.tenantBackgroundImage, tenantImg);
                } else {
                    // No background image: show the first letter of the name on a generated color
                    ImageView iv = tenantImg;
                    String name = tenant.name;
                    TextDrawable drawable = null;
                    // A null or empty name makes this block throw. The exception is printed and
                    // drawable stays null, so the image view is cleared.
                    try {
                        // The color is derived from the name, so the same name always gets the
                        // same color.
                        int color = ColorGenerator.DEFAULT.getColor(name);
                        drawable = ((TextDrawable.Builder) TextDrawable.builder()).buildRound(name.substring(0, 1).toUpperCase(), color);
                    } catch (Exception error) {
                        error.printStackTrace();
                    }
                    iv.setImageDrawable(drawable);
                }

                if (tenant.airports != null && !tenant.airports.isEmpty() && tenant.airports.get(0).sectors != null) {
                    // The log reads sectors.get(0) only when the sector list is not empty.
                    Log.e(TAG, "size: " + tenant.airports.get(0).sectors.size() + " DATA-> " + (tenant.airports.get(0).sectors.isEmpty() ? "" : tenant.airports.get(0).sectors.get(0).toString() + ""));
                    // The adapter gets the first airport's sector list, which is the same list
                    // onItemClick indexes by position.
                    TenantRecyclerViewAdapter tenantAirportSectors = new TenantRecyclerViewAdapter(this, tenant.airports.get(0).sectors);
                    tenantAirportSectors.clickListener = this;
                    tenantRecyclerView.setAdapter(tenantAirportSectors);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                            LinearLayoutManager.VERTICAL, false);
                    layoutManager.setAutoMeasureEnabled(true);
                    tenantRecyclerView.setLayoutManager(layoutManager);
                } else
                    tenantRecyclerView.setVisibility(View.GONE);

                // Only a null list hides the promotions view; an empty list still gets an adapter.
                if(tenant.promotions != null) {
                    PromotionListRecyclerViewAdapter promotionsAdapter = new PromotionListRecyclerViewAdapter(this, tenant.promotions);
                    promotionsAdapter.setClickListener(this);
                    promotionsRecyclerView.setAdapter(promotionsAdapter);
                    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                            LinearLayoutManager.VERTICAL, false);
                    layoutManager.setAutoMeasureEnabled(true);
                    promotionsRecyclerView.setLayoutManager(layoutManager);
                } else
                    promotionsRecyclerView.setVisibility(View.GONE);
            }
        }

        // The stored preference is read every time, but an affiliate_id intent extra takes
        // precedence over it.
        String default_affiliate = AppUtils.getPreference(this, "affiliate_id");
        if (getIntent().hasExtra("affiliate_id")) {
            affiliateId = getIntent().getStringExtra("affiliate_id");
        } else if (default_affiliate != null) {
            affiliateId = default_affiliate;
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The share menu is inflated only when sharing is enabled; the super result decides
        // whether the menu is shown.
        if(AppUtils.isShareEnabled(getApplicationContext()))
            getMenuInflater().inflate(R.menu.menu_share, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public void onPromotionClick(View itemView, TenantPromotion tenantPromotion) {
        // The current tenant is attached to the clicked promotion object, while only the
        // promotion's id travels in the intent.
        tenantPromotion.tenant = tenant;
        Intent intent = new Intent(this, PromotionDetailActivity.class);
        intent.putExtra("PROMO_ID", tenantPromotion.id);
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clicks on any other view of a sector row are ignored.
        if(view.getId() == R.id.phone_sector) {
            Log.e(TAG, "CONTACTID: " + tenant.airports.get(0).sectors.get(position).contactId + "AFFILIATE_ID: "+affiliateId);

            // A contactId of -1 leads to a "call not available" toast instead of a lookup.
            if (tenant.airports.get(0).sectors.get(position).contactId != -1L) {
                // The lookup runs as an instrumented AsyncTask with no parameters, and its result
                // goes to a TenantPermissionCallback that holds this activity.
                AsyncTaskInstrumentation.execute(new ContactLookupTask(
                        String.valueOf(tenant.airports.get(0).sectors.get(position).contactId), affiliateId, new TenantPermissionCallback(this))
                        , new Void[0]);
            } else {
                Toast.makeText(this, R.string.call_not_available, Toast.LENGTH_SHORT).show();
            }
        }
    }


}
