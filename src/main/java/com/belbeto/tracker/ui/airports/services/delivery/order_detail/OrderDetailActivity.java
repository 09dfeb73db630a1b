/*
 * Shows a delivery tenant passed in by the launching Intent and lets the user pick a delivery
 * date, time and pickup option, review the order items and submit. onCreate builds the presenter,
 * checks the Intent extras and asks the presenter to load orders and show the tenant. It then
 * fills the pickup spinner and a carousel of opening schedules that starts on today's weekday. The
 * presenter answers through the OrderDetailView methods, and listener classes given this activity
 * handle dates, times, page changes and clicks. The presenter is attached in onResume and detached
 * in onPause.
 */
package com.belbeto.tracker.ui.airports.services.delivery.order_detail;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.services.CyroviaAirportDeliveryOrdersRestService;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTenant;
import com.belbeto.tracker.model.cyrovia.airport.orders.DeliveryTimeSchedule;
import com.belbeto.tracker.model.cyrovia.airport.orders.Order;
import com.belbeto.tracker.ui.airports.services.delivery.my_orders.MyOrdersActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.airports.orderdetail.adapter.OrderItemAdapter;
import app.airports.orderdetail.carousel.CarouselPageTransformer;
import app.airports.orderdetail.carousel.CarouselPagerAdapter;
import app.session.AppUtils;
import app.session.ImageLoader;
import app.ui.base.BaseProgressActivity;
import app.ui.base.BasePresenter;

import app.util.ViewUtils;

import orderdetail.OrderDetailCloseClickListener;
import orderdetail.OrderDetailDateListener;
import orderdetail.OrderDetailPageListener;
import orderdetail.OrderDetailPresenter;
import orderdetail.OrderDetailPresenterImpl;
import orderdetail.OrderDetailSpinnerListener;
import orderdetail.OrderDetailSubmitClickListener;
import orderdetail.OrderDetailTimeListener;
import orderdetail.OrderDetailView;
import orderdetail.OrderItemStatusListener;
import orderdetail.ScrollToViewRunnable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements OrderItemStatusListener so the item adapter, which is given this activity, can report
 * per-item status changes.
 */
public class OrderDetailActivity extends BaseProgressActivity implements OrderDetailView, OrderItemStatusListener {

    public static final String TAG = "OrderDetailActivity";

    @BindView(R.id.create_order_button)
    public Button mCreateOrderButton;
    @BindView(R.id.items_recycler_view)
    public RecyclerView mItemsRecyclerView;
    @BindView(R.id.add_more_food)
    public FloatingActionButton mFabAddMoreFoodButton;
    @BindView(R.id.spinnerShippingInfo)
    public Spinner mSpinnerShippingInfo;
    @BindView(R.id.tv_date)
    public TextView mTvDate;
    @BindView(R.id.tv_time)
    public TextView mTvTime;
    @BindView(R.id.total_order_price)
    public TextView mTotalOrderPrice;
    @BindView(R.id.shipping_title)
    public TextView mShippingTitle;
    @BindView(R.id.remaining_time_title)
    public TextView mRemainingTimeTitle;
    @BindView(R.id.total_price_label)
    public TextView mTotalPriceTitle;
    @BindView(R.id.scrollViewContent)
    public NestedScrollView scrollContent;
    @BindView(R.id.location_section_layout)
    public LinearLayout mLocationLayout;
    @BindView(R.id.location_in_map)
    public ImageView mTenantMapLocation;
    @BindView(R.id.location_detail)
    public TextView mTenantLocation;
    @BindView(R.id.nameTenant)
    public TextView mNameTenant;

    @BindView(R.id.viewPagerSchedulers)
    public ViewPager viewPagerSchedulers;
    @BindView(R.id.time_tenant)
    public TextView timeTenant;
    @BindView(R.id.content_shipping)
    public LinearLayout contenShipping;

    /**
     * Set in onCreate from the ARG_TENANT extra; showLocation and the static accessors read it
     * after that.
     */
    public DeliveryTenant tenant;
    public String tenantId;
    @BindView(R.id.container_viewpager_schedulers)
    public LinearLayout container_viewpager_schedulers;
    /**
     * Weekday names from R.array.day; entry j is compared with Calendar.DAY_OF_WEEK value j+1, so
     * the carousel opens on today only if the array starts with Sunday, which is 1.
     */
    public String[] days;
    /**
     * Set through setPresenter in onCreate before the extras check, so later callbacks find it
     * assigned.
     */
    public OrderDetailPresenter presenter;
    public String airportId;

    /**
     * These static accessors give code that holds this activity read access to its time
     * formatting, tenant, tenant id and presenter.
     */
    public static String formatScheduleTime(OrderDetailActivity activity, String inputTime) {
        return activity.formatTime(inputTime);
    }

    public static DeliveryTenant getTenant(OrderDetailActivity activity) {
        return activity.tenant;
    }

    public static String getTenantId(OrderDetailActivity activity) {
        return activity.tenantId;
    }

    public static OrderDetailPresenter getPresenter(OrderDetailActivity activity) {
        return activity.presenter;
    }

    @OnClick({R.id.tv_date})
    public void manageClickDateLayout() {
        // The dialog opens on today's date; Calendar.MONTH is zero-based, as DatePickerDialog
        // expects.
        final Calendar c = Calendar.getInstance();
        int mSelectedMonth = c.get(Calendar.MONTH);
        int mSelectedDay = c.get(Calendar.DATE);
        int mSelectedYear = c.get(Calendar.YEAR);
        DatePickerDialog datePicker = new DatePickerDialog(OrderDetailActivity.this,
                new OrderDetailDateListener(this),
                mSelectedYear, mSelectedMonth, mSelectedDay);
        // A minimum one second before now keeps today selectable and blocks earlier days.
        datePicker.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePicker.show();
    }

    @OnClick({R.id.tv_time})
    public void manageClickTimeLayout() {
        final Calendar c = Calendar.getInstance();
        // Opens on the current hour and minute; the false argument selects a 12-hour picker, and
        // the chosen time goes to OrderDetailTimeListener.
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);
        TimePickerDialog timePicker = new TimePickerDialog(OrderDetailActivity.this,
                new OrderDetailTimeListener(this), mHour, mMinute, false);
        timePicker.show();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Loaded early because the schedule matching further down reads days.
        days = getResources().getStringArray(R.array.day);
        Log.e(TAG, "***Vista Actual***");
        // Binding has to come before the typeface calls, which use the bound fields.
        ButterKnife.bind(this);

        Typeface myCustomFont = Typeface.createFromAsset(getAssets(),"fonts/Roboto-Medium.ttf");
        mTotalPriceTitle.setTypeface(myCustomFont);
        mTotalOrderPrice.setTypeface(myCustomFont);
        mShippingTitle.setTypeface(myCustomFont);
        mRemainingTimeTitle.setTypeface(myCustomFont);
        mCreateOrderButton.setTypeface(myCustomFont);

        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        final androidx.appcompat.app.ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getResources().getString(R.string.title_activity_order_detail));
        }

        // The presenter is created before the extras check so showError and the later lifecycle
        // calls have one to use.
        setPresenter(new OrderDetailPresenterImpl(this, Application.getEventBus(), new CyroviaAirportDeliveryOrdersRestService()));

        // Both ARG_TENANT_ID and ARG_TENANT are required; if either is missing, error 100 is shown
        // and the method returns before any tenant field is read.
        if (!this.getIntent().hasExtra("ARG_TENANT_ID") || !this.getIntent().hasExtra("ARG_TENANT")) {
            showError(100);
            finish();
            return;

        }
        // ARG_AIRPORT_ID is not checked and may be null; it is only passed on to MyOrdersActivity
        // in onOrderCreated.
        airportId = getIntent().getStringExtra("ARG_AIRPORT_ID");
        tenant = (DeliveryTenant) ViewUtils.getExtra(this ,"ARG_TENANT");
        tenantId = this.getIntent().getStringExtra("ARG_TENANT_ID");
        // tenant is assigned before these calls because showLocation reads tenant.name.
        presenter.loadOrders(tenantId);
        presenter.showTenant(tenant);

        mFabAddMoreFoodButton.setOnClickListener(new OrderDetailCloseClickListener(this));
        mCreateOrderButton.setOnClickListener(new OrderDetailSubmitClickListener(this));
        // With at least one pickup option, the spinner lists the names in list order, so spinner
        // position i is pickupOptions index i; with none, the shipping section is hidden.
        if (!(tenant.pickupOptions == null || tenant.pickupOptions.isEmpty())) {
            int pickupOptionsLength = tenant.pickupOptions.size();
            String[] criadorArray = new String[pickupOptionsLength];
            for (int i = 0; i < pickupOptionsLength; i++) {
                criadorArray[i] = tenant.pickupOptions.get(i).name;
            }
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, criadorArray);
            mSpinnerShippingInfo.setAdapter(spinnerArrayAdapter);
            mSpinnerShippingInfo.setOnItemSelectedListener(new OrderDetailSpinnerListener(this));
        }else {
            contenShipping.setVisibility(View.GONE);
        }


        if(!(tenant.schedules == null || tenant.schedules.isEmpty())) {

            //Create and init the pager and its adapter
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int deviceWidth = metrics.widthPixels;
            // Integer division: on a 1080-pixel-wide screen 1080/4*2 = 540, and a page margin of
            // -540 pulls the neighbouring pages in so they overlap the current one.
            int margin = (deviceWidth/4)*2;
            viewPagerSchedulers.setPageMargin(-margin);

            CarouselPagerAdapter carouselAdapter = new CarouselPagerAdapter(viewPagerSchedulers, getSupportFragmentManager(), tenant.schedules);
            viewPagerSchedulers.setAdapter(carouselAdapter);
            // Keeps up to three pages on each side of the current one built, so the side pages
            // stay in place while the transformer scales them.
            viewPagerSchedulers.setOffscreenPageLimit(3);
            //Scale them sides!
                float smallScale = 0.5f;
                float bigScale = 0.5f;
                //Lets scale them using a PageTransformer
                CarouselPageTransformer carouselPageTransformer = new CarouselPageTransformer(viewPagerSchedulers.getPaddingLeft(), bigScale, smallScale);
            //Now lets give that to our pager
            viewPagerSchedulers.setPageTransformer(false, carouselPageTransformer);

            if (!(tenant.schedules == null || tenant.schedules.isEmpty())) {
                ArrayList<DeliveryTimeSchedule> scheduler = tenant.schedules;
                Locale locale = null;
                // Maps the app language to a locale, falling back to Locale.US for any other
                // language.
                switch (AppUtils.getLanguage()) {
                    case "es":
                        locale = new Locale("es_ES");
                        break;
                    case "fr":
                        locale = Locale.FRANCE;
                        break;
                    case "de":
                        locale = Locale.GERMANY;
                        break;
                    case "pt":
                        locale = new Locale("pt_PT");
                        break;
                    default:
                        locale = Locale.US;
                        break;
                }
                Date date = new Date();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);

                // For each schedule, displayIndex becomes the 1-based position of its day name in
                // days, or 0 when no name matches. Example: " Monday " trimmed matches days[1]
                // when days starts with Sunday, which gives 2, equal to Calendar.MONDAY, so on a
                // Monday that schedule is chosen. If no schedule matches today, idx stays 0 and
                // the first schedule is shown.
                int displayIndex;
                int idx = 0;
                String daySchedule;
                // Select the schedule whose day matches today's day of week
                for (int i = 0; i < scheduler.size(); i++) {

                    daySchedule = scheduler.get(i).day;
                    String [] arrComparator = days;
                    displayIndex = 0;
                    // A schedule with no day is skipped, so it can only be shown as the fallback
                    // at index 0.
                    if(daySchedule == null) continue;
                    for (int j = 0; j < arrComparator.length; j++ ) {
                        Log.e(TAG, daySchedule + " == "+arrComparator[j]);
                        // The schedule day is trimmed and the match ignores case; the days entries
                        // are not trimmed.
                        if(daySchedule.trim().toLowerCase().equalsIgnoreCase(arrComparator[j].toLowerCase())) {
                            Log.e(TAG, daySchedule + " = "+arrComparator[j] + " : return-> "+ (j+1));
                            displayIndex = j+1;
                            break;
                        }
                    }
                    if (calendar.get(Calendar.DAY_OF_WEEK) == displayIndex) {
                        idx = i;
                        break;
                    }
                }
                // The pager page and the time label both use idx, so they agree on first display.
                viewPagerSchedulers.setCurrentItem(idx);
                String timeFrom = formatTime(tenant.schedules.get(idx).open);
                String timeTo = formatTime(tenant.schedules.get(idx).close);
                timeTenant.setText(timeFrom+" - "+timeTo);
            }
            // Registered after the initial setCurrentItem, so only later page changes reach the
            // listener.
            viewPagerSchedulers.addOnPageChangeListener(new OrderDetailPageListener(OrderDetailActivity.this));
        }else{
            // Without schedules, the carousel container is hidden and timeTenant is never filled.
            container_viewpager_schedulers.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The toolbar's up arrow behaves like the back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause(){
        super.onPause();
        // detachView here pairs with attachView in onResume, giving one attach and one detach for
        // each time the screen is in the foreground.
        presenter.detachView();
    }

    @Override
    public void onResume(){
        super.onResume();
        presenter.attachView();
    }

    @Override
    public void onOrderCreated() {
        // After success it opens MyOrdersActivity with the same airport id and finishes, so back
        // does not return to the submitted order.
        Toast.makeText(this, getResources().getString(R.string.order_created_successfully), Toast.LENGTH_LONG).show();
        Intent intent = new Intent(this, MyOrdersActivity.class);
        intent.putExtra("ARG_AIRPORT_ID", airportId);
        startActivity(intent);
        finish();
    }

    @Override
    public void showTotal(String stTotal) {
        mTotalOrderPrice.setText(stTotal);
    }

    @Override
    public void hideLoading() {
        dismissProgress();
    }

    @Override
    public void showError(int errorCode) {
        // The error code chooses the message. 100 shows a short toast and closes the screen. 2 and
        // 889 show long toasts. 0, 404, 502, 600 and any other code go through
        // ViewUtils.showMessage with a short duration.
        switch (errorCode){
            case 100:
                Toast.makeText(this, getResources().getString(R.string.minimal_val_reached), Toast.LENGTH_SHORT).show();
                finish();
                break;
            case 2:
                Toast.makeText(this, R.string.error_ocurred, Toast.LENGTH_LONG).show();
                break;
            case 889:
                Toast.makeText(this, R.string.minimal_val_reached, Toast.LENGTH_LONG).show();
                break;
            case 0:
                ViewUtils.showMessage((AppCompatActivity)this, R.string.could_not_load_all_the_information, this, Toast.LENGTH_SHORT);
                break;
            case 404:
                ViewUtils.showMessage((AppCompatActivity)this, R.string.error_occurred, this, Toast.LENGTH_SHORT);
                break;
            case 502:
                ViewUtils.showMessage((AppCompatActivity)this, R.string.error_ocurred, this, Toast.LENGTH_SHORT);
                break;
            case 600:
                ViewUtils.showMessage((AppCompatActivity)this,
                        R.string.error_occurred,
                        this,
                        Toast.LENGTH_SHORT);
                break;
            default:
                ViewUtils.showMessage((AppCompatActivity)this,
                        R.string.error_occurred,
                        this,
                        Toast.LENGTH_SHORT);
                break;
        }
    }

    @Override
    public void showErrorMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Posting to a new Handler runs the scroll on a later turn of the current thread's message
     * loop instead of inside this call.
     */
    public final void scrollToView(final NestedScrollView scrollViewParent, final View view) {
        new Handler().post(new ScrollToViewRunnable(this, view, scrollViewParent));
    }

    /**
     * Returns true only when both the date and time labels hold text. Each empty label is scrolled
     * to and gets a dark red hint. Both checks always run, so when both labels are empty the time
     * label's scroll is posted last.
     */
    public static boolean validateInputs(OrderDetailActivity activity) {
        boolean complete = true;
        if(!(activity.mTvDate.getText().toString() != null && !activity.mTvDate.getText().toString().isEmpty())) {
            //no ha ingresado una fecha
            activity.scrollToView(activity.scrollContent, activity.mTvDate);
            activity.mTvDate.setHintTextColor(
                    androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.red_dark));
            complete = false;
        }
        if(!(activity.mTvTime.getText().toString() != null && !activity.mTvTime.getText().toString().isEmpty())) {
            //no ha ingresado una hora
            activity.scrollToView(activity.scrollContent, activity.mTvTime);
            activity.mTvTime.setHintTextColor(
                    androidx.core.content.ContextCompat.getColor(activity.getApplicationContext(), R.color.red_dark));
            complete = false;
        }

        return complete;
    }

    /**
     * Keeps the first two colon-separated parts of the trimmed input, so " 14:30:00 " gives
     * "14:30" and "9:05" stays "9:05". Null gives an empty string. The part before the first colon
     * must parse as an integer, or NumberFormatException is thrown. Input with no colon throws
     * ArrayIndexOutOfBoundsException.
     */
    public final String formatTime(String inputTime) {
        if (inputTime!=null) {
            String time = inputTime.trim();
            String[] splitTime = time.split(":");
            int hour = Integer.valueOf(splitTime[0]).intValue();
            if (hour< 12) {
                return splitTime[0] + ":" + splitTime[1] + "";
            } else if (hour == 12) {
                return splitTime[0] + ":" + splitTime[1] + "";
            } else {
                return splitTime[0] + ":" + splitTime[1] + "";
            }
        }
        return "";
    }


    @Override
    public void onItemStatusChanged(int position, boolean checked) {
        // Passes the adapter's change for the item at position to the presenter.
        presenter.setItemStatus(position, checked);
    }

    @Override
    public void showLocation(String stLocation) {
        // A null location hides the whole location section; otherwise the tenant name stored in
        // onCreate is shown with it.
        if (stLocation == null) {
            mLocationLayout.setVisibility(View.GONE);
        } else {
            mNameTenant.setText(tenant.name);
            mTenantLocation.setText(stLocation);
        }
    }

    @Override
    public void showImage(String stImageUrl) {
        // With no image URL the map image view is hidden instead of being left empty.
        if (stImageUrl != null) {
            ImageLoader.load(stImageUrl, mTenantMapLocation);
        } else {
            mTenantMapLocation.setVisibility(View.GONE);
        }
    }

    public void setPresenter(BasePresenter presenter) {
        // The cast throws ClassCastException for any presenter that is not an
        // OrderDetailPresenter.
        this.presenter = (OrderDetailPresenter)presenter;
    }

    @Override
    public void showOrders(HashMap<Integer, Order> orders) {
        // Numbers the orders 0, 1, 2 and so on in the HashMap's values() order, which need not
        // follow the integer keys, before the adapter reads them.
        int listItemNumber = 0;
        for(Order item: orders.values()) {
            item.setOrderNumberInList(listItemNumber);
            listItemNumber++;
        }

        Log.e("size", listItemNumber+"");

        final OrderItemAdapter adapter = new OrderItemAdapter( orders, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mItemsRecyclerView.setLayoutManager(layoutManager);
        // Each call creates a new adapter, which replaces whatever list was shown before.
        mItemsRecyclerView.setHasFixedSize(true);
        mItemsRecyclerView.setAdapter(adapter);
    }

}
