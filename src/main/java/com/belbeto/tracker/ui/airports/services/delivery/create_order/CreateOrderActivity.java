/*
 * Shows one gastronomy item with a quantity selector, a comment field and an order button, and
 * hands the work to a CreateOrderPresenter. onCreate binds the views and sets the fonts. When the
 * launching intent names an item and a tenant, it builds the presenter with a new REST service and
 * the app's event bus, then asks it to load the item for the current date while a loading
 * indicator shows. Results come back through the CreateOrderView callbacks showItem, showError,
 * showPrice and showQuantity. The presenter is registered in onResume and unregistered in onPause.
 */
package com.belbeto.tracker.ui.airports.services.delivery.create_order;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.GastronomyItem;

import app.session.AppUtils;
import app.session.ImageLoader;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;
import app.util.ViewUtils;
import create_order.ConfirmOrderClickListener;
import create_order.CreateOrderPresenter;
import create_order.CreateOrderPresenterImpl;
import create_order.CreateOrderView;
import create_order.DecreaseQuantityClickListener;
import create_order.IncreaseQuantityClickListener;
import org.greenrobot.eventbus.EventBus;

/**
 * Activity for creation order screen
 */
public class CreateOrderActivity extends BaseProgressActivity implements CreateOrderView {

    public static final String TAG = "CreateOrderActivity";

    /**
     * Stays null when the intent has no item id or no tenant id, and the lifecycle methods check
     * for that.
     */
    public CreateOrderPresenter presenter;

    @BindView(R.id.gastronomy_item_image_view)
    public ImageView mGastronomyItemImage;

    @BindView(R.id.gastronomy_item_name)
    public TextView mGastronomyItemName;

    @BindView(R.id.gastronomy_item_price)
    public TextView mGastronomyItemPrice;

    @BindView(R.id.gastronomy_item_description)
    public TextView mGastronomyItemDescription;

    @BindView(R.id.gastronomy_order_total_price)
    public TextView mGastronomyItemTotalPrice;

    @BindView(R.id.gastronomy_order_total_price_label)
    public TextView mGastronomyItemTotalPriceLabel;

    @BindView(R.id.increase_quantity_button)
    public TextView mIncreaseQuantityButton;

    @BindView(R.id.decrease_quantity_button)
    public TextView mDecreaseQuantityButton;

    @BindView(R.id.quantity_value)
    public TextView mQuantityValue;

    @BindView(R.id.order_comment)
    public EditText mFieldComment;

    @BindView(R.id.create_order_button)
    public Button mCreateOrderButton;


    @Override
    public void showPrice(String price) {
        mGastronomyItemTotalPrice.setText(price);
    }

    @Override
    public void showQuantity(String quantity) {
        mQuantityValue.setText(quantity);
    }
    /**
     * Set only by the presence of the ARG_TYPE extra, whatever its value. It decides how
     * finishWithResult closes the screen.
     */
    public boolean addMode = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_order);
        // Binding must follow setContentView, since the bound views are looked up in the layout
        // that was just set.
        ButterKnife.bind(this);
        Log.e(TAG, "***Vista Actual***");

        // load toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.selected_product));
        }

        EventBus eventBus = Application.getEventBus();

        // REST service
        CyroviaAirportDeliveryOrdersRestService restService = new CyroviaAirportDeliveryOrdersRestService();
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Medium.ttf");
        mGastronomyItemName.setTypeface(typeface);
        mGastronomyItemPrice.setTypeface(typeface);
        mGastronomyItemTotalPrice.setTypeface(typeface);
        mIncreaseQuantityButton.setTypeface(typeface);
        mQuantityValue.setTypeface(typeface);
        mCreateOrderButton.setTypeface(typeface);
        mGastronomyItemTotalPriceLabel.setTypeface(typeface);

        // get extras if they exist
        if (getIntent().hasExtra("ARG_GASTRONOMY_ITEM_ID")) {
            String tenantId = getIntent().getStringExtra("ARG_TENANT_ID");
            String airportId = getIntent().getStringExtra("ARG_AIRPORT_ID");
            // Only the tenant id is checked, and a missing airport id reaches the presenter as
            // null. Error code 1 shows a message through ViewUtils instead of the toast-and-finish
            // of code 0.
            if (tenantId == null) {
                showError(1);
            } else {
                // The presenter must be set before loadDeliveryItem is called on it just below.
                setPresenter(new CreateOrderPresenterImpl(this, restService, eventBus, tenantId, airportId));

                String deliveryOrderId = getIntent().getStringExtra("ARG_GASTRONOMY_ITEM_ID");
                String currentDate = AppUtils.getCurrentDate();
                presenter.loadDeliveryItem(deliveryOrderId, currentDate);
                // showItem or showError hides this indicator again.
                showLoading(getResources().getString(R.string.searching));
            }
        }

        if (getIntent().hasExtra("ARG_TYPE")) {
            addMode = true;
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                this.onBackPressed();
                return true;
            }
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // This pairs with the register call in onResume, so registration is tied to the
            // foreground period of the screen.
            presenter.unregister();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (presenter != null) {
            presenter.register();
        }
    }

    public void setPresenter(BasePresenter presenter) {
        // The cast throws ClassCastException for any BasePresenter that is not a
        // CreateOrderPresenter.
        this.presenter = (CreateOrderPresenter) presenter;
    }

    @Override
    public void showError(int errorCode) {
        // Code 0 shows a short toast and closes the screen. Every other code, unknown ones
        // included, shows a message through ViewUtils with a matching text. Codes 898 and 899
        // report that the maximal or minimal value was reached.
        switch (errorCode) {
            case 0:
                Toast.makeText(this, getResources().getString(R.string.error_occurred), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 1:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.error_occurred, this, 0);
                break;
            case 2:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.could_not_get_gastronomy_item, this, 0);
                break;
            case 404:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.could_not_get_gastronomy_item, this, 0);
                break;
            case 502:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.error_ocurred, this, 0);
                break;
            case 600:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.error_occurred, this, 0);
                break;
            case 898:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.maximal_val_reached, this, 0);
                break;
            case 899:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.minimal_val_reached, this, 0);
                break;
            default:
                ViewUtils.showMessage((AppCompatActivity) this, R.string.error_occurred, this, 0);
                break;
        }
        // The loading indicator is hidden for every code, including 0.
        hideLoading();
    }

    @Override
    public void showItem(GastronomyItem item) {
        ImageLoader.load(item.image, mGastronomyItemImage);
        mGastronomyItemName.setText(item.name);
        mGastronomyItemPrice.setText(item.getCurrencyPrice());
        mGastronomyItemTotalPrice.setText(item.getCurrencyPrice());

        String htmlString = item.description;

        TextView content = mGastronomyItemDescription;
        // From API 24 the overload that takes a mode is used, because older versions have only the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= 24) {
            content.setText(Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY));
        } else {
            content.setText(Html.fromHtml(htmlString));
        }
        hideLoading();

        // Listeners are attached only once an item has been shown, so the quantity and order
        // buttons do nothing before then.
        mIncreaseQuantityButton.setOnClickListener(new IncreaseQuantityClickListener(this));
        mDecreaseQuantityButton.setOnClickListener(new DecreaseQuantityClickListener(this));
        mCreateOrderButton.setOnClickListener(new ConfirmOrderClickListener(this));
    }

    /**
     * Returns null when onCreate created no presenter.
     */
    public static CreateOrderPresenter getPresenter(CreateOrderActivity activity) {
        return activity.presenter;
    }

    /**
     * In add mode this shows a confirmation message and finishes without setting a result.
     * Otherwise it sets result code 2 with a finish_activity flag of true for the caller, then
     * finishes.
     */
    public static void finishWithResult(CreateOrderActivity activity) {

        if (activity.addMode) {
            ViewUtils.showMessage((AppCompatActivity) activity, R.string.your_item_was_added_to_the_order_correctly, activity, 0);
        } else {
            Intent goToMainActivity = new Intent();
            goToMainActivity.putExtra("finish_activity", true);
            activity.setResult(2, goToMainActivity);
        }
        activity.finish();
    }
}
