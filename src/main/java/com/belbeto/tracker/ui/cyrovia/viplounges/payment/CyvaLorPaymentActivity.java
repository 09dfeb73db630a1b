/*
 * Handles paying for a lounge booking and then confirming it. onCreate reads the intent extras
 * into the payment manager and a BookConfirmPresenter. The pay buttons start a payment, and the
 * SDK answers through onResponse or onError. A successful response fills the presenter's request
 * and hands control to showNetworkError(). That method either stores the request for a background
 * task or sends it, up to three times. The presenter reports back through showBookConfirmDetail,
 * showErrorMessage or showGenericError. State is shared through the presenter's request field, the
 * bookingRetries counter and the app's shared preferences.
 */
package com.belbeto.tracker.ui.cyrovia.viplounges.payment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.belbeto.tracker.booking.ConfirmCyvaLorBookingService;
import com.belbeto.tracker.model.cyrovia.lounge.Amount;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmDetail;
import com.belbeto.tracker.model.cyrovia.lounge.Payment;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;
import com.belbeto.tracker.ui.cyrovia.viplounges.detail.util.UnitSelectModel;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.json.helpers.Status;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import app.api.client.LoungesService;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;
import app.cyvalor.payment.BookConfirmCallback;
import app.cyvalor.payment.BookConfirmContract;
import app.cyvalor.payment.BookConfirmPresenter;
import app.cyvalor.payment.BookConfirmResultView;
import app.cyvalor.payment.PaymentCloseClickListener;
import app.cyvalor.payment.PaymentSuccessClickListener;
import app.base.mvp.MvpView;
import app.ui.base.BaseProgressActivity;
import app.session.AppUtils;
import app.payment.evlabex.EvlabexPaymentManager;

import androidx.appcompat.app.ActionBar;

import app.util.ViewUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.parceler.Parcels;

/**
 * Payment screen for a VIP lounge booking. It takes a card or PayPal payment through
 * EvlabexPaymentManager and then sends the booking confirm request. When the device is offline,
 * it saves the request for a background task instead.
 */
public class CyvaLorPaymentActivity
        extends BaseProgressActivity
        implements BookConfirmResultView, EvlabexResponseListener
{

    public EvlabexPaymentManager paymentHelper;
    public BookConfirmContract presenter;
    /**
     * Defaults to 0 when the extra is missing; it is stored with an offline request so the
     * background task has it.
     */
    public long providerBookingId;
    public String requestId;
    public String origin;


    /**
     * Counts confirm sends made by this activity instance; showNetworkError() allows a send only
     * while this is below 3.
     */
    public int bookingRetries = 0;

    /**
     * The last confirm request built from a payment response; it is serialized to JSON when the
     * device is offline.
     */
    public RequestBookConfirm requestBookConfirm;

    /**
     * Mirrors the stored isShowing preference, which stops onResume from showing the payment error
     * more than once.
     */
    public boolean isShowing = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyrovia_activitities_payment);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionbar = getSupportActionBar();
        if (actionbar != null) actionbar.setDisplayHomeAsUpEnabled(true);

        if (getIntent().getExtras() != null) {
            requestId = getIntent().getStringExtra("ARG_REQUEST_ID");
            origin = getIntent().getStringExtra("ARG_ORIGIN");
            providerBookingId = getIntent().getLongExtra("ARG_PROVIDER_BOOKING_ID", 0);

            String currency = getIntent().getStringExtra("ARG_PAYMENT_CURRENCY");
            long orderNumber = getIntent().getLongExtra("ARG_ORDER_ID", 0);

            BigDecimal amount = null;
            try {
                 // getStringExtra gives null for a missing extra, and BigDecimal throws on null or
                 // non-numeric text; after the error is shown, amount stays null and is still
                 // passed to the manager and the presenter.
                 amount = new BigDecimal(getIntent().getStringExtra("ARG_PAYMENT_AMOUNT"));
            } catch(Exception e){
                ViewUtils.showError(this, R.string.fc_api_error, this, 1);
            }

            paymentHelper = new EvlabexPaymentManager(this, amount, currency, orderNumber, this);


            LoungesService caller = new LoungesService();

            // presenter is set only through attachView, which casts to BookConfirmContract; later
            // code casts it back to BookConfirmPresenter to reach its public fields.
            attachView(new BookConfirmPresenter(
                    this,
                    caller,
                    amount,
                    currency,
                    orderNumber,
                    providerBookingId,
                    origin,
                    requestId
            ));

        } else {
            ViewUtils.showError(this, R.string.fc_api_error, this, 1);
        }
    }


    @Override
    public void onError(EvlabexResponseError evlabexResponseError) {
        final int errorCode = evlabexResponseError.getErrorCode();
        Log.d("CyvaLorPayActivity", errorCode + " - " + evlabexResponseError.getErrorMessage());
        /*
         perform error handling
          */
        switch (errorCode) {
            // Error code -3 ends without any message; every other code shows the payment error
            // snackbar.
            case -3:
                break;
            default:
                Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_process_payment, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onResponse(final EvlabexPaymentResponse evlabexPaymentResponse) {

        TransactionState transactionState = evlabexPaymentResponse.getTransactionState();
        // Only the first status is read, so the array must have at least one entry, or this
        // throws.
        Status status = evlabexPaymentResponse.getStatuses().getStatus()[0];

        final String message =
                transactionState.getValue() + " - " +
                        status.getDescription();

        Log.d("CyvaLorPayActivity", "response received = " + message);

        /*
            perform success handling for different response
         */
        switch (transactionState.ordinal()) {
            // Only ordinal 0 leads to a booking confirm, and ordinal 1 just shows the message; any
            // other ordinal is ignored.
            case 0:
                //build the booking/confirm request from the paymentResponse
                //and call the booking/confirm API
                BookConfirmPresenter bookConfirmPresenter = (BookConfirmPresenter) presenter;
                bookConfirmPresenter.request = null;
                // The request is rebuilt on each successful response, reusing the presenter's
                // amount, currency and requestTime, with the raw payment response attached as
                // data.
                bookConfirmPresenter.request = new RequestBookConfirm();
                bookConfirmPresenter.request.amount = new Amount();
                Amount amount = bookConfirmPresenter.request.amount;
                amount.currency = bookConfirmPresenter.currency;
                amount.value = bookConfirmPresenter.amount.doubleValue();
                bookConfirmPresenter.request.payment = new Payment();
                bookConfirmPresenter.request.payment.reference = String.valueOf(bookConfirmPresenter.requestTime);
                RequestBookConfirm confirmRequest = bookConfirmPresenter.request;
                confirmRequest.payment.data = evlabexPaymentResponse;
                requestBookConfirm = confirmRequest;
                // Called right away rather than only on failure: this is where the request is
                // either queued for offline delivery or sent.
                showNetworkError();

                break;
            case 1:
                Snackbar.make(findViewById(R.id.content_payment_activity), message, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void attachView(MvpView view) {

        presenter = (BookConfirmContract)view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both flags come from the same preferences file; the snackbar appears only when
        // ARG_IS_CALL is true and it hasn't been shown yet.
        boolean _ARG_IS_CALL = this.getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getBoolean("ARG_IS_CALL", false);
        isShowing  = this.getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getBoolean("isShowing", false);

        if(_ARG_IS_CALL &&  !isShowing) {
            // isShowing is saved synchronously before the snackbar, so while the flag stays true,
            // later resumes skip it.
            this.getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).edit().putBoolean("isShowing", true).commit();
            Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_process_payment, Snackbar.LENGTH_LONG).show();

        }
    }


    public void payWithCreditCard(View view) {
        this.getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).getBoolean("ARG_IS_CALL", false);

        if(paymentHelper != null) {

            paymentHelper.startPayment(EvlabexPaymentType.CARD, EvlabexTransactionType.PURCHASE);

        } else
            Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_hotel_book_create, Snackbar.LENGTH_LONG).show();

    }

    public void payWithPayPal(View view) {

        if(paymentHelper != null)
            paymentHelper.startPayment(EvlabexPaymentType.PAYPAL, EvlabexTransactionType.DEBIT);
        else
            Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_hotel_book_create, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void showNetworkError() {

        //Save in share preference
        if(!AppUtils.isNetworkAvailable(this)){
            Gson gson = new Gson();
            String bookingRequestObject = GsonInstrumentation.toJson(gson, requestBookConfirm);
            AppUtils.getPreferencesEditor(getApplicationContext())
                    .putString("SHARE_PREFERENCE_BOOKING_REQUEST_OBJECT", bookingRequestObject)
                    .putLong("SHARE_PREFERENCE_BOOKING_ID", providerBookingId)
                    .putString("SHARE_PREFERENCE_REQUEST_ID", requestId)
                    .putString("SHARE_PREFERENCE_ORIGIN", origin)
                    .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID",  false)
                    .commit();

            // A one-off task for ConfirmCyvaLorBookingService, allowed to run between 0 and 3600
            // seconds after scheduling. The tag identifies it to GcmNetworkManager.
            OneoffTask task = new OneoffTask.Builder()
                    .setService(ConfirmCyvaLorBookingService.class)
                    .setTag("com.belbeto.tracker.util.TASK_CONFIRM_BOOKING")
                    .setExecutionWindow(0L, 3600L)
                    .setRequiredNetwork(0)
                    .build();

            // After scheduling, the user sees the no-connection message, and bookingRetries is not
            // changed.
            GcmNetworkManager.getInstance(this).schedule(task);
            showErrorDialog(R.string.could_not_make_booking_because_no_internet_connection_error_message);

        } else if(bookingRetries < 3) {

            // Online, any request saved during an earlier offline attempt is removed first, so the
            // background task cannot send it a second time.
            AppUtils.getPreferencesEditor(getApplicationContext())
                    .remove("SHARE_PREFERENCE_BOOKING_REQUEST_OBJECT")
                    .remove("SHARE_PREFERENCE_BOOKING_ID")
                    .remove("SHARE_PREFERENCE_REQUEST_ID")
                    .remove("SHARE_PREFERENCE_ORIGIN")
                    .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY")
                    .commit();

            bookingRetries++;
            Log.d("CyvaLorPayActivity", "bookingRetries = " + bookingRetries);
            // The first send shows the booking message, and sends two and three show the retry
            // message; a fourth call, with bookingRetries at 3, goes to the final else.
            showProgressDialog(bookingRetries == 1 ? getString(R.string.booking_vip_lounge)  : getString(R.string.retrying_booking_vip_lounge));
            BookConfirmPresenter bookConfirmPresenter = (BookConfirmPresenter) presenter;
            // request is filled in by onResponse; without a successful payment response there is
            // nothing to send, and a generic error is shown instead.
            if (bookConfirmPresenter.request != null) {
                Log.i(bookConfirmPresenter.tag, "callBookConfirmApi: confirmRequest " + bookConfirmPresenter.request.toString());
                // BookConfirmCallback gets the presenter in both of its first two parameters and
                // parses the reply as BookConfirmResponse.
                bookConfirmPresenter.caller
                        .confirmLoungeBooking(bookConfirmPresenter.request, bookConfirmPresenter.startTime,
                                bookConfirmPresenter.loungeCode, bookConfirmPresenter.flightId)
                        .confirm()
                        .subscribeWith(new BookConfirmCallback(bookConfirmPresenter, bookConfirmPresenter, BookConfirmResponse.class));
            } else {
                bookConfirmPresenter.view.showGenericError();
            }
        } else {
            showErrorDialog(R.string.could_not_make_booking_error_message);
        }
    }

    /**
     * This dialog takes its button handler from PaymentSuccessClickListener, while
     * showErrorMessage uses PaymentCloseClickListener.
     */
    public final void showErrorDialog(int errorMessageId){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        AlertDialog.Builder closeBuilder = builder.setPositiveButton(R.string.accept,

                new PaymentSuccessClickListener(this));

        AlertDialog alertDialog = closeBuilder.setMessage(errorMessageId).create();

        alertDialog.show();
    }

    @Override
    public void showGenericError() {
        // The progress dialog from showNetworkError() is hidden before the toast, so a failed send
        // doesn't leave it on screen.
        hideProgressDialog();
        Toast.makeText(this, R.string.error_hotel_book_create, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showErrorMessage(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog.Builder closeBuilder = builder.setPositiveButton(R.string.accept,
                new PaymentCloseClickListener(this));
        // The server message is put into the localized confirm-error text before it is shown.
        String msg = getString(R.string.hotel_payment_activity_confirm_booking_error_msg, message);
        AlertDialog alertDialog = closeBuilder.setMessage(msg).create();
        alertDialog.show();
    }

    @Override
    public void showBookConfirmDetail(BookConfirmDetail bookConfirmDetail) {

        // Forwards the booking details from the launching intent to the success screen; a missing
        // passenger count becomes 1.
        Intent intent = new Intent(this, CyvaLorPaymentSuccessActivity.class);
        intent.putExtra("ARG_BOOK_CONFIRM_RESPONSE", Parcels.wrap(bookConfirmDetail));
        String date = getIntent().getStringExtra("ARG_SELECTED_DATE");
        String hour = getIntent().getStringExtra("ARG_SELECTED_HOUR");
        String numOfUnits = getIntent().getStringExtra("ARG_NUM_OF_UNITS");
        String loungeName = getIntent().getStringExtra("ARG_VIP_LOUNGE_NAME");
        String airportName = getIntent().getStringExtra("ARG_AIRPORT_NAME");
        String terminal = getIntent().getStringExtra("ARG_TERMINAL");
        int totalPassengerSelected =  getIntent().getIntExtra("ARG_TOTAL_PASSENGER_SELECTED", 1);
        Map<String, UnitSelectModel> unitTypeSelected =  new HashMap<String, UnitSelectModel>();
        // The unit map arrives wrapped by Parceler, so it is unwrapped here and wrapped again for
        // the next intent.
        unitTypeSelected =  (Map<String, UnitSelectModel>) Parcels.unwrap(getIntent().getParcelableExtra("ARG_UNIT_TYPE_SELECTED"));
        intent.putExtra("ARG_SELECTED_DATE", date);
        intent.putExtra("ARG_SELECTED_HOUR", hour);
        intent.putExtra("ARG_NUM_OF_UNITS", numOfUnits);
        intent.putExtra("ARG_VIP_LOUNGE_NAME", loungeName);
        intent.putExtra("ARG_AIRPORT_NAME", airportName);
        intent.putExtra("ARG_TERMINAL", terminal);
        intent.putExtra("ARG_TOTAL_PASSENGER_SELECTED", totalPassengerSelected);

        intent.putExtra("ARG_UNIT_TYPE_SELECTED", Parcels.wrap(unitTypeSelected));
        startActivity(intent);
        // Finishing removes the payment screen, so Back from the success screen does not return
        // here.
        finish();
    }
}
