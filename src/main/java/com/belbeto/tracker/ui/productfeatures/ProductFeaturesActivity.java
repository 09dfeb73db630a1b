/*
 * Shows a product's features screen. onCreate reads a numeric product id from the launching
 * intent, wires a presenter built around a ProductFeaturesService, shows a progress dialog and
 * asks the presenter to load the features. The result comes back through showFeatures, which fills
 * the name, the title, an optional info button and a RecyclerView list. It can also come back
 * through showError, which drops the progress dialog and shows a no-results message. The presenter
 * field is set only by attachView, so onCreate calls attachView before it calls loadFeatures.
 */
package com.belbeto.tracker.ui.productfeatures;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.features.ProductFeatures;

import app.api.client.ProductFeaturesService;
import app.base.mvp.MvpView;
import app.ui.base.BaseProgressActivity;
import app.ui.base.ItemClickListener;
import app.util.ViewUtils;
import productfeatures.ProductFeaturesCallback;
import productfeatures.ProductFeaturesPresenter;
import productfeatures.ProductFeaturesView;
import app.core.base.ui.productfeatures.ProductInfoButtonListener;
import productfeatures.adapter.ProductFeaturesAdapter;

public class ProductFeaturesActivity extends BaseProgressActivity implements ProductFeaturesView, ItemClickListener {

    @BindView(R.id.product_name)
    public TextView productName;

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.rv_feature)
    public RecyclerView rvFeature;

    @BindView(R.id.btn_info)
    public Button btn_info;

    /**
     * Holds the presenter given to attachView; onCreate casts it back to ProductFeaturesPresenter
     * to start the load.
     */
    public ProductFeaturesCallback presenter;
    /**
     * The product id as text, built from the int extra "id".
     */
    public String productId;

    @Override
    public void showFeatures(ProductFeatures productFeatures) {
        // A null or empty feature list counts as no result, so the screen shows the same message
        // as a missing id rather than an empty list.
        if(productFeatures.featureItems == null || productFeatures.featureItems.isEmpty()){
            showError(2);
        }else {
            dismissProgressDialog();
            productName.setText(productFeatures.productName);
            title.setText(productFeatures.title);
            // The info button appears only when both url and button_label are present; if either
            // is null it is hidden with GONE, so it takes no layout space.
            if(productFeatures.url == null || productFeatures.button_label == null){
                btn_info.setVisibility(View.GONE);
            }else {
                btn_info.setText(productFeatures.button_label);
                btn_info.setOnClickListener(new ProductInfoButtonListener(this, productFeatures));
                btn_info.setVisibility(View.VISIBLE);
            }


            // The layout manager and adapter are created anew on each call, so a repeated result
            // replaces the whole list.
            rvFeature.setLayoutManager(new LinearLayoutManager(getApplicationContext()));

            ProductFeaturesAdapter adapter = new ProductFeaturesAdapter(
                    productFeatures.featureItems,
                    productFeatures.image,
                    getApplicationContext()
            );
            rvFeature.setAdapter(adapter);
        }
    }

    @Override
    public void showError(int i) {
        dismissProgressDialog();

        // Every code, 2 included, ends in the same no-results message.
        switch (i){
            case 2:
                ViewUtils.showMessage(this, R.string.no_available_results, this, 0);
                break;
            default:
                ViewUtils.showMessage(this, R.string.no_available_results, this, 0);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_features);
        ButterKnife.bind(this);

        Toolbar mainToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mainToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        ProductFeaturesService service = new ProductFeaturesService();
        attachView(new ProductFeaturesPresenter(this, service));

        // Without an "id" extra nothing is requested and the error message appears at once.
        if(getIntent().hasExtra("id")){
            showProgressDialog(getString(R.string.please_wait));
            // getIntExtra returns the default 0 when the extra is not an int, so the request then
            // goes out for "0"; an id of 42 becomes "42".
            productId = String.valueOf(getIntent().getIntExtra("id", 0));
            ((ProductFeaturesPresenter) presenter).loadFeatures(productId);
        }else{
            showError(2);
        }
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home item is the up arrow enabled in onCreate, and it acts like the back key.
        if(itemId == android.R.id.home){
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void attachView(MvpView view) {
        presenter = (ProductFeaturesCallback) view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //reset the info button to clickable
        btn_info.setClickable(true);
    }
}
