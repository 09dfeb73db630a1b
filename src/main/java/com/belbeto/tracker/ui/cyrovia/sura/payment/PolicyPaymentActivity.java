/*
 * Runs the payment step of a policy purchase. onCreate reads the request id, the chosen rate
 * coverage and the pre-booking response from intent extras and unwraps them with Parceler. It
 * builds a PaymentPresenter from them and starts the payment setup. A card purchase is started
 * through the presenter's payment helper. Transaction states and errors come back through the
 * PaymentView methods: a confirming state asks the presenter to confirm the booking, and the
 * result either opens the success screen or is mapped to a message by error code. onResume reads
 * two flags from a private preferences file to show the payment-error snackbar only once.
 */
package com.belbeto.tracker.ui.cyrovia.sura.payment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.api.client.SuraClient;
import app.ui.base.BaseProgressActivity;
import app.sura.request.RequestArg;
import app.sura.payment.PaymentBaseView;
import app.sura.payment.PaymentPresenter;
import app.sura.payment.PaymentView;
import app.base.mvp.MvpView;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.sura.ResponseConfirm;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseCreateInsurance;
import com.google.android.material.snackbar.Snackbar;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import org.parceler.Parcels;

public class PolicyPaymentActivity extends BaseProgressActivity implements PaymentView {

    /**
     * Set only through attachView, so it stays null unless both parcelled extras were present in
     * onCreate; payWithCreditCard and showTransactionState cast it to PaymentPresenter and depend
     * on that.
     */
    public PaymentBaseView presenter;
    public ResponseRateCoverage rateCoverage;
    /**
     * Falls back to 0 when the extra is absent.
     */
    public long requestId;
    public ResponseCreateInsurance createInsurance;
    /**
     * Holds the stored 'isShowing' preference as read in onResume; it becomes true once the
     * payment-error snackbar has been shown.
     */
    public boolean isShowing = false;

    /**
     * The presenter arrives typed as MvpView and is cast, so passing anything that is not a
     * PaymentBaseView throws ClassCastException.
     */
    @Override public void attachView(MvpView view) {
        presenter = (PaymentBaseView) view;
    }

    @Override public void hideProgress() {
        super.hideProgress();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_payment);
        if (getIntent().getExtras() != null) {
            requestId = getIntent().getLongExtra(RequestArg.ARG_REQUEST_ID.value, 0);
            rateCoverage = (ResponseRateCoverage) Parcels.unwrap(getIntent().getParcelableExtra(RequestArg.ARG_RESPONSE_RATE_COVERAGES.value));
            createInsurance = (ResponseCreateInsurance) Parcels.unwrap(getIntent().getParcelableExtra(RequestArg.ARG_RESPONSE_PRE_BOOKING.value));
            // Both the coverage and the pre-booking response are needed to build the presenter; if
            // either is missing, no presenter is attached and no payment starts.
            if (rateCoverage != null && createInsurance != null) {
                Log.e("PolicyPaymentActivity", "entro");
                // The presenter gets this activity as its view. initPayment is then called on the
                // concrete type, so the attached object must really be a PaymentPresenter.
                attachView(new PaymentPresenter(this, requestId, rateCoverage, createInsurance, new SuraClient()));
                ((PaymentPresenter) presenter).initPayment(this);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both flags come from the private 'belbeto.tracker' preferences file and default to false
        // when unset.
        SharedPreferences sharedPreferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        boolean isCall = sharedPreferences.getBoolean("ARG_IS_CALL", false);
        isShowing = sharedPreferences.getBoolean("isShowing", false);

        // commit writes isShowing synchronously before the snackbar appears, so later resumes skip
        // the message until the stored flag goes back to false.
        if (isCall && !isShowing) {
            getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE).edit().putBoolean("isShowing", true).commit();
            Snackbar.make(findViewById(R.id.content_payment_activity),
                    R.string.error_process_payment, Snackbar.LENGTH_LONG).show();
        }

    }

    /**
     * Starts a card purchase through the helper held by the presenter; it requires that onCreate
     * attached a presenter.
     */
    public void payWithCreditCard(View view) {
        ((PaymentPresenter) presenter).paymentHelper.startPayment(EvlabexPaymentType.CARD, EvlabexTransactionType.PURCHASE);
    }

    @Override public void showTransactionState(TransactionState state, String message) {
        // Branches on the enum's ordinal position, so reordering TransactionState constants
        // changes behaviour; ordinals other than 0 and 1 do nothing.
        switch (state.ordinal()) {
            case 0:
                // Ordinal 0 shows a confirming message and asks the presenter to confirm the
                // booking; showErrorCode hides this progress again.
                showProgress(getString(R.string.policy_book_confirming));
                ((PaymentPresenter) presenter).confirmBooking2();
                break;
            case 1:
                // Ordinal 1 shows the message passed in as a long snackbar.
                Snackbar.make(findViewById(R.id.content_payment_activity),
                        message, Snackbar.LENGTH_LONG).show();
                break;
        }
    }

    /**
     * The error details are not displayed; the user sees only the generic payment-error text.
     */
    @Override public void showPaymentError(EvlabexResponseError error) {
        Snackbar.make(findViewById(R.id.content_payment_activity),
                R.string.error_process_payment, Snackbar.LENGTH_LONG).show();
    }

    @Override public void showConfirmation(ResponseConfirm response) {
        // Opens the success screen without calling finish, so this activity stays on the back
        // stack.
        startActivity(new Intent(this, PaymentSuccessActivity.class));
    }

    @Override
    public void showErrorCode(int code) {
        System.out.println(code);
        // Hides the confirming progress before any message, so it is cleared for every code.
        hideProgress();
        // Codes 1 and 2 both show the confirm-policy message and 502 shows the server-access
        // message; positive codes with no case of their own show nothing.
        switch (code) {
            case 1: {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_confirming_policy), Toast.LENGTH_LONG).show();
                break;
            }
            case 2: {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_confirming_policy), Toast.LENGTH_LONG).show();
                break;
            }
            case 502: {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_accessing_server), Toast.LENGTH_LONG).show();
                break;
            }
            default: {
                // zero and negative codes close the screen
                if (code <= 0) {
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.error_confirming_policy), Toast.LENGTH_LONG).show();
                    // This is the only path in the class that calls finish.
                    finish();
                }
                break;
            }
        }
    }

}
