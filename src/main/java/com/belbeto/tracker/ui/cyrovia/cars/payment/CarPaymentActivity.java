/*
 * Runs the car-rental payment screen. onCreate reads the price, currency, order id and booking id
 * from the launching intent, builds the payment manager and attaches a CarBookConfirmPresenter.
 * The pay buttons start the payment SDK, and its results come back through onResponse and onError.
 * A SUCCESS state goes to showGenericError, which either saves the booking in preferences and
 * schedules ConfirmCarBookingService, or sends the confirm call itself, up to three times. A
 * confirmed response reaches showConfirmation, which passes the reservation to
 * CarPaymentSuccessActivity and closes this screen.
 */
package com.belbeto.tracker.ui.cyrovia.cars.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belbeto.tracker.R;
import com.belbeto.tracker.booking.ConfirmCarBookingService;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmation;
import com.belbeto.tracker.model.cyrovia.car.CarBookingReservation;
import com.belbeto.tracker.model.cyrovia.car.CarProgram;
import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.material.snackbar.Snackbar;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.json.helpers.Status;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import app.cyrovia.cars.CarLocalizedCall;
import app.api.client.AncillaryCarsService;
import app.payment.evlabex.EvlabexPaymentManager;
import app.session.AppUtils;
import app.ui.base.BaseProgressActivity;
import app.cars.payment.CarBookConfirmListener;
import app.cars.payment.CarBookConfirmResultHandler;
import app.cars.payment.CarBookConfirmPresenter;
import app.cars.payment.CarBookConfirmView;
import app.cars.payment.CarPaymentBookingListClickListener;
import app.cars.payment.CarPaymentHelperExitListener;
import app.base.mvp.MvpView;

import android.os.Parcelable;
import java.math.BigDecimal;

import org.parceler.Parcels;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class CarPaymentActivity extends BaseProgressActivity implements CarBookConfirmView, EvlabexResponseListener {

    /**
     * Set only through attachView. showGenericError casts it back to CarBookConfirmPresenter, so
     * it must hold that type whenever a confirm attempt runs.
     */
    public CarBookConfirmListener presenter;
    /**
     * Created in onCreate, so the null checks in the pay methods only fail if those methods are
     * called before onCreate.
     */
    public EvlabexPaymentManager paymentProcessor;

    /**
     * Read from the ARG_REQUEST_ID extra, then passed to the presenter and written to preferences
     * on the deferred path.
     */
    public String requestId;
    /**
     * Holds -1 when the BOOKING_ID extra is missing. The payment manager gets it as text, so a
     * missing id reaches it as "-1".
     */
    public long bookingId;
    public String currency;
    /**
     * Counts confirm attempts made by this activity instance. It starts at 0, and no new attempt
     * is sent once it reaches 3.
     */
    public int bookingRetries;

    /**
     * Shows a dialog with one button. Tapping accept is handled by a
     * CarPaymentBookingListClickListener bound to this activity.
     */
    public final void showMessageDialog(int messageResId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setPositiveButton(R.string.accept, new CarPaymentBookingListClickListener(this));
        builder.setMessage(messageResId).create().show();
    }

    /**
     * Stores the view as the presenter. Any MvpView that is not a CarBookConfirmListener makes the
     * cast throw ClassCastException.
     */
    @Override
    public void attachView(MvpView view) {
        presenter = (CarBookConfirmListener) view;
    }

    @Override
    public void showError(String errorMessage) {

        // errorMessage fills the format argument of the resource string.
        String message = getString(R.string.hotel_payment_activity_confirm_booking_error_msg, errorMessage);

        // The accept button here uses CarPaymentHelperExitListener, not the listener used by
        // showMessageDialog.
        new AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(R.string.accept, new CarPaymentHelperExitListener(this))
                .create()
                .show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cyrovia_activitities_payment);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Missing extras fall back to null for the strings, -1 for the booking id and 0 for the
        // order id.
        currency = getIntent().getStringExtra("ARG_CURRENCY");
        bookingId = getIntent().getLongExtra("BOOKING_ID", -1L);
        long orderId = getIntent().getLongExtra("ARG_ORDER_ID", 0L);
        String requestedPrice = getIntent().getStringExtra("ARG_REQUESTED_PRICE");
        // ARG_REQUESTED_PRICE must be present and numeric. A null string makes BigDecimal throw
        // NullPointerException, and text such as "12,50" throws NumberFormatException, so onCreate
        // fails before the payment manager exists.
        BigDecimal requestedPriceBigDecimal = new BigDecimal(requestedPrice);

        // This activity is passed as the response listener, so payment results arrive in
        // onResponse and onError.
        paymentProcessor = new EvlabexPaymentManager(this, requestedPriceBigDecimal, currency, orderId, String.valueOf(bookingId), this);
        paymentProcessor.useFixedIds = true;
        requestId = getIntent().getStringExtra("ARG_REQUEST_ID");

        AncillaryCarsService service = new AncillaryCarsService();

        // The presenter gets the same booking id and request id, and attachView keeps it in the
        // presenter field.
        attachView(new CarBookConfirmPresenter(this, service,bookingId,requestId));
    }

    @Override
    public void onError(EvlabexResponseError evlabexResponseError) {

        int errorCode = evlabexResponseError.getErrorCode();
        // The log line has the form "code - message"; for example, code 5 with the text "Declined"
        // logs "5 - Declined".
        String appendWithNewLine = errorCode + " - " + evlabexResponseError.getErrorMessage();
        Log.d("CarPaymentActivity", appendWithNewLine);

        // Only code -3 is silent. Every other code shows the generic payment-error snackbar.
        switch (errorCode) {
            case -3:
                // no message is shown for this error code
                break;
            default:
                Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_process_payment, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void onResponse(EvlabexPaymentResponse evlabexPaymentResponse) {

        TransactionState transactionState = evlabexPaymentResponse.getTransactionState();
        // Only the first status is read, so the response must carry at least one status or the
        // array access throws ArrayIndexOutOfBoundsException.
        Status status = evlabexPaymentResponse.getStatuses().getStatus()[0];

        String message = transactionState.getValue() + " - " + status.getDescription();
        Log.d("CarPaymentActivity", "response received = " + message);

        // SUCCESS starts the confirmation flow in showGenericError. FAILED shows the state and the
        // first status description in a snackbar. Any other state is only logged.
        switch (transactionState) {
            case SUCCESS:
                showGenericError();
                break;
            case FAILED:
                Snackbar.make(findViewById(R.id.content_payment_activity), message, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * Starts a card payment as a PURCHASE transaction. If the manager is null, the
     * booking-creation error is shown instead.
     */
    public void payWithCreditCard(View view) {
        if (paymentProcessor != null)
            paymentProcessor.startPayment(EvlabexPaymentType.CARD, EvlabexTransactionType.PURCHASE);
        else
            Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_hotel_book_create, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Works like payWithCreditCard, but uses PayPal with a DEBIT transaction type.
     */
    public void payWithPayPal(View view) {
        if (paymentProcessor != null)
            paymentProcessor.startPayment(EvlabexPaymentType.PAYPAL, EvlabexTransactionType.DEBIT);
        else
            Snackbar.make(findViewById(R.id.content_payment_activity), R.string.error_hotel_book_create, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Reached after a successful payment. It chooses between deferring the booking confirmation
     * and sending it now, based on AppUtils.isSessionActive.
     */
    @Override
    public void showGenericError() {

        // When the session check fails, the ids and currency are stored so the scheduled
        // ConfirmCarBookingService task can be given them.
        if (!AppUtils.isSessionActive(this)) {
            // commit() writes synchronously, so the values are saved before the task is scheduled.
            AppUtils.editPreferences(getApplicationContext())
                    .putLong("SHARE_PREFERENCE_BOOKING_ID", bookingId)
                    .putString("SHARE_PREFERENCE_REQUEST_ID", requestId)
                    .putString("SHARE_PREFERENCE_CURRENCY", currency)
                    .putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ID", false)
                    .commit();

            // The execution window runs from 0 to 3600 seconds after scheduling. The fixed tag
            // identifies this task to GcmNetworkManager.
            OneoffTask myTask = new OneoffTask.Builder()
                    .setService(ConfirmCarBookingService.class)
                    .setTag("com.belbeto.tracker.util.TASK_CONFIRM_BOOKING")
                    .setExecutionWindow(0L, 60*60)
                    .setRequiredNetwork(0)
                    .build();
            GcmNetworkManager.getInstance(this).schedule(myTask);

            showMessageDialog(R.string.could_not_make_booking_because_no_internet_connection_error_message);
        } else {
            // Trace: the first call moves bookingRetries from 0 to 1 and shows the booking
            // message. The second and third calls move it to 2 and 3 and show the retrying
            // message. A fourth call finds 3 and shows the failure dialog.
            if (bookingRetries < 3) {
                // Removes the keys that the deferred path writes before the booking is confirmed
                // here.
                AppUtils.editPreferences(getApplicationContext())
                        .remove("SHARE_PREFERENCE_BOOKING_ID")
                        .remove("SHARE_PREFERENCE_REQUEST_ID")
                        .remove("SHARE_PREFERENCE_CURRENCY")
                        .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID")
                        .commit();
                bookingRetries++;
                Log.d("CarPaymentActivity", "bookingRetries = " + bookingRetries);

                int messageId = bookingRetries == 1 ? R.string.booking_car_rental : R.string.retrying_booking_car_rental;
                // This progress indicator is hidden again by showConnectionError.
                showProgress(getString(messageId));

                // Sends the booking confirmation request for a known booking
                CarBookConfirmPresenter confirmPresenter = (CarBookConfirmPresenter) this.presenter;
                // The call is sent only when the presenter's timestamp is not -1. Otherwise this
                // attempt only increments the retry count and shows progress.
                if (confirmPresenter.timestamp != -1L) {
                    // A new result handler is created for each attempt and stored on the presenter
                    // before subscribing.
                    confirmPresenter.apiCallback = new CarBookConfirmResultHandler(confirmPresenter, confirmPresenter, CarLocalizedCall.class);
                    CarLocalizedCall call = new CarLocalizedCall(confirmPresenter.apiRequest.getService(), confirmPresenter.timestamp, confirmPresenter.reference);
                    // The request runs on the io scheduler, and its result reaches the handler on
                    // the main thread.
                    call.api.confirmBook(call.carId, call.carType, call.locale)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeWith(confirmPresenter.apiCallback);
                }
            } else {
                // After three attempts, the final failure dialog is shown and no further call is
                // made.
                showMessageDialog(R.string.could_not_make_booking_error_message);
            }
        }
    }

    @Override
    public void showConnectionError() {
        // Hides the progress that showGenericError showed, then shows the toast.
        hideProgress();
        Toast.makeText(this, R.string.error_hotel_book_create, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showConfirmation(CarBookConfirmResponse carBookConfirmResponse) {

        // Confirmation, reservation, car and the selected program must all be non-null, or this
        // throws NullPointerException.
        CarBookConfirmation confirmation = carBookConfirmResponse.confirmation;
        CarBookingReservation reservation = confirmation.reservation;
        CarProgram carProgram = reservation.car.selectedCarProgram;

        Intent intent = new Intent(this, CarPaymentSuccessActivity.class);
        // These extra keys match what CarPaymentSuccessActivity reads. ARG_PICK_UP_DATE is read
        // there by loadHeaderFragment, not stored in a field.
        intent.putExtra("ARG_ORDER_ID", confirmation.orderId);
        intent.putExtra("ARG_BOOKING_ID", confirmation.bookingId);
        intent.putExtra("ARG_PICK_UP_DATE", reservation.pickUpDate);
        intent.putExtra("ARG_PICK_UP_TIME", reservation.pickUpTime);
        intent.putExtra("ARG_TO_DATE", reservation.toDate);
        intent.putExtra("ARG_CAR", Parcels.wrap(reservation.car));
        intent.putExtra("ARG_MANDATORY_FEES", Parcels.wrap(carProgram.mandatoryFeesAtPickup));
        // The price details are passed on unchanged from this activity's own intent.
        intent.putExtra("ARG_PRICE_DETAILS", (Parcelable) getIntent().getParcelableExtra("ARG_PRICE_DETAILS"));
        startActivity(intent);
        // finish() removes this screen, so it is not left on the back stack beneath the success
        // screen.
        finish();
    }
}
