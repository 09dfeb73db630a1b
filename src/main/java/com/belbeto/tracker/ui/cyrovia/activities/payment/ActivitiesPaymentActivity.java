/*
 * Runs checkout for a single activity booking and then opens a success screen. onCreate reads
 * booking details from the launching intent and chooses one of two paths by provider: a JavaScript
 * web view that loads a payment URL, or an Evlabex payment manager started by the card and PayPal
 * buttons and backed by a PaymentPresenter. Evlabex results arrive in onResponse and onError. One
 * transaction state leads to hideLoading, which schedules background confirmation when offline, or
 * otherwise sends the booking confirmation through the presenter up to three times. showBooking
 * and openViatorSuccess each copy intent extras to their own success activity and finish this one.
 */
package com.belbeto.tracker.ui.cyrovia.activities.payment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api2.definitions.AncillairesActivitiesRestApi;
import com.belbeto.tracker.booking.ActivityBookingService;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityBook;
import com.belbeto.tracker.model.cyrovia.activity.CyroviaActivityInfo;
import com.belbeto.tracker.model.cyrovia.activity.CancellationPolicy;
import com.belbeto.tracker.model.cyrovia.activity.PriceBreakDown;
import com.belbeto.tracker.model.cyrovia.activity.PriceBreakDownItem;
import com.belbeto.tracker.model.cyrovia.activity.Reservation;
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

import app.api.client.AncillaryActivitiesService;
import app.api.request.activity.ActivityPairRequest;
import app.activities.payment.BookingConfirmCallback;
import app.activities.payment.PaymentBaseView;
import app.activities.payment.PaymentDismissClickListener;
import app.activities.payment.PaymentDismissClickListenerAlt;
import app.activities.payment.PaymentPresenter;
import app.activities.payment.PaymentResultHandler;
import app.activities.payment.PaymentView;
import app.activities.payment.PaymentWebViewClient;
import app.ui.base.BaseProgressActivity;
import app.session.AppUtils;
import app.base.mvp.MvpView;
import app.payment.evlabex.EvlabexPaymentManager;
import app.util.ViewUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import lib.serial.JsonSerializer;

import java.math.BigDecimal;

/**
 * Checkout screen for one activity booking. Provider "viator" pays inside the web view; any other
 * provider, including null or empty, pays through the Evlabex SDK and a PaymentPresenter.
 */
public class ActivitiesPaymentActivity extends BaseProgressActivity implements EvlabexResponseListener, PaymentView{
    /**
     * Log tag for the Evlabex response and error messages.
     */
    public static final String TAG = "ActivitiesPaymentActivity";

    /**
     * Declared as PaymentBaseView but cast to PaymentPresenter in hideLoading. It is set only by
     * attachView, which onCreate calls on the non-viator path, so it stays null on the web-view
     * path.
     */
    public PaymentBaseView presenter;
    /**
     * Created in onCreate only when order id, currency and requested price are all present.
     * payWithCreditCard and payWithPayPal need it to be set.
     */
    public EvlabexPaymentManager paymentHandler;
    /**
     * Holds the Evlabex payment controls. It is shown on the SDK path, hidden on the viator path,
     * and used as the anchor view for payment snackbars.
     */
    @BindView(R.id.content_payment_activity)
    public ViewGroup evlabexContainer;

    /**
     * Shown only for the viator provider, where it loads paymentUrl; hidden otherwise.
     */
    @BindView(R.id.payment_web_view)
    public WebView paymentWebView;

    /**
     * Intent values are kept as fields so that showBooking and openViatorSuccess can copy them to
     * the success screen; starsRate follows the same route.
     */
    public String activityName;
    public String selectedDate;
    public String starsRate;
    /**
     * Both ids come from the intent. The offline branch of hideLoading stores them in preferences,
     * and onCreate hands them to the PaymentPresenter.
     */
    public String requestId;
    public String bookingId;
    public String paymentUrl;

    /**
     * Counts online confirmation attempts made in hideLoading and starts at 0 for each new
     * instance. The offline branch does not increment it.
     */
    public int bookingAttempts;

    /**
     * Removes the request id, booking id and attending flag that the offline branch of hideLoading
     * writes. commit() writes synchronously before returning. hideLoading also calls this before
     * each online attempt.
     */
    @Override
    public void onBookingConfirmed() {
        AppUtils.editPreferences(getApplicationContext()).remove("SHARE_PREFERENCE_REQUEST_ID").remove("SHARE_PREFERENCE_BOOKING_ID").remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY").commit();
    }

    /**
     * Shows a one-button dialog whose accept action goes to PaymentDismissClickListener. It is
     * used for the offline and out-of-attempts outcomes of hideLoading.
     */
    public final void showMessageDialog(int messageRes) {
        new AlertDialog.Builder(this).setMessage(messageRes).setPositiveButton(R.string.accept, new PaymentDismissClickListener(this)).create().show();
    }

    /**
     * Reached from onResponse for the transaction state with ordinal 0. Offline, it saves the ids
     * and schedules background work; online, it sends the booking confirmation, at most three
     * times per instance.
     */
    @Override
    public void hideLoading() {
        if (!AppUtils.isNetworkAvailable(this)) {
            // No Internet connection
            AppUtils.editPreferences(getApplicationContext()).putString("SHARE_PREFERENCE_REQUEST_ID", requestId).putString("SHARE_PREFERENCE_BOOKING_ID", bookingId).putBoolean("SHARE_PREFERENCE_ATTENDING_BOOKING_ACTIVITY", false).commit();
            // Builds a one-off task for ActivityBookingService under a fixed tag, allowed to run
            // at any point in the next 3600 seconds once its network requirement is met.
            OneoffTask myTask = new OneoffTask.Builder().setService(ActivityBookingService.class).setTag("com.belbeto.tracker.util.TASK_CONFIRM_BOOKING").setExecutionWindow(0L, 3600L).setRequiredNetwork(0).build();
            GcmNetworkManager.getInstance(this).schedule(myTask);
            showMessageDialog(R.string.could_not_make_booking_because_no_internet_connection_error_message);
        } else {
            // With the counter at 0, the first call shows booking_activity, and calls two and
            // three show retrying_booking_activity. A fourth call, with the counter at 3, goes
            // straight to the failure dialog.
            if (bookingAttempts < 3) {
                // Clears any ids left by an earlier offline pass before trying online.
                onBookingConfirmed();
                bookingAttempts++;
                showProgressDialog(getString(bookingAttempts == 1 ? R.string.booking_activity : R.string.retrying_booking_activity));
                // Send the booking confirmation when both ids are known, otherwise report the failure
                PaymentPresenter paymentPresenter = (PaymentPresenter) presenter;
                // The ids come from the presenter, which receives them in onCreate on the Evlabex
                // path, not from this activity's own fields.
                if (!AppUtils.isEmpty(paymentPresenter.sessionId) && !AppUtils.isEmpty(paymentPresenter.bookingId)) {
                    // A new callback is created for each attempt and stored on the presenter
                    // before the request is subscribed.
                    paymentPresenter.confirmCallback = new BookingConfirmCallback(paymentPresenter, paymentPresenter, ActivityPairRequest.class);
                    // subscribeOn runs the network call on the io scheduler, and observeOn
                    // delivers its result on the main thread, where views may be touched.
                    paymentPresenter.requester.getService().confirmBookActivity(paymentPresenter.sessionId, paymentPresenter.bookingId).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribeWith(paymentPresenter.confirmCallback);
                } else {
                    // Missing ids end the attempt through the presenter's view. The counter was
                    // already incremented, so this still uses up one of the three tries.
                    paymentPresenter.view.showError();
                }
            } else {
                // After three attempts, only the failure dialog is shown and nothing is scheduled.
                showMessageDialog(R.string.could_not_make_booking_error_message);
            }
        }
    }

    @Override
    public void showError() {
        hideProgressDialog();
        Toast.makeText(this, R.string.error_hotel_book_create, Toast.LENGTH_SHORT).show();
    }

    /**
     * The cast means any MvpView other than a PaymentPresenter throws ClassCastException. onCreate
     * passes a new PaymentPresenter built with this activity.
     */
    @Override
    public void attachView(MvpView view) {
        presenter = (PaymentPresenter) view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toolbar toolbar = (Toolbar) ViewUtils.setContentViewAndFind(this, R.layout.activity_cyrovia_activitities_payment, this, R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Without extras, nothing below runs, so presenter and paymentHandler stay null and both
        // panels keep their layout visibility.
        if (getIntent().getExtras() != null) {

            // Used only by the PaymentPresenter on the non-viator path.
            AncillaryActivitiesService servicesProvider = new AncillaryActivitiesService();
            activityName = getIntent().getStringExtra("ARG_OPTION_ACTIVITY_NAME");
            selectedDate = getIntent().getStringExtra("ARG_SELECTED_DATE");
            starsRate = getIntent().getStringExtra("ARG_STARS_RATE");
            requestId = getIntent().getStringExtra("ARG_REQUEST_ID");
            bookingId = getIntent().getStringExtra("ARG_BOOKING_ID");
            paymentUrl = getIntent().getStringExtra("ARG_WEB_URL_PAYMENT");

            // -1 marks a missing order id; the Evlabex manager is not created without a real one.
            long orderId = getIntent().getLongExtra("ARG_ORDER_ID", -1L);
            // Currency and price arrive as strings. The price becomes a BigDecimal only when the
            // Evlabex manager is built.
            String currency = getIntent().getStringExtra("ARG_CURRENCY");
            String requestedPrice = getIntent().getStringExtra("ARG_REQUESTED_PRICE");
            final String provider = getIntent().getStringExtra("ARG_PROVIDER");

            PriceBreakDownItem priceBreakDownItem = null;
            // Each present price group overwrites the one before it. With several keys, the last
            // present in the order adult, child, infant, youth, senior is kept; with none, the
            // item stays null.
            if (getIntent().getExtras().containsKey("ARG_TOTAL_ADULTS_PRICE")) {
                priceBreakDownItem = (PriceBreakDownItem) ViewUtils.readExtra(this, "ARG_TOTAL_ADULTS_PRICE");
            }
            if (getIntent().getExtras().containsKey("ARG_TOTAL_CHILDREN_PRICE")) {
                priceBreakDownItem = (PriceBreakDownItem) ViewUtils.readExtra(this, "ARG_TOTAL_CHILDREN_PRICE");
            }
            if (getIntent().getExtras().containsKey("ARG_TOTAL_INFANT_PRICE")) {
                priceBreakDownItem = (PriceBreakDownItem) ViewUtils.readExtra(this, "ARG_TOTAL_INFANT_PRICE");
            }
            if (getIntent().getExtras().containsKey("ARG_TOTAL_YOUTH_PRICE")) {
                priceBreakDownItem = (PriceBreakDownItem) ViewUtils.readExtra(this, "ARG_TOTAL_YOUTH_PRICE");
            }
            if (getIntent().getExtras().containsKey("ARG_TOTAL_SENIOR_PRICE")) {
                priceBreakDownItem = (PriceBreakDownItem) ViewUtils.readExtra(this, "ARG_TOTAL_SENIOR_PRICE");
            }

            final String activityTermsAndConditions = getIntent().getStringExtra("ARG_TERMS_AND_CONDITIONS");

            // The match is exact and case-sensitive; every other value takes the Evlabex branch.
            if(!AppUtils.isEmpty(provider) && provider.equals("viator")){
                evlabexContainer.setVisibility(View.GONE);
                paymentWebView.setVisibility(View.VISIBLE);

                WebSettings paymentWebSettings = paymentWebView.getSettings();
                paymentWebSettings.setJavaScriptEnabled(true);
                int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                // setMixedContentMode exists only from API 21, so older devices keep the web
                // view's default. NEVER_ALLOW stops a secure page from loading insecure
                // subresources.
                if (currentApiVersion >= Build.VERSION_CODES.LOLLIPOP){
                    paymentWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
                }

                // The dialog opens before loadUrl so that it covers the page load.
                showProgressDialog(getString(R.string.please_wait));

                paymentWebView.setWebViewClient(new PaymentWebViewClient(new PaymentResultHandler(this)));

                paymentWebView.loadUrl(paymentUrl);
            }else {
                evlabexContainer.setVisibility(View.VISIBLE);
                paymentWebView.setVisibility(View.GONE);

                // The presenter is attached before the Evlabex manager exists, because a payment
                // response leads to hideLoading, which casts and uses presenter.
                attachView(new PaymentPresenter(this, servicesProvider, bookingId, requestId));
                if (orderId != -1L && !AppUtils.isEmpty(currency) && !AppUtils.isEmpty(requestedPrice)) {
                    // new BigDecimal throws NumberFormatException when the text is not a plain
                    // decimal: "12.50" parses, but "12,50" throws.
                    final BigDecimal requestedPriceBg = new BigDecimal(requestedPrice);
                    paymentHandler = new EvlabexPaymentManager(this, requestedPriceBg, currency, orderId, this);
                }
            }
        }
    }

    /**
     * Every SDK error is logged with its code. Code -3 is only logged; any other code also shows a
     * long snackbar on the Evlabex container.
     */
    @Override
    public void onError(EvlabexResponseError evlabexResponseError) {
        int code = evlabexResponseError.getErrorCode();
        Log.d(TAG, code + " - " + evlabexResponseError.getErrorMessage());
        if (code != -3) {
            Snackbar.make(evlabexContainer, R.string.error_process_payment, Snackbar.LENGTH_LONG).show();
        }
    }

    /**
     * Only the first status entry is read, so the statuses array must hold at least one element.
     * The switch uses the enum ordinal, so the outcome depends on the declaration order of the
     * TransactionState constants: ordinal 0 goes to hideLoading, ordinal 1 shows a snackbar, and
     * any other state is only logged.
     */
    @Override
    public void onResponse(EvlabexPaymentResponse evlabexPaymentResponse) {
        // get transaction state and responses
        TransactionState transactionState = evlabexPaymentResponse.getTransactionState();
        Status status = evlabexPaymentResponse.getStatuses().getStatus()[0];
        String stateString = transactionState.getValue() + " - " + status.getDescription();
        Log.d(TAG, "response received = " + stateString);
        switch (transactionState.ordinal()) {
            case 0:
                hideLoading();
                break;
            case 1:
                Snackbar.make(evlabexContainer, stateString, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * The View parameter fits a click-handler signature and is not read. Card payments use
     * PURCHASE, while PayPal uses DEBIT.
     */
    @SuppressWarnings("WeakerAccess")
    public void payWithCreditCard(View view) {
        paymentHandler.startPayment(EvlabexPaymentType.CARD, EvlabexTransactionType.PURCHASE);
    }

    /**
     * Same as payWithCreditCard, but for PayPal with the DEBIT transaction type.
     */
    @SuppressWarnings("WeakerAccess")
    public void payWithPayPal(View view) {
        paymentHandler.startPayment(EvlabexPaymentType.PAYPAL, EvlabexTransactionType.DEBIT);
    }

    /**
     * Hides any progress dialog, then inserts the message into a formatted string resource. Its
     * accept button uses PaymentDismissClickListenerAlt rather than the listener from
     * showMessageDialog.
     */
    @Override
    public void showErrorMessage(String message) {
        hideProgressDialog();
        new AlertDialog.Builder(this).setMessage(getString(R.string.hotel_payment_activity_confirm_booking_error_msg, message))
                .setPositiveButton(R.string.accept, new PaymentDismissClickListenerAlt(this))
                .create().show();
    }

    /**
     * Static, so the activity is passed explicitly. It reads the price breakdown and terms from
     * that activity's intent, builds an intent for ActivitiesPaymentSuccessFromViatorActivity
     * carrying status, booking id and message, then starts it and finishes the checkout so back
     * navigation does not return to it.
     */
    public static void openViatorSuccess(
            ActivitiesPaymentActivity activity,
            String status,
            String bookingId,
            String message){

        // priceBreakDown is dereferenced below, so this extra must be readable.
        PriceBreakDown priceBreakDown = (PriceBreakDown) ViewUtils.readExtra(activity, "ARG_PRICE_BREAK_DOWN");
        final String activityTermsAndConditions = activity.getIntent().getStringExtra("ARG_TERMS_AND_CONDITIONS");

        final Intent intent = ViewUtils.createIntent(activity, ActivitiesPaymentSuccessFromViatorActivity.class, "ARG_STATUS", status);
        intent.putExtra("ARG_BOOKING_ID", bookingId);
        intent.putExtra("ARG_MESSAGE", message);
        // The terms-and-conditions text is forwarded under the ARG_CANCELLATION_POLICY key.
        intent.putExtra("ARG_CANCELLATION_POLICY", activityTermsAndConditions);

        intent.putExtra("ARG_OPTION_ACTIVITY_NAME", activity.activityName);
        intent.putExtra("ARG_SELECTED_DATE", activity.selectedDate);

        // Java evaluates the innermost call first. The ARG_STARS_RATE call runs with starsRate,
        // and each return value becomes the value argument of the next call out, through
        // ARG_TOTAL_PRICE, ARG_CURRENCY, ARG_ACTIVITY_NAME, ARG_PASSENGERS_NUMBER,
        // ARG_ACTIVITY_PHONE and ARG_BOOKING_CONDITIONS. The outermost result is stored under
        // ARG_TOTAL_PRICE_FORMATTED, and each call also names a key from this activity's extras as
        // its last argument.
        intent.putExtra("ARG_TOTAL_PRICE_FORMATTED",
                ViewUtils.putExtraAndRead(intent, "ARG_BOOKING_CONDITIONS",
                        ViewUtils.putExtraAndRead(intent, "ARG_ACTIVITY_PHONE",
                                ViewUtils.putExtraAndRead(intent, "ARG_PASSENGERS_NUMBER",
                                        ViewUtils.putExtraAndRead(intent, "ARG_ACTIVITY_NAME",
                                                ViewUtils.putExtraAndRead(intent, "ARG_CURRENCY",
                                                        ViewUtils.putExtraAndRead(intent, "ARG_TOTAL_PRICE",
                                                                ViewUtils.putExtraAndRead(intent, "ARG_STARS_RATE", activity.starsRate,
                                                                        activity, "ARG_REQUESTED_PRICE"), activity, "ARG_CURRENCY"),
                                                        activity, "ARG_ACTIVITY_NAME"), activity, "ARG_PASSENGERS_NUMBER"),
                                        activity, "ARG_ACTIVITY_PHONE_NUMBER"), activity, "ARG_VOUCHER_REMARKS"), activity, "ARG_TOTAL_PRICE_FORMATTED"));

        // getParcelableExtra returns null when the extra is absent, in which case putExtra stores
        // a null Parcelable.
        intent.putExtra("ARG_ACTIVITY_LOCATION",
                (Parcelable) activity.getIntent().getParcelableExtra("ARG_ACTIVITY_LOCATION"));

        // Each present price group is serialized to a JSON string; absent groups leave their key
        // unset on the new intent.
        if (priceBreakDown.adult != null) {
            intent.putExtra("ARG_TOTAL_ADULTS_PRICE", JsonSerializer.serialize(priceBreakDown.adult));
        }
        if(priceBreakDown.child != null){
            intent.putExtra("ARG_TOTAL_CHILDREN_PRICE", JsonSerializer.serialize(priceBreakDown.child));
        }
        if(priceBreakDown.infant != null){
            intent.putExtra("ARG_TOTAL_INFANT_PRICE", JsonSerializer.serialize(priceBreakDown.infant));
        }
        if(priceBreakDown.youth != null){
            intent.putExtra("ARG_TOTAL_YOUTH_PRICE", JsonSerializer.serialize(priceBreakDown.youth));
        }
        if(priceBreakDown.senior != null){
            intent.putExtra("ARG_TOTAL_SENIOR_PRICE", JsonSerializer.serialize(priceBreakDown.senior));
        }
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Only the first CyroviaActivityInfo of the reservation is used, so the list must not be
     * empty. Its cancellation policy is formatted to text and becomes the first extra of the
     * success intent.
     */
    @Override
    public void showBooking(CyroviaActivityBook book) {
        hideProgressDialog();

        final Reservation reservation = book.reservation;
        final CyroviaActivityInfo cyroviaActivityInfo = reservation.cyroviaActivityInfo.get(0);
        final PriceBreakDown priceBreakDown = cyroviaActivityInfo.activityPricing.priceBreakDown;

        final CancellationPolicy tempCancellationPolicy = cyroviaActivityInfo.cancellationPolicy;
        final String cancellationPolicy = CancellationPolicy.getFormattedCancellationPolicy(this, tempCancellationPolicy);

        final Intent intent = ViewUtils.createIntent(this, ActivitiesPaymentSuccessActivity.class, "ARG_CANCELLATION_POLICY", cancellationPolicy);

        intent.putExtra("ARG_OPTION_ACTIVITY_NAME", activityName);
        intent.putExtra("ARG_SELECTED_DATE", selectedDate);
        intent.putExtra("ARG_STARS_RATE", starsRate);

        // Order, reservation, tax and total values come from the booking result, while name, date
        // and stars come from this activity's fields.
        intent.putExtra("ARG_ORDER_NUMBER", book.orderId);
        intent.putExtra("ARG_RESERVATION_ID", reservation.reservationId);
        intent.putExtra("ARG_TAX_VALUE", reservation.totalTax);
        intent.putExtra("ARG_TOTAL_PRICE", reservation.totalPrice);

        // Uses the same nesting as openViatorSuccess, starting from reservation.currency. The
        // outermost result is stored under ARG_BOOKING_CONDITIONS.
        intent.putExtra("ARG_BOOKING_CONDITIONS",
                ViewUtils.putExtraAndRead(intent, "ARG_ACTIVITY_PHONE",
                        ViewUtils.putExtraAndRead(intent, "ARG_PASSENGERS_NUMBER",
                                ViewUtils.putExtraAndRead(intent, "ARG_ACTIVITY_NAME",
                                        ViewUtils.putExtraAndRead(intent, "ARG_CURRENCY", reservation.currency,
                                                this, "ARG_ACTIVITY_NAME"), this, "ARG_PASSENGERS_NUMBER"),
                                this, "ARG_ACTIVITY_PHONE_NUMBER"), this, "ARG_VOUCHER_REMARKS"));

        intent.putExtra("ARG_ACTIVITY_LOCATION", (Parcelable) getIntent().getParcelableExtra("ARG_ACTIVITY_LOCATION"));
        // Only the adult, child and unit groups are forwarded here, with unit under
        // ARG_TOTAL_UNITS_PRICE. Infant, youth and senior are forwarded only by openViatorSuccess.
        if(priceBreakDown.adult != null){
            intent.putExtra("ARG_TOTAL_ADULTS_PRICE", JsonSerializer.serialize(priceBreakDown.adult));
        }
        if(priceBreakDown.child != null){
            intent.putExtra("ARG_TOTAL_CHILDREN_PRICE", JsonSerializer.serialize(priceBreakDown.child));
        }
        if(priceBreakDown.unit != null){
            intent.putExtra("ARG_TOTAL_UNITS_PRICE", JsonSerializer.serialize(priceBreakDown.unit));
        }

        // Finishing after starting the success screen removes checkout from the back stack.
        startActivity(intent);
        finish();
    }
}
