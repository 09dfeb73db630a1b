/*
 * onCreate binds the controls with ButterKnife and gives each its watcher or click listener.
 * onClickPay then checks all four inputs, shows a blocking progress dialog, builds the payment
 * from the intent extras and the card, and starts the SDK call inside an Observable.
 * dismissProgressDialog and closeActivity are the public hooks that end this flow, and onDestroy
 * dismisses the dialog and unbinds the views.
 */
package com.belbeto.tracker.evlabex.processor;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.belbeto.tracker.R;

import de.evlabex.paymentsdk.EvlabexPaymentType;
import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.api.RestClientImpl;
import de.evlabex.paymentsdk.api.ServerApiImpl;
import de.evlabex.paymentsdk.api.models.CardBundle;
import de.evlabex.paymentsdk.helpers.validator.CardInputValidator;
import de.evlabex.paymentsdk.models.EvlabexExtendedCardPayment;

import app.payment.evlabex.result.PaymentResult;
import app.payment.evlabex.ui.CardNumberTextWatcher;
import app.payment.evlabex.ui.CvvTextWatcher;
import app.payment.evlabex.ui.ExpiryDateClickListener;
import app.payment.evlabex.ui.NameTextWatcher;
import app.payment.evlabex.ui.PaymentSubscriber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.math.BigDecimal;

/**
 * The app's own card form: holder, card number, expiry (picked as month and year) and security
 * code. A valid card is charged through the payment SDK for the amount, currency and request data
 * the intent carries (EXTRA_*); the screen closes once the gateway has answered.
 */
public class ProcessorActivity extends AppCompatActivity {

    /**
     * All six extras are read in onClickPay, and EXTRA_AMOUNT must hold a decimal string such as
     * "19.90" for new BigDecimal.
     */
    public static final String EXTRA_AMOUNT = "amount";
    public static final String EXTRA_CURRENCY = "currency";
    public static final String EXTRA_REQUEST_ID = "requestId";
    public static final String EXTRA_MERCHANT_ACCOUNT_ID = "merchantAccountId";
    public static final String EXTRA_REQUEST_TIME_STAMP = "requestTimeStamp";
    public static final String EXTRA_REQUEST_SIGNATURE = "requestSignature";

    /**
     * Filled by ButterKnife.bind in onCreate; they are null before it runs and are cleared again
     * when onDestroy unbinds them.
     */
    public EditText mNameEditText;
    public EditText mCardNumberEditText;
    public EditText mExpiryDateEdiText;
    public EditText mCvvEditText;
    public TextView mTvErrorName;
    public TextView mTvErrorCardNumber;
    public TextView mTvErrorExpirationDate;
    public TextView mTvErrorCvv;

    /** The expiry date picked, as year-month-day ("2027-5-0"). */
    public String amount;
    /**
     * Created only after the input passes every check, so it stays null until the first valid pay
     * tap; dismissProgressDialog allows for that.
     */
    public ProgressDialog progressDialog;
    public Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_processor);
        // Binding comes after setContentView because ButterKnife looks the views up in the
        // inflated layout, and before the listeners below read the fields.
        unbinder = ButterKnife.bind(this);
        mNameEditText.addTextChangedListener(new NameTextWatcher(this));
        mCardNumberEditText.addTextChangedListener(new CardNumberTextWatcher(this));
        mCvvEditText.addTextChangedListener(new CvvTextWatcher(this));
        mExpiryDateEdiText.setOnClickListener(new ExpiryDateClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Dismissing first keeps a dialog that is still showing from outliving the window it
        // belongs to.
        dismissProgressDialog();
        unbinder.unbind();
        super.onDestroy();
    }

    /**
     * "2027-5-0" becomes "05/27".
     */
    public static String formatExpiryDate(ProcessorActivity activity, String date) {
        // Needs at least two dash-separated parts and a year of two or more digits: "2031-11-0"
        // keeps month "11" and year "31", giving "11/31", while "2031" alone throws
        // ArrayIndexOutOfBoundsException.
        String[] parts = date.split("-");
        String month = parts[1].length() == 1 ? "0" + parts[1] : parts[1];
        return month + "/" + parts[0].substring(parts[0].length() - 2);
    }

    public static void closeActivity(ProcessorActivity activity) {
        activity.finish();
    }

    public void clickBack(View view) {
        finish();
    }

    public void onClickPay(View view) {
        String name = mNameEditText.getText().toString().trim();
        // All whitespace is stripped, so "4111 1111 1111 1111" is validated and sent as sixteen
        // digits.
        String cardNumber = mCardNumberEditText.getText().toString().replaceAll("\\s+", "");
        String expiry = mExpiryDateEdiText.getText().toString();
        String cvv = mCvvEditText.getText().toString();

        // Every check runs before returning, so one tap marks all bad fields at once, not only the
        // first.
        boolean valid = true;
        if (name.isEmpty()) {
            mTvErrorName.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!CardInputValidator.validateCardNumber(cardNumber)) {
            mTvErrorCardNumber.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (expiry.isEmpty() || !CardInputValidator.validateExpDate(expiry)) {
            mTvErrorExpirationDate.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!CardInputValidator.validateSecurityCodeLength(cvv)) {
            mTvErrorCvv.setVisibility(View.VISIBLE);
            valid = false;
        }
        if (!valid) {
            return;
        }

        // Indeterminate and not cancelable, so the user cannot dismiss it while the payment runs.
        progressDialog = ProgressDialog.show(this, null, getString(R.string.paymentsdk_processing_title), true, false);

        // The values go in constructor order: timestamp, request id, merchant account id,
        // transaction type, amount, currency, signature. A missing or non-numeric amount throws
        // here, before any request is made.
        final EvlabexExtendedCardPayment payment = new EvlabexExtendedCardPayment(
                getIntent().getStringExtra(EXTRA_REQUEST_TIME_STAMP),
                getIntent().getStringExtra(EXTRA_REQUEST_ID),
                getIntent().getStringExtra(EXTRA_MERCHANT_ACCOUNT_ID),
                EvlabexTransactionType.PURCHASE,
                new BigDecimal(getIntent().getStringExtra(EXTRA_AMOUNT)),
                getIntent().getStringExtra(EXTRA_CURRENCY),
                getIntent().getStringExtra(EXTRA_REQUEST_SIGNATURE));
        CardBundle card = new CardBundle();
        card.setLastName(name);
        card.setCardNumber(cardNumber);
        card.setCardDate(expiry);
        card.setCardSecurityCode(cvv);
        payment.setCardBundle(card);

        // The SDK answer reaches the emitter through ProcessorResponseListener, and
        // PaymentSubscriber receives each emitted PaymentResult on the main thread. Because of
        // subscribeOn, makePayment itself is also started from the main thread.
        Observable.<PaymentResult>create(emitter -> new RestClientImpl(new ServerApiImpl(),
                new ProcessorResponseListener(this, emitter), "PROD", 60, EvlabexPaymentType.CARD.getValue())
                .makePayment(payment))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new PaymentSubscriber(this));
    }

    /**
     * Does nothing when no dialog was created or it is already hidden, so onDestroy can call it in
     * every case.
     */
    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
