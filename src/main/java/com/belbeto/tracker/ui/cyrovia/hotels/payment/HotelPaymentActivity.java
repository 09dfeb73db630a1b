/*
 * Runs payment and booking confirmation for a hotel reservation passed in by intent. onCreate
 * parses the booking reference, reservation, prices and ids, then wires up a HotelPaymentPresenter
 * that owns the payment session. The pay buttons start card or PayPal payments through that
 * session. The view callbacks react to the outcomes. When online, booking confirmation is retried
 * up to three times. When offline, the booking ids are saved to shared preferences and a one-off
 * background task is scheduled to confirm the booking. A successful booking reference clears those
 * saved keys and opens the success screen.
 */
package com.belbeto.tracker.ui.cyrovia.hotels.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.booking.ConfirmHotelBookingService;
import com.belbeto.tracker.model.cyrovia.CyroviaReservation;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponseData;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookingRef;
import com.belbeto.tracker.ui.cyrovia.booking.list.BookingListActivity;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.material.snackbar.Snackbar;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import app.hotel.payment.listeners.HotelPaymentPresenter;
import app.hotel.payment.listeners.PaymentCancelListener;
import app.hotel.payment.listeners.PaymentExitListener;
import app.hotel.payment.listeners.PaymentResultView;
import app.hotel.payment.listeners.PaymentRetryListener;
import app.hotel.payment.listeners.PaymentStatusView;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.util.ViewUtils;

import java.math.BigDecimal;

import lib.serial.JsonSerializer;

/**
 * Also acts as the payment view: the presenter is stored through attachView and its payment
 * session is reached by casting presenter back to HotelPaymentPresenter.
 */
public class HotelPaymentActivity extends BaseProgressActivity implements PaymentResultView {
    public HotelBookingRef bookingRef;
    public CyroviaReservation reservation;
    /**
     * totalPriceText keeps the raw "total_price" string so it can be forwarded unchanged, while
     * totalPrice holds the parsed value.
     */
    public String currency, totalPriceText, requestId, promotionId;
    public BigDecimal totalPrice;
    public PaymentStatusView presenter;

    /**
     * Mirrors the "isShowing" preference, which onResume reads and sets to show the payment error
     * snackbar at most once while it stays true.
     */
    public boolean paymentDialogShowing = false;
    /**
     * Counts booking confirmation attempts in this activity instance; the fourth confirmation
     * request with three attempts made shows a final dialog instead.
     */
    public int bookingRetries = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_payment);

        if (getIntent().getExtras() != null) {
            bookingRef = (HotelBookingRef) ViewUtils
                    .getParcelExtra(this, "book_create_ref");
            reservation = (CyroviaReservation) ViewUtils
                    .getParcelExtra(this, "hotel_book_input");
            // Requires the "total_price" extra to be a numeric string, otherwise the BigDecimal
            // constructor throws.
            totalPrice = new BigDecimal(getIntent().getStringExtra("total_price"));
            currency = getIntent().getStringExtra("currency");
            requestId = getIntent().getStringExtra("request_id");
            promotionId = getIntent().getStringExtra("promotionId");
            totalPriceText = getIntent().getStringExtra("total_price");

            // A presenter is created only when the booking reference, reservation and a non-empty
            // currency are all present; otherwise presenter stays null and the pay methods would
            // fail on it.
            if (bookingRef != null && reservation != null && ! TextUtils.isEmpty(currency)) {
                long orderId = bookingRef.orderId;
                Application.getInstance();
                // Order matters: attachView stores the new presenter in the presenter field, and
                // only then can the next line cast it and attach this activity back to it.
                attachView(new HotelPaymentPresenter(this, orderId, totalPrice, currency, bookingRef.bookingId, requestId, promotionId));
                ((HotelPaymentPresenter) presenter).attachView(this);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag pair lives in the "belbeto.tracker" preferences file, separate from the editor
        // obtained through AppUtils elsewhere in this class.
        SharedPreferences preferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        boolean isCall = preferences.getBoolean("ARG_IS_CALL", false);
        paymentDialogShowing = preferences.getBoolean("isShowing", false);
        if (isCall && !paymentDialogShowing) {
            // Writes "isShowing" before showing the snackbar, so later resumes skip it while the
            // flag stays true.
            getSharedPreferences("belbeto.tracker",
                    Context.MODE_PRIVATE).edit().putBoolean("isShowing", true).commit();
            Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_process_payment, Snackbar.LENGTH_LONG).show();
        }
    }

    public final void openBookingList() {
        ViewUtils.openActivity(this, BookingListActivity.class);
    }

    @Override
    public void showBookingCreateError() {
        Toast.makeText(this, R.string.error_hotel_book_create, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
    }

    @Override
    public void showBookingReference(HotelBookRefResponseData result) {

        // Remove Shared Preferences data
        SharedPreferences.Editor prefsEditor = AppUtils.getPrefsEditor(getApplicationContext());
        // Clears the offline-booking keys written in showTransactionState so a finished booking is
        // not confirmed again from saved state.
        prefsEditor
                .remove("SHARE_PREFERENCE_BOOKING_ID")
                .remove("SHARE_PREFERENCE_CURRENCY")
                .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID")
                .remove("SHARE_PREFERENCE_REQUEST_ID")
                .commit();

        Intent intent = new Intent(this, HotelPaymentSuccessActivity.class);
        intent.putExtra("book_create_ref",
                JsonSerializer.serialize(result.ref));
        intent.putExtra("hotel_book_input",
                JsonSerializer.serialize(reservation));
        intent.putExtra("order_number",
                bookingRef.orderId);
        intent.putExtra("remark",
                result.remark);
        intent.putExtra("payable_by",
                result.payableBy);
        // Reparses the incoming "price" extra, which must also be a numeric string.
        intent.putExtra("price",
                new BigDecimal(getIntent().getStringExtra(
                        "price")));
        intent.putExtra("currency",
                currency);
        intent.putExtra("total_price", totalPriceText);

        // Only the first cancellation entry is forwarded.
        if (result.cancellations != null) {
            intent.putExtra("cancellations",
                    JsonSerializer.serialize(result.cancellations.get(0)));
        }

        startActivity(intent);
    }

    /**
     * Starts a card payment as a PURCHASE transaction through the presenter's payment session,
     * which onCreate must have created.
     */
    public void payWithCreditCard(View view) {
        getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getBoolean("ARG_IS_CALL", false);
        ((HotelPaymentPresenter) presenter).paymentSession.startPayment(
                EvlabexPaymentType.CARD,
                EvlabexTransactionType.PURCHASE
        );
    }

    /**
     * Starts a PayPal payment as a DEBIT transaction; like the card path, it needs the presenter
     * from onCreate.
     */
    public void payWithPayPal(View view) {
        ((HotelPaymentPresenter) presenter).paymentSession.startPayment(
                EvlabexPaymentType.PAYPAL,
                EvlabexTransactionType.DEBIT
        );
    }

    @Override
    public void showPaymentError(EvlabexResponseError error) {
        Snackbar.make(findViewById(R.id.content_payment_activity),
                R.string.error_process_payment,
                Snackbar.LENGTH_LONG
        ).show();
    }

    @Override
    public void showTransactionState(TransactionState state, String message) {
        // Branches on the enum's ordinal, so reordering TransactionState constants would change
        // which branch runs.
        switch (state.ordinal()) {
            case 1:
                Snackbar.make(findViewById(R.id.content_payment_activity),
                        message,
                        Snackbar.LENGTH_LONG
                ).show();
                break;
            // Ordinal 0 leads to booking confirmation: it is retried when online and deferred to a
            // background task when offline.
            case 0:
                // If there is internet connection
                if (AppUtils.isNetworkAvailable(this)) {
                    // With three attempts already made, a dialog is shown and no further booking
                    // is started.
                    if (bookingRetries >= 3) {
                        new AlertDialog.Builder(this)
                                .setMessage(R.string.could_not_make_booking_error_message)
                                .setPositiveButton(R.string.accept,
                                        new PaymentExitListener(HotelPaymentActivity.this))
                                .create().show();

                    } else {
                        Log.d("HotelPaymentActivity", "bookingRetries = " + bookingRetries);

                        // Remove Shared Preferences data
                        SharedPreferences.Editor prefsEditor = AppUtils.getPrefsEditor(getApplicationContext());
                        // Clears saved offline-booking data before a live attempt so the
                        // background task does not act on the same booking.
                        prefsEditor
                                .remove("SHARE_PREFERENCE_BOOKING_ID")
                                .remove("SHARE_PREFERENCE_CURRENCY")
                                .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID")
                                .remove("SHARE_PREFERENCE_REQUEST_ID")
                                .commit();

                        ++bookingRetries;

                        // The first attempt shows the confirming message; attempts two and three
                        // show the retry message.
                        showLoading(bookingRetries == 1 ?
                                getString(R.string.hotel_payment_activity_hotel_book_confirming_dialog_msg) :
                                getString(R.string.hotel_payment_activity_retry_confirming_booking_dialog_msg));

                        ((HotelPaymentPresenter) presenter).startBooking();
                    }
                } else { // If there is no internet connection
                    // Save booking data to background schedule it whenever has internet connection
                    SharedPreferences.Editor prefsEditor = AppUtils.getPrefsEditor(getApplicationContext());
                    // Saves what the background confirmation needs: booking id, currency, request
                    // id and, if present, the promotion code.
                    prefsEditor
                            .putLong("SHARE_PREFERENCE_BOOKING_ID", bookingRef.bookingId)
                            .putString("SHARE_PREFERENCE_CURRENCY", currency)
                            .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false)
                            .putString("SHARE_PREFERENCE_REQUEST_ID", requestId);
                    if (promotionId != null) {
                        prefsEditor.putString("SHARE_PREFERENCE_PROMOTION_CODE", promotionId);
                    }
                    prefsEditor.commit();
                    // Schedule background service
                    OneoffTask task = new OneoffTask.Builder()
                            .setService(ConfirmHotelBookingService.class)
                            .setTag("com.belbeto.tracker.util.TASK_CONFIRM_BOOKING")
                            .setExecutionWindow(0L, 3600L)
                            .setRequiredNetwork(0)
                            .build();
                    // Schedules the confirmation service to run within an execution window of 0 to
                    // 3600 seconds.
                    GcmNetworkManager.getInstance(this).schedule(task);

                    new AlertDialog.Builder(this)
                            .setMessage(R.string.could_not_make_booking_because_no_internet_connection_error_message)
                            .setPositiveButton(R.string.accept,
                                    new PaymentRetryListener(HotelPaymentActivity.this))
                            .create().show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showProgress() {
        // Sets up the toolbar with up navigation; no progress indicator is shown here.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void showMissingDetails() {
        Toast.makeText(this, R.string.fc_api_error, Toast.LENGTH_SHORT).show();
        openBookingList();
    }

    /**
     * Casts whatever view is passed to PaymentStatusView, so only a presenter of that type can be
     * attached.
     */
    @Override
    public void attachView(MvpView view) {
        presenter = (PaymentStatusView) view;
    }

    /**
     * The server's error message is inserted into the confirm-booking error string; accepting the
     * dialog is handled by PaymentCancelListener.
     */
    @Override
    public void showBookingError(com.belbeto.tracker.api.utils.Error error) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.hotel_payment_activity_confirm_booking_error_msg, error.message))
                .setPositiveButton(R.string.accept,
                        new PaymentCancelListener(HotelPaymentActivity.this))
                .create().show();
    }
}
