/*
 * Lists the gastronomy items of one tenant category and opens the order screen for a tapped item.
 * onCreate builds a CategoryTenantsPresenter from the event bus, the delivery REST service and the
 * language code, then registers it. When the intent carries both ARG_TENANT_ID and
 * ARG_GASTRONOMY_CATEGORY_ID, it asks the presenter to load the items. The result comes back
 * through showItems or showError, and each of these hides the progress shown before loading. A
 * true finish_activity flag returned from the order screen closes this screen too.
 */
package com.belbeto.tracker.ui.airports.services.delivery.list_by_category;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;
import com.belbeto.tracker.model.cyrovia.airport.orders.ItemCategoryDeliveryTenant;
import com.belbeto.tracker.ui.airports.services.delivery.create_order.CreateOrderActivity;

import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.ui.base.ItemClickListener;
import app.airport.delivery.category.CategoryTenantsPresenter;
import app.airport.delivery.category.CategoryTenantsPresenterImpl;
import app.airport.delivery.category.CategoryTenantsView;
import app.airport.delivery.category.adapter.CategoryItemsAdapter;
import app.session.AppUtils;
import app.session.ImageLoader;

import java.util.List;

public class ListByCategoryActivity extends BaseProgressActivity implements CategoryTenantsView, ItemClickListener {

    public static final String TAG = ListByCategoryActivity.class.getSimpleName();

    /**
     * Set only through setPresenter, which casts it to CategoryTenantsPresenter.
     */
    public CategoryTenantsPresenter presenter;

    @BindView(R.id.food_by_category_recycler_view)
    public RecyclerView rv_food_by_category;

    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;

    @BindView(R.id.headerImage)
    public ImageView headerImage;

    @BindView(R.id.content_headerImage)
    public LinearLayout content_headerImage;

    @BindView(R.id.tv_not_result)
    public TextView tv_not_result;

    public CategoryItemsAdapter adapter;

    /**
     * Item list from the last showItems call. onItemClick indexes it by adapter position, and it
     * stays null until items arrive.
     */
    public List<GastronomyItem> items;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_by_category);
        ButterKnife.bind(this);
        Log.e(TAG, "***Vista Actual***");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);

        setPresenter(new CategoryTenantsPresenterImpl(this, Application.getEventBus(),
                        new CyroviaAirportDeliveryOrdersRestService(),
                        AppUtils.getLanguageCode()));

        presenter.register();

        // Without both ids, no load starts and no progress is shown, so the list stays empty.
        if(getIntent().hasExtra("ARG_TENANT_ID") && getIntent().hasExtra("ARG_GASTRONOMY_CATEGORY_ID")){

            Bundle bundle = getIntent().getExtras();
            if(bundle.containsKey("ARG_GASTRONOMY_CATEGORY_NAME")) {
                toolbar_title.setText(bundle.getString("ARG_GASTRONOMY_CATEGORY_NAME"));
                // The default toolbar title is hidden so that only the category name in
                // toolbar_title shows.
                getSupportActionBar().setDisplayShowTitleEnabled(false);
            }

            // The progress stays up until showItems or showError calls hideProgress.
            showProgress(getString(R.string.please_wait));
            presenter.loadCategoryTenants(bundle.getString("ARG_TENANT_ID"), bundle.getString("ARG_GASTRONOMY_CATEGORY_ID"));
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Registration is dropped while the screen is paused and restored in onResume.
        presenter.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.register();
    }

    /**
     * Takes the base type and casts it, so passing a presenter of another type throws
     * ClassCastException.
     */
    public void setPresenter(BasePresenter presenter) {
        this.presenter = (CategoryTenantsPresenter) presenter;
    }

    @Override
    public void showItems(ItemCategoryDeliveryTenant items) {
        hideProgress();

        if(items != null){
            // Kept for onItemClick, which reads the same list the adapter shows.
            this.items = items.items;
            // Screen type A hides the header; B shows it and loads headerPhoto into it. Any other
            // value leaves the header as the layout set it.
            switch (items.typeScreen){
                case "A":
                    content_headerImage.setVisibility(View.GONE);
                    break;
                case "B":
                    content_headerImage.setVisibility(View.VISIBLE);
                    ImageLoader.load(items.headerPhoto, headerImage);
                    break;
            }

            // A new adapter is built on each result and given the screen type; setAdapter below
            // replaces any previous one.
            adapter = new CategoryItemsAdapter(items.typeScreen);
            adapter.items = items.items;
            adapter.notifyDataSetChanged();

            rv_food_by_category.setHasFixedSize(true);
            RecyclerView.LayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            linearLayoutManager.setAutoMeasureEnabled(true);
            rv_food_by_category.setLayoutManager(linearLayoutManager);

            adapter.clickListener = ListByCategoryActivity.this;
            rv_food_by_category.setAdapter(adapter);
        }else{
            // A null result shows the no-results text in place of the list.
            tv_not_result.setText(getString(R.string.no_available_results));
            rv_food_by_category.setVisibility(View.GONE);
            tv_not_result.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        hideProgress();
        Toast.makeText(ListByCategoryActivity.this, R.string.could_not_get_categorys, Toast.LENGTH_SHORT).show();
        // The error path closes the screen after the toast.
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        GastronomyItem item = items.get(position);
        Intent intent = new Intent(ListByCategoryActivity.this, CreateOrderActivity.class);
        // getExtras() is used directly, so the intent that opened this screen must carry extras.
        // The airport and tenant ids are forwarded unchanged, and the item id goes as a string.
        intent.putExtra("ARG_AIRPORT_ID", getIntent().getExtras().getString("ARG_AIRPORT_ID"));
        intent.putExtra("ARG_TENANT_ID", getIntent().getExtras().getString("ARG_TENANT_ID"));
        intent.putExtra("ARG_GASTRONOMY_ITEM_ID", String.valueOf(item.itemId));
        // 2: request code for the order detail screen
        startActivityForResult(intent, 2);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                // When the order screen returns finish_activity as true, this screen finishes as
                // well. A null result or a missing flag keeps it open.
                if(data != null && data.getBooleanExtra("finish_activity", false)){
                    finish();
                }
                break;
        }
    }
}
