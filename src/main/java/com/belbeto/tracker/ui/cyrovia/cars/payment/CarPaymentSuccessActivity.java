/*
 * Shows a completed car booking. onCreate reads the order id, booking id, car, mandatory fees,
 * pick-up time, return date and price detail from the intent. It then fills, in order, the header
 * fragment, the reservation numbers, the price rows and the fees row. An exception anywhere in
 * that sequence is caught: earlier steps stay applied, a failure dialog appears and
 * CarsRentalSearchActivity is started. Both back and the toolbar up button end by opening
 * BookingListActivity.
 */
package com.belbeto.tracker.ui.cyrovia.cars.payment;

import androidx.fragment.app.FragmentTransaction;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.car.Car;
import com.belbeto.tracker.model.cyrovia.car.MandatoryFeesAtPickup;
import com.belbeto.tracker.model.cyrovia.car.Station;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.belbeto.tracker.ui.cyrovia.cars.detail.PriceDetail;
import com.belbeto.tracker.ui.cyrovia.cars.detail.fragment.HeaderFragment;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;

import app.ui.base.BaseProgressActivity;
import app.cars.payment.CarPaymentSuccessExitListener;

import org.parceler.Parcels;

public class CarPaymentSuccessActivity extends BaseProgressActivity {

    /**
     * Holds 0 when the extra is missing. bindReservationNumbers hides it unless it is positive.
     */
    public long orderId;
    /**
     * Holds -1 when the extra is missing, and follows the same visibility rule as orderId.
     */
    public long bookingId;
    /**
     * The pick-up hour as text. loadHeaderFragment turns it into an int.
     */
    public String pickUpTime;
    public String toDate;
    public Car car;
    public PriceDetail priceDetail;
    /**
     * Null when the extra is absent, which hides the fees container.
     */
    public MandatoryFeesAtPickup mandatoryFees;

    /**
     * Filled by ButterKnife.bind in onCreate. It is null before that call and after unbind, as are
     * the other bound views.
     */
    @BindView(R.id.car_price_per_day)
    public TextView carPricePerDayTextView;

    @BindView(R.id.car_price_n_days)
    public TextView carPriceNDaysTitleTextView;

    @BindView(R.id.car_price_n_days_content)
    public TextView carPriceNDaysContentTextView;

    @BindView(R.id.taxes_content)
    public TextView taxesContentTextView;

    @BindView(R.id.total_price)
    public TextView totalPriceTextView;

    @BindView(R.id.purchase_request_number_title)
    public TextView purchaseRequestNumberTitle;

    @BindView(R.id.purchase_request_number_content)
    public TextView purchaseRequestNumberContent;

    @BindView(R.id.reservation_number_title)
    public TextView reservationNumberTitle;

    @BindView(R.id.reservation_number_content)
    public TextView reservationNumberContent;

    @BindView(R.id.mandatory_fees_price)
    public TextView mandatoryFeesPriceTextView;

    @BindView(R.id.mandatory_fees_container)
    public LinearLayout mandatoryFeesContainer;


    /**
     * Each row reads "amount currency"; for example, pricePerDay 45.00 with currency EUR shows
     * "45.00 EUR". A null priceDetail throws here, and onCreate catches it.
     */
    public final void bindPriceDetails() {

        carPricePerDayTextView.setText(String.format("%s %s", priceDetail.pricePerDay, priceDetail.priceCurrency));
        // The day count fills the format argument of the title.
        carPriceNDaysTitleTextView.setText(getString(R.string.price_per_n_days_title, priceDetail.numberOfDays));
        carPriceNDaysContentTextView.setText(String.format("%s %s", priceDetail.priceTotalDays, priceDetail.priceCurrency));
        taxesContentTextView.setText(String.format("%s %s", priceDetail.totalPriceTax, priceDetail.priceCurrency));
        totalPriceTextView.setText(String.format("%s %s", priceDetail.priceTotalDaysWithTax, priceDetail.priceCurrency));
    }

    /**
     * A value of 0 or less hides both the title and the content, as with the default order id 0
     * and booking id -1. A positive value such as 1234 is shown as "1234".
     */
    public final void bindReservationNumbers() {

        if (orderId <= 0) {
            purchaseRequestNumberTitle.setVisibility(View.GONE);
            purchaseRequestNumberContent.setVisibility(View.GONE);
        } else {
            purchaseRequestNumberContent.setText(String.valueOf(orderId));
        }

        if (bookingId <= 0) {
            reservationNumberTitle.setVisibility(View.GONE);
            reservationNumberContent.setVisibility(View.GONE);
        } else {
            reservationNumberContent.setText(String.valueOf(bookingId));
        }
    }

    public final void loadHeaderFragment() {

        // A null or empty time gives -1, and "10" gives 10. Non-numeric text throws
        // NumberFormatException, which onCreate catches.
        int pickUpHour = TextUtils.isEmpty(pickUpTime) ? -1 : Integer.valueOf(pickUpTime);
        // car must be non-null, because its stations are read directly.
        Station selectedStation = car.pickUpStation;
        Station dropOffStation = car.dropOffStation;
        // The pick-up date is not kept in a field, so it is read from the intent here.
        String pickUpDate = getIntent().getStringExtra("ARG_PICK_UP_DATE");
        String dropOffDate = toDate;

        Fragment fragment = new HeaderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ARG_SELECTED_CAR", Parcels.wrap(car));
        bundle.putParcelable("ARG_SELECTED_STATION", Parcels.wrap(selectedStation));
        bundle.putParcelable("ARG_DROP_OFF_STATION", Parcels.wrap(dropOffStation));
        // The dates and hours go in an intent nested in the arguments bundle under
        // ARG_CAR_DETAILS_INTENT. The drop-off hour is always -1.
        Intent intent = new Intent();
        intent.putExtra("ARG_PICK_UP_DATE", pickUpDate);
        intent.putExtra("ARG_DROP_OFF_DATE", dropOffDate);
        intent.putExtra("ARG_PICK_UP_HOUR", pickUpHour);
        intent.putExtra("ARG_DROP_OFF_HOUR", -1);
        bundle.putParcelable("ARG_CAR_DETAILS_INTENT", intent);
        fragment.setArguments(bundle);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes any fragment already in the container, so repeated calls leave only one
        // header.
        transaction.replace(R.id.header_fragment_container, fragment, null);
        transaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and then the booking list is opened.
        super.onBackPressed();
        startActivity(new Intent(this, BookingListActivity.class));
    }

    public void onClickGoToBookingActivity(View view) {
        startActivity(new Intent(this, BookingListActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_car_payment_success);
        // Must come after setContentView, so that the bound views exist in the layout.
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // The three binding calls run in this order. An exception in one skips the rest and goes
        // to the catch block.
        try {
            orderId = getIntent().getLongExtra("ARG_ORDER_ID", 0L);
            bookingId = getIntent().getLongExtra("ARG_BOOKING_ID", -1L);
            car = (Car) Parcels.unwrap(getIntent().getParcelableExtra("ARG_CAR"));
            mandatoryFees = (MandatoryFeesAtPickup) Parcels.unwrap(getIntent().getParcelableExtra("ARG_MANDATORY_FEES"));
            pickUpTime = getIntent().getStringExtra("ARG_PICK_UP_TIME");
            toDate = getIntent().getStringExtra("ARG_TO_DATE");
            priceDetail = (PriceDetail) Parcels.unwrap(getIntent().getParcelableExtra("ARG_PRICE_DETAILS"));
            loadHeaderFragment();
            bindReservationNumbers();
            bindPriceDetails();

            // Without fees, the whole container is hidden rather than showing an empty price.
            if (mandatoryFees != null) {
                mandatoryFeesPriceTextView.setText(String.format("%s %s", mandatoryFees.price, mandatoryFees.currency));
            } else {
                mandatoryFeesContainer.setVisibility(View.GONE);
            }

        } catch (Exception exception) {

            // Shows the failure dialog and opens the search screen. This activity is not finished
            // here.
            exception.printStackTrace();
            showPaymentFailDialog();

            Intent intent = new Intent(this, CarsRentalSearchActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow takes the same path as back, ending in the booking list.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showPaymentFailDialog() {

        // The accept button is handled by a CarPaymentSuccessExitListener bound to this activity.
        new AlertDialog.Builder(this)
                .setMessage(R.string.hotel_payment_activity_payment_fail)
                .setPositiveButton(R.string.accept, new CarPaymentSuccessExitListener(this))
                .create()
                .show();
    }
}
