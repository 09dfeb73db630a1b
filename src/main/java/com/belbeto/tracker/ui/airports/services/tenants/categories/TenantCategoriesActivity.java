/*
 * Shows an airport's tenant categories. onCreate builds a CategoriesPresenterImpl, gives it this
 * activity and the stored affiliate id, and asks it to load categories for an airport code. The
 * activity then fills a vertical list (showCategories), shows a page in an embedded WebView
 * (openWebView), or toasts and closes (showEmptyState). A tapped row is looked up in the
 * presenter's categories list and sent as JSON to TenantListActivity.
 */
package com.belbeto.tracker.ui.airports.services.tenants.categories;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.Airport;
import com.belbeto.tracker.model.cyrovia.airport.TenantsInCategory;
import com.belbeto.tracker.ui.airports.services.tenants.list.TenantListActivity;

import app.airport.tenants.categories.mvp.CategoriesPresenter;
import app.airport.tenants.categories.mvp.CategoriesPresenterImpl;
import app.airport.tenants.categories.mvp.CategoriesView;
import app.airport.tenants.categories.mvp.adapter.CategoriesAdapter;
import app.ui.base.BasePresenter;
import app.ui.base.BaseProgressActivity;
import app.ui.base.ItemClickListener;
import app.session.AppUtils;
import app.util.ViewUtils;

import java.util.List;

import lib.serial.JsonSerializer;

public class TenantCategoriesActivity extends BaseProgressActivity implements  ItemClickListener, CategoriesView {

    @BindView(R.id.layout_recycler)
    public RelativeLayout layout_recycler;
    @BindView(R.id.layout_web_view)
    public RelativeLayout layout_web_view;
    @BindView(R.id.tenants_categories_list)
    public RecyclerView mRecyclerView;
    @BindView(R.id.webview)
    public WebView webview;

    /**
     * Set through setPresenter; onCreate and onItemClick cast it back to CategoriesPresenterImpl
     * to reach loadCategories and the categories field.
     */
    public CategoriesPresenter presenter;
    /**
     * Set only when the activity is launched without the ARG_HOME_AFILIATE extra; otherwise it
     * stays null, and item clicks forward no affiliate_id.
     */
    public Airport airport;

    @Override
    public void openWebView(String url) {
        // Hides the progress indicator first, then reveals the web layout; the recycler layout is
        // left as it is.
        hideProgress();

        layout_web_view.setVisibility(View.VISIBLE);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(url);

    }

    public void setPresenter(BasePresenter basePresenter) {
        this.presenter = (CategoriesPresenter)basePresenter;
    }


    @Override
    public void onItemClick(View v, int position) {

        TenantsInCategory category = null;
        CategoriesPresenterImpl categoriesPresenter = (CategoriesPresenterImpl)this.presenter;
        // position indexes the presenter's categories.list, so the adapter rows must follow that
        // list's order; with a null or empty list, category stays null and is still serialized and
        // sent.
        if(categoriesPresenter.categories != null && !categoriesPresenter.categories.list.isEmpty())
            category = (categoriesPresenter.categories).list.get(position);

        Intent intent = new Intent(this, TenantListActivity.class);
        intent.putExtra("ARG_TENANTS_IN_CATEGORY", JsonSerializer.toJson(category));
        // affiliate_id is forwarded only when an airport was read from the extras and its
        // affiliate_id is non-null.
        if (airport != null) {
            String idAffiliate = airport.affiliate_id;
            if(idAffiliate != null) {
                intent.putExtra("affiliate_id", idAffiliate);
            }
        }

        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int layoutId = R.layout.activity_tenant_categories;
        int toolbarId = R.id.toolbar;
        setContentView(layoutId);
        ButterKnife.bind(this);
        Toolbar toolbar = findViewById(toolbarId);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        String affiliateId = AppUtils.getAffiliateId();

        setPresenter(new CategoriesPresenterImpl(this, affiliateId));
        String airportCode;
        // Only the presence of ARG_HOME_AFILIATE is checked, not its value; in that branch the
        // code comes from ARG_AIRPORT_CODE and airport stays null.
        if (this.getIntent().hasExtra("ARG_HOME_AFILIATE")) {
            airportCode = this.getIntent().getStringExtra("ARG_AIRPORT_CODE");
            ((CategoriesPresenterImpl) this.presenter).loadCategories(airportCode);
        } else {
            airport = (Airport) ViewUtils.getExtra(this, "airport");
            ((CategoriesPresenterImpl) this.presenter).loadCategories(airport.code);
        }

    }

    @Override
    public void showEmptyState() {
        Toast.makeText(this, R.string.could_not_get_tenants, Toast.LENGTH_SHORT).show();
        // Closes this screen as soon as the toast is queued.
        this.finish();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showCategories(List<TenantsInCategory> tenantCategories) {
        hideProgress();

        // The list layout is made visible even when tenantCategories is null; in that case no
        // adapter is attached and the list stays empty.
        layout_recycler.setVisibility(View.VISIBLE);
        if(tenantCategories == null)
            return;
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        layoutManager.setAutoMeasureEnabled(true);
        mRecyclerView.setLayoutManager(layoutManager);
        CategoriesAdapter adapter = new CategoriesAdapter(tenantCategories);
        // Registering this activity as the listener routes row taps to onItemClick.
        adapter.listener = this;
        mRecyclerView.setAdapter(adapter);
    }
}
