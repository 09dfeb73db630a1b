/*
 * Lists the user's delivery orders in tabs and opens the detail screen for a chosen order.
 * onCreate builds an OrdersPresenter from the event bus, a REST service and the user id, then
 * registers it. It asks for orders by airport when the intent carries an airport id, and through
 * fetchOrder otherwise. The presenter answers through the OrdersView callbacks: showOrders fills
 * the pager, showOrderDetail starts the detail activity, and the error callbacks hide the progress
 * and show a toast. Pager fragments call fetchOrderDetail. The presenter is unregistered in
 * onPause and registered again in onResume.
 */
package com.belbeto.tracker.ui.airports.services.delivery.my_orders;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.OrderDetail;
import com.belbeto.tracker.model.cyrovia.airport.orders.Orders;
import com.belbeto.tracker.ui.airports.services.delivery.my_order_detail.MyOrderDetailActivity;
import com.belbeto.tracker.ui.splash.SplashActivity;
import com.google.android.material.tabs.TabLayout;

import app.delivery.orders.presenter.OrdersView;
import app.delivery.orders.presenter.OrdersPresenter;
import app.delivery.orders.presenter.OrdersPresenterImpl;
import orders.pager.OrdersPagerAdapter;
import app.ui.base.BasePresenter;
import app.ui.base.BaseProgressActivity;
import app.session.AppUtils;
import app.session.AppState;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import app.util.ViewUtils;

public class MyOrdersActivity extends BaseProgressActivity implements OrdersView {

    public final static String TAG = MyOrdersActivity.class.getSimpleName();

    /**
     * Assigned only through setPresenter in onCreate, so it is null before that point.
     */
    public OrdersPresenter presenter;

    @BindView(R.id.pager) public ViewPager viewPager;
    @BindView(R.id.tabs) public TabLayout tabLayout;
    @BindView(R.id.toolbar_title) public TextView toolbar_title;

    public OrdersPagerAdapter pagerAdapter;
    public String airportId;

    /**
     * Tab of the last detail request. showOrderDetail receives no tab, so it reads this value back
     * and forwards it as ARG_TYPE_TAB.
     */
    public int tabType;

    @Override
    public void showOrdersError() {
        hideLoading();
        Toast.makeText(this, R.string.could_not_get_orders, Toast.LENGTH_SHORT).show();
        // A failed order list closes the screen. A failed detail (showDetailError) only shows a
        // toast and keeps the list open.
        finish();
    }

    public void setPresenter(BasePresenter presenter) {
        // Throws ClassCastException unless the presenter is an OrdersPresenter.
        this.presenter = (OrdersPresenter) presenter;
    }

    public void fetchOrderDetail(String orderId, int tab){
        showLoading(getString(R.string.please_wait));
        tabType = tab;
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void showDetailError() {
        hideLoading();
        Toast.makeText(this, R.string.could_not_get_order_detail, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        // When the shared AppState dirty flag is false, back opens the splash screen instead of
        // leaving. Otherwise it does a normal back with a slide animation.
        if(!AppState.getInstance().dirty)
            ViewUtils.openActivity(this, SplashActivity.class);
        else {
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Clears the shared flag that the order fragments check in onResume before they reset
        // unread comments.
        AppState.getInstance().migrated = false;
        Log.e(TAG, "***Vista Actual***");
        setContentView(R.layout.activity_food_order);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }

        EventBus eventBus = Application.getEventBus();
        CyroviaAirportDeliveryOrdersRestService service = new CyroviaAirportDeliveryOrdersRestService();
        String userId = AppUtils.getUserId();
        // The presenter gets the user id from AppUtils, but loadOrders below passes the saved id,
        // which can differ.
        setPresenter(new OrdersPresenterImpl(this, eventBus, service, userId));
        presenter.register();

        toolbar_title.setText(getString(R.string.title_my_orders));

        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (getIntent().getExtras() != null) {
            if (getIntent().hasExtra("ARG_AIRPORT_ID")) {
                airportId = getIntent().getStringExtra("ARG_AIRPORT_ID");
                showLoading(getString(R.string.please_wait));
                // A null or empty saved user id falls back to "1". This overwrites only the local
                // variable, not the id already given to the presenter.
                if(Application.getSavedUserId() == null || Application.getSavedUserId().isEmpty())
                    userId = "1";
                else userId = Application.getSavedUserId();
                Log.e(TAG,airportId + " - " + userId);
                presenter.loadOrders(airportId, userId);
            } else if (getIntent().hasExtra("ARG_FROM_HOME")){
                Log.d(TAG, "ARG_FROM_HOME");
                showLoading(getString(R.string.please_wait));
                presenter.fetchOrder();
            }else {
                showLoading(getString(R.string.please_wait));
                presenter.fetchOrder();
            }
        } else {
            // An intent with no extras at all closes the screen after the toast.
            Toast.makeText(getApplicationContext(), R.string.data_not_available, Toast.LENGTH_LONG).show();
            finish();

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
    public void onPause() {
        super.onPause();
        presenter.unregister();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.register();
    }

    @Override
    public void showOrders(Orders orders) {
        // airportId is null here unless the activity was started with ARG_AIRPORT_ID.
        pagerAdapter = new OrdersPagerAdapter(getSupportFragmentManager(), this, airportId, orders);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);
        // Resets both the tab indicator and the pager to the first tab every time a new order list
        // arrives.
        tabLayout.setScrollPosition(0, 0, true);
        viewPager.setCurrentItem(0);

        hideLoading();
    }


    @Override
    public void showOrderDetail(OrderDetail detail) {
        hideLoading();
        Intent intent = new Intent(this, MyOrderDetailActivity.class);
        // The detail is wrapped with Parceler so it can travel as a Parcelable extra.
        intent.putExtra("ARG_ORDER_DETAIL", Parcels.wrap(detail));
        intent.putExtra("ARG_TYPE_TAB", tabType);
        startActivity(intent);
    }
}
