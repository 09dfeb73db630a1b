/*
 * Shows a one-time-code entry screen and hands the entered code back to whoever started the
 * activity. onCreateView inflates the layout and binds the views. It styles them from the
 * PaymentPageStyle in the activity intent's extras, reads the OtpBundle from the same extras, and
 * attaches the listeners that react to typing, confirm and back. finishWithResult writes the code
 * into that bundle, delivers it as an activity result or as a local broadcast, and closes the
 * activity. The public static accessors give those listener classes the fields and actions they
 * need.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.api.models.xml.OtpBundle;
import de.evlabex.paymentsdk.helpers.communication.ResponseHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.models.PaymentPageStyle;

import app.sdk.ui.fragment.listener.OtpInputTextWatcher;
import app.ui.listener.OtpConfirmClickListener;
import app.ui.listener.OtpBackClickListener;

import java.util.Currency;

public class OtpFragment extends Fragment {

    public EditText otpInput;
    public Button submitButton;
    public TextView otpLabel;
    public TextView errorLabel;
    public TextView infoLabel;
    public TextView orderTotalLabel;
    public View orderTotalWrapper;
    public TextView amountLabel;
    public ImageView backIcon;
    /**
     * Read in onCreateView and replaced by a default PaymentPageStyle when absent, so it is never
     * null after that method runs.
     */
    public PaymentPageStyle style;


    public static Fragment newInstance() {
        return new OtpFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.paymentsdk_f_otp, container, false);

        otpInput = view.findViewById(R.id.paymentsdk_a_otp_input);
        infoLabel = view.findViewById(R.id.paymentsdk_a_otp_info);
        submitButton = view.findViewById(R.id.paymentsdk_a_otp_submit);
        otpLabel = view.findViewById(R.id.paymentsdk_a_otp_label);
        errorLabel = view.findViewById(R.id.paymentsdk_a_otp_error_label);

        orderTotalLabel = view.findViewById(R.id.paymentsdk_order_total_label);
        orderTotalWrapper = view.findViewById(R.id.paymentsdk_order_total_wrapper);
        amountLabel = view.findViewById(R.id.paymentsdk_amount_label);
        backIcon = view.findViewById(R.id.paymentsdk_toolbar_back);

        View backWrapper = view.findViewById(R.id.paymentsdk_toolbar_back_wrapper);

        backWrapper.setOnClickListener(new OtpBackClickListener(this));

        // getExtras() returns null when the starting intent carries no extras, so this line
        // requires the activity to be started with some extras; a missing "STYLE" entry falls back
        // to defaults below.
        style = (PaymentPageStyle) getActivity().getIntent().getExtras().getSerializable("STYLE");
        if (style == null) {
            style = new PaymentPageStyle();
        }


        int paymentsdkCardNumber = R.string.paymentsdk_card_number;
        int paymentsdkCardSecurityCodeHint = R.string.paymentsdk_card_security_code_hint;
        int paymentsdkExpiryDate = R.string.paymentsdk_expiry_date;
        int paymentsdkFirstName = R.string.paymentsdk_first_name;
        int paymentsdkCardholder = R.string.paymentsdk_cardholder;
        int paymentsdkLastName = R.string.paymentsdk_last_name;
        int paymentsdkIbanHint = R.string.paymentsdk_iban_hint;
        int paymentsdkCardExpiryDateHint = R.string.paymentsdk_card_expiry_date_hint;
        int paymentsdkCardholder1 = R.string.paymentsdk_cardholder;
        int paymentsdkConfirmTheTransaction = R.string.paymentsdk_confirm_the_transaction;
        int paymentsdkScan = R.string.paymentsdk_scan;
        int paymentsdkProcessingTitle = R.string.paymentsdk_processing_title;
        int paymentsdkCancel = R.string.paymentsdk_cancel;
        int paymentsdkDateDialogPick = R.string.paymentsdk_date_dialog_pick;
        int paymentsdkEnterCreditcardNumber = R.string.paymentsdk_enter_creditcard_number;
        int paymentsdkEnterCvv = R.string.paymentsdk_enter_cvv;
        int paymentsdkEnterValue = R.string.paymentsdk_enter_value;
        int paymentsdkEnterIban = R.string.paymentsdk_enter_iban;
        int paymentsdkEnterValue1 = R.string.paymentsdk_enter_value;

        UIHelper.setStatusBarColor(style.toolbarResourceId, getActivity());

        int textColor, backgroundResourceId;

        // Any missing resource id thrown as Resources.NotFoundException ends this block quietly,
        // so every styling step after the failing one is skipped and the views keep their layout
        // defaults.
        try {
            backgroundResourceId = style.toolbarResourceId;
            applyBackground(orderTotalWrapper, backgroundResourceId);
            backgroundResourceId = style.payButtonBackgroundResourceId;
            applyBackground(view.findViewById(R.id.paymentsdk_a_otp_submit_wrapper), backgroundResourceId);
            backgroundResourceId = style.backgroundResourceId;
            applyBackground(view.findViewById(R.id.paymentsdk_a_otp_parent), backgroundResourceId);

            int inputTextColor = style.inputTextColor;
            int inputHintTextColor = style.inputHintTextColor;
            applyTextColors(otpInput, inputTextColor, inputHintTextColor);
            // -999 is the "not set" value throughout: passing it as the hint colour leaves the
            // button's hint colour untouched.
            applyTextColors(submitButton, style.payButtonTextColor, -999);

            applyTextColors(otpLabel, style.inputTextColor, -999);
            applyTextColors(infoLabel, style.inputTextColor, -999);
            applyTextColors(amountLabel, style.toolbarTextColor, -999);
            applyTextColors(orderTotalLabel, style.toolbarTextColor, -999);

            textColor = style.toolbarTextColor;
            // With no toolbar text colour configured, the back arrow is tinted white instead.
            if (textColor == -999) {
                textColor = getResources().getColor(R.color.paymentsdk_color_white);
            }

            Drawable drawable = getResources().getDrawable(R.drawable.paymentsdk_arrow_back);

            backIcon.setImageDrawable(drawable);
            // SRC_ATOP paints the colour over the arrow's opaque pixels only, so the icon keeps
            // its shape and takes the toolbar text colour.
            backIcon.getDrawable().setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);

        } catch (Resources.NotFoundException e) {}

        if (style.fontPath != null) {
            String customFontPathString = style.fontPath;
            Typeface font = null;
            try {
                // If the asset cannot be loaded the error is logged and the views keep the
                // typeface they already have.
                font = Typeface.createFromAsset(getActivity().getAssets(), customFontPathString);
                otpInput.setTypeface(font);
                infoLabel.setTypeface(font);
                submitButton.setTypeface(font);
                orderTotalLabel.setTypeface(font);
                amountLabel.setTypeface(font);
                otpLabel.setTypeface(font);
                errorLabel.setTypeface(font);
            } catch (Exception ios) {
                Log.e("de.evlabex.paymentsdk", getString(R.string.paymentsdk_msg_custom_font_error));
            }
        }

        // May be null; then the confirm listener receives null, the amount label is not set and
        // the info text keeps its unfilled template.
        final OtpBundle otpBundle = (OtpBundle) getActivity().getIntent().getExtras().getSerializable("TAG_OTP_RESULT_DATA");
        // The button starts disabled; the text watcher gets this fragment and can reach the button
        // through getSubmitButton.
        submitButton.setEnabled(false);

        otpInput.addTextChangedListener(new OtpInputTextWatcher(this));

        submitButton.setOnClickListener(new OtpConfirmClickListener(this, otpBundle));

        String infoLabelText = getString(R.string.paymentsdk_otp_info);
        if (otpBundle != null) {
            // Despite the names, currency holds the amount and localCurrency the currency code,
            // which is swapped for its symbol when the code is known.
            String currency = otpBundle.getAmount();
            String localCurrency = otpBundle.getCurrency();
            try {
                // An unknown code throws IllegalArgumentException, which is ignored, so the label
                // then shows the raw code, e.g. "12.50 XYZ".
                localCurrency = Currency.getInstance(localCurrency).getSymbol();
            } catch (IllegalArgumentException e) {}
            amountLabel.setText(currency + " " + localCurrency);

            // Fills the template: every {0} becomes the amount and every {1} the raw currency
            // code, every "<br />" becomes a newline, and only the first <b> and </b> are removed.
            // For example "Pay {0} {1}" with 12.50 and EUR gives "Pay 12.50 EUR".
            infoLabelText = infoLabelText.replaceAll("\\{0\\}", otpBundle.getAmount())
                    .replaceAll("\\{1\\}", otpBundle.getCurrency())
                    .replaceAll("<br />", "\n")
                    .replaceFirst("<b>", "")
                    .replaceFirst("</b>", "");

            // A count above zero reveals the error label; otherwise it keeps the visibility it has
            // in the layout.
            if (otpBundle.getOtpAttemptsCount() > 0) {
                errorLabel.setVisibility(View.VISIBLE);
            }
        }
        infoLabel.setText(infoLabelText);

        return view;
    }

    public String getCode() {
        return otpInput.getText().toString();
    }

    /**
     * Skips a null view or the -999 marker, and any exception from setBackgroundResource is
     * swallowed so styling continues.
     */
    public final void applyBackground(View view, int backgroundResourceId) {
        if (view != null && backgroundResourceId != -999) {
            try {
                view.setBackgroundResource(backgroundResourceId);
            } catch (Exception e) {}
        }
    }

    /**
     * Takes a TextView so it also serves EditText and Button; each colour is applied only when it
     * is not -999.
     */
    public final void applyTextColors(TextView editText, int textColor, int hintColor) {
        if (editText != null) {
            if (textColor != -999) {
                editText.setTextColor(textColor);
            }

            if (hintColor != -999) {
                editText.setHintTextColor(hintColor);
            }
        }

    }

    /**
     * Mutates the given bundle by storing the current input text as its code. A null bundle is
     * still put into the intent, as a null extra.
     */
    public final void finishWithResult(OtpBundle otpBundle, boolean isOnBackPressed) {
        Intent responseIntent = new Intent();
        if (otpBundle != null) {
            otpBundle.setCode(otpInput.getText().toString());
        }

        responseIntent.putExtra("TAG_OTP_RESULT_DATA", otpBundle);
        if (isOnBackPressed) {
            // Only a back press adds a finish reason; a confirm leaves this extra absent.
            responseIntent.putExtra("TAG_FINISH_REASON", ResponseHelper.FINISH_REASON.BACK_PRESSED);
        }

        // getCallingActivity() is null when the activity was not started for a result. The
        // response then goes out as a local broadcast, so receivers must register for
        // "E_EVLABEX_OTP_RESPONSE".
        if (getActivity().getCallingActivity() == null) {
            responseIntent.setAction("E_EVLABEX_OTP_RESPONSE");
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(responseIntent);
        } else {
            // RESULT_OK is returned both for a confirm and for a back press.
            getActivity().setResult(Activity.RESULT_OK, responseIntent);
        }

        // Runs on both delivery paths, so the screen always closes after the response is sent.
        getActivity().finish();
    }

    /**
     * These static helpers let the listener classes reach this fragment's views and actions.
     */
    public static TextView getErrorLabel(OtpFragment fragment) {
        return fragment.errorLabel;
    }

    /**
     * The third argument is passed on as isOnBackPressed.
     */
    public static void sendResult(OtpFragment otpFragment, OtpBundle otpBundle, boolean b) {
        otpFragment.finishWithResult(otpBundle, b);
    }

    public static Button getSubmitButton(OtpFragment otpFragment) {
        return otpFragment.submitButton;
    }
}
