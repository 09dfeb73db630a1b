/*
 * Shows a SEPA direct-debit form (first name, last name, IBAN and an agreement switch) for a
 * payment, under a SepaPresenter. onCreate rebuilds the style, default style and payment from the
 * fragment arguments and initialises the presenter with them. onCreateView records the host
 * PaymentActivity and a progress dialog, then asks the presenter to set up the UI. The presenter
 * drives the screen through the SepaView methods implemented here, such as setupUI, which inflates
 * the form into the activity's fragment wrapper and wires the listeners and styles. On pay,
 * validateUserInput checks the fields and the agreement before asking the presenter for the
 * transaction. An IBAN scanner is reached with startActivityForResult, and static accessors expose
 * views to the listener classes.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.helpers.ui.KeyboardHelper;
import de.evlabex.paymentsdk.helpers.validator.SepaInputValidator;
import de.evlabex.paymentsdk.helpers.validator.SepaInputValidatorResponseListener;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import de.evlabex.paymentsdk.ui.activity.ScannerActivity;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;
import de.evlabex.paymentsdk.ui.presenter.SepaPresenter;
import de.evlabex.paymentsdk.ui.presenter.SepaPresenterImpl;
import de.evlabex.paymentsdk.ui.view.SepaView;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.ErrorLabelLayout;

import app.ui.listener.SepaScanButtonListener;
import app.ui.listener.SepaIbanFocusListener;
import app.ui.listener.SepaValidationErrorListener;
import app.sdk.ui.fragment.listener.SepaSelectionActionModeCallback;
import app.sdk.ui.fragment.listener.SepaFirstNameTextWatcher;
import app.sdk.ui.fragment.listener.SepaLastNameTextWatcher;
import app.ui.listener.SepaIbanTextWatcher;
import app.ui.listener.SepaPayClickListener;
import app.ui.listener.SepaAgreementCheckListener;

public class SepaFragment extends UIFragment implements SepaView {

    /**
     * Extra key under which the scanner's result intent carries the IBAN read in onActivityResult.
     */
    public static final String TAG_IBAN = "TAG_IBAN";
    /**
     * Sent with the scanner request and matched in onActivityResult to recognise its reply.
     */
    public static final int REQUEST_CODE_SEPA = 456;

    public TextView merchantNameLabel;
    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText ibanInput;
    public TextView ibanLabel;
    public ErrorLabelLayout firstNameErrorLayout;
    public ErrorLabelLayout lastNameErrorLayout;
    public ErrorLabelLayout ibanErrorLayout;
    public TextView sepaSwitchErrorLabel;
    public TextView agreementLabel;
    public TextView signedDateLabel;
    public Switch agreementSwitch;
    public View scanIbanWrapper;
    public ImageView scanIbanIcon;

    /**
     * Copied from style.showIbanScannerIcon in setupUI and consulted again by
     * updateScannerVisibility.
     */
    public boolean ibanScannerVisible;
    /**
     * Built at field initialisation, so it exists before onCreate; SepaInputValidator reports
     * per-field errors through it.
     */
    public SepaInputValidatorResponseListener validatorListener = new SepaValidationErrorListener(this);

    public SepaPresenter presenter;
    public View sepaView;

    /**
     * The values go into the fragment arguments, which Android keeps when it recreates the
     * fragment, and onCreate reads them back under the same keys.
     */
    public static SepaFragment newInstance(PaymentPageStyle style, PaymentPageStyle defaultStyle, EvlabexPayment payment) {
        Bundle args = new Bundle();
        args.putSerializable("TAG_STYLE", style);
        args.putSerializable("TAG_DEFAULT_STYLE", defaultStyle);
        args.putSerializable("TAG_PAYMENT", payment);
        SepaFragment fragment = new SepaFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PaymentPageStyle style = (PaymentPageStyle) getArguments().getSerializable("TAG_STYLE");
        PaymentPageStyle defaultStyle = (PaymentPageStyle) getArguments().getSerializable("TAG_DEFAULT_STYLE");
        EvlabexPayment payment = (EvlabexPayment) getArguments().getSerializable("TAG_PAYMENT");

        // setPresenter must run before init, and the presenter is cast to BasePresenter, so
        // SepaPresenterImpl has to be one or this throws ClassCastException.
        presenter = new SepaPresenterImpl(this);
        setPresenter((BasePresenter) presenter);
        presenter.init(style, defaultStyle, payment);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Also done in setupUI; repeating it here reapplies the back button colour each time the
        // fragment comes back to the foreground.
        requestBackButtonColor();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a PaymentActivity or this cast fails. Both fields are set before
        // presenter.setupUI so that callbacks such as onErrorMerchantNameNotSet can already use
        // activity.
        activity = (PaymentActivity) getActivity();
        progressDialog = new ProgressDialog(activity);
        presenter.setupUI();

        // The form itself is not part of this returned view; setupUI adds it straight into the
        // activity's paymentsdk_fragment_wrapper.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void setupUI(PaymentPageStyle style, PaymentPageStyle defaultStyle) {

        FrameLayout sepaRoot = getActivity().findViewById(R.id.paymentsdk_fragment_wrapper);
        // Inflated with attachToRoot false and then added explicitly, so the activity layout must
        // contain paymentsdk_fragment_wrapper or addView is called on null.
        sepaView = LayoutInflater.from(getActivity()).inflate(R.layout.paymentsdk_f_sepa, sepaRoot, false);
        sepaRoot.addView(sepaView);

        firstNameInput = sepaView.findViewById(R.id.paymentsdk_first_name);
        lastNameInput = sepaView.findViewById(R.id.paymentsdk_last_name);
        ibanInput = sepaView.findViewById(R.id.paymentsdk_iban);
        payButton = sepaView.findViewById(R.id.paymentsdk_pay);
        contentWrapper = sepaView.findViewById(R.id.paymentsdk_pay_wrapper);
        merchantNameLabel = sepaView.findViewById(R.id.paymentsdk_lbl_name);
        agreementSwitch = sepaView.findViewById(R.id.paymentsdk_sepa_switch);
        titleLabel = sepaView.findViewById(R.id.paymentsdk_first_name_label);
        infoLabel = sepaView.findViewById(R.id.paymentsdk_last_name_label);
        ibanLabel = sepaView.findViewById(R.id.paymentsdk_iban_label);
        sepaSwitchErrorLabel = sepaView.findViewById(R.id.paymentsdk_sepa_switch_error_label);
        agreementLabel = sepaView.findViewById(R.id.paymentsdk_agreement);
        signedDateLabel = sepaView.findViewById(R.id.paymentsdk_signed_date);
        firstNameErrorLayout = sepaView.findViewById(R.id.paymentsdk_sepa_first_name_error_layout);
        lastNameErrorLayout = sepaView.findViewById(R.id.paymentsdk_sepa_last_name_error_layout);
        ibanErrorLayout = sepaView.findViewById(R.id.paymentsdk_sepa_iban_error_layout);
        scanIbanWrapper = sepaView.findViewById(R.id.paymentsdk_scan_iban_icon_wrapper);
        scanIbanIcon = sepaView.findViewById(R.id.paymentsdk_scan_iban_icon);

        ibanScannerVisible = style.showIbanScannerIcon;

        // Only ever makes the scanner wrapper visible here; when the flag is false its visibility
        // stays as inflated.
        if (ibanScannerVisible) {
            scanIbanWrapper.setVisibility(View.VISIBLE);
        }

        // The merchant name is prepared before initViews and before the listeners are attached.
        presenter.prepareMerchantName();
        initViews(sepaView);

        int maxNameLength = 32;
        int maxIbanLength = 42;

        // AllCaps uppercases letters as they are typed or pasted, and LengthFilter drops
        // characters past the limit: names stop at 32 characters, the IBAN at 42, so "de89"
        // becomes "DE89".
        firstNameInput.setFilters((new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxNameLength)}));
        lastNameInput.setFilters((new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxNameLength)}));
        ibanInput.setFilters((new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(maxIbanLength)}));

        // A single callback instance is shared by all three inputs.
        SepaSelectionActionModeCallback selectionActionModeCallback = new SepaSelectionActionModeCallback(this);

        firstNameInput.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        lastNameInput.setCustomSelectionActionModeCallback(selectionActionModeCallback);
        ibanInput.setCustomSelectionActionModeCallback(selectionActionModeCallback);

        firstNameInput.addTextChangedListener(new SepaFirstNameTextWatcher(this));
        lastNameInput.addTextChangedListener(new SepaLastNameTextWatcher(this));
        ibanInput.addTextChangedListener(new SepaIbanTextWatcher(this));
        payButton.setOnClickListener(new SepaPayClickListener(this));
        agreementSwitch.setOnCheckedChangeListener(new SepaAgreementCheckListener(this));
        scanIbanWrapper.setOnClickListener(new SepaScanButtonListener(this));
        ibanInput.setOnFocusChangeListener(new SepaIbanFocusListener(this));

        initAmountLabel(sepaView);

        // A Resources.NotFoundException from any step here skips the rest and ends the activity
        // with error code -1; setCustomFont below still runs after the catch.
        try {
            setHintFromResource(firstNameInput, style.firstNameLabel, defaultStyle.firstNameLabel);
            setHintFromResource(lastNameInput, style.lastNameLabel, defaultStyle.lastNameLabel);
            // The IBAN hint has no default, so -999 is passed and only a configured style value is
            // used.
            setHintFromResource(ibanInput, style.ibanHint, -999);
            setHintFromResource(titleLabel, style.firstNameLabel, defaultStyle.firstNameLabel);
            setHintFromResource(infoLabel, style.lastNameLabel, defaultStyle.lastNameLabel);
            setHintFromResource(ibanLabel, style.ibanLabel, defaultStyle.ibanLabel);
            setTextFromResource(payButton, style.payButtonText, defaultStyle.payButtonText);
            requestBackButtonColor();
            applyPageStyle(style);
            applyFieldStyles(sepaView, style);

            // With no pay button background configured, the primary colour resource is used
            // instead.
            if (style.payButtonBackgroundResourceId != -999) {
                setViewBackground(contentWrapper, style.payButtonBackgroundResourceId);
            } else {
                setViewBackground(contentWrapper, R.color.paymentsdk_color_primary);
            }

            // With no pay button text colour configured, the text is set white; the hint colour is
            // left alone with -999.
            if (style.payButtonTextColor != -999) {
                setTextColors(payButton, style.payButtonTextColor, -999);
            } else {
                setTextColors(payButton, getResources().getColor(R.color.paymentsdk_color_white), -999);
            }

        } catch (Resources.NotFoundException e) {
            activity.finishActivity(null, new EvlabexResponseError(-1, getString(R.string.paymentsdk_msg_custom_style_error)));
        }

        setCustomFont(style.fontPath);
    }

    @Override
    public void onErrorMerchantNameNotSet() {
        // Ends the payment activity with error code -2 when the presenter reports that no merchant
        // name is set.
        activity.finishActivity(null, new EvlabexResponseError(
                -2,
                getString(R.string.paymentsdk_msg_sepa_merchant_name_null)));
    }

    @Override
    public void setSignedDate(String format) {
        signedDateLabel.setText(format);
    }

    @Override
    public void setAgreementText(String organizationName) {
        // The organisation name replaces every {0} as literal text.
        String info = getString(R.string.paymentsdk_sepa_legal_info_text).replace("{0}", organizationName);
        agreementLabel.setText(info);
    }

    @Override
    public void clearErrorAgreement(int switchTextColor) {
        // A -999 colour resets the switch text to grey. The error label becomes INVISIBLE rather
        // than GONE, so it keeps its space in the layout.
        if (switchTextColor == -999) {
            switchTextColor = getResources().getColor(R.color.paymentsdk_color_grey);
        }

        agreementSwitch.setTextColor(switchTextColor);
        agreementSwitch.setError(null);
        sepaSwitchErrorLabel.setVisibility(View.INVISIBLE);
    }

    @Override
    public void disablePayButton() {
        payButton.setEnabled(false);
    }

    @Override
    public void hideKeyboard() {
        KeyboardHelper.hideKeyboard(getActivity());
    }

    @Override
    public void invokeSilentPayment() {
        // Asks for the transaction without form input: the silent flag is true and names and IBAN
        // are null.
        presenter.makeTransaction(activity, true, null, null, null);
    }

    @Override
    public void validateUserInput(PaymentPageStyle style) {
        // The validator runs first, so field errors appear even when the agreement is also
        // missing.
        boolean validationResult = SepaInputValidator.validateSepaUserInput(
                validatorListener,
                firstNameInput.getText().toString(),
                lastNameInput.getText().toString(),
                ibanInput.getText().toString(),
                style
        );

        // An unchecked agreement forces the result to false, turns the switch text red and shows
        // its error label; clearErrorAgreement undoes this.
        if (agreementSwitch.isChecked() == false) {
            int textColor = getResources().getColor(R.color.paymentsdk_color_red);
            agreementSwitch.setTextColor(textColor);
            sepaSwitchErrorLabel.setVisibility(View.VISIBLE);
            validationResult = false;
        }

        if (validationResult) {
            // Reached only when all fields and the agreement pass; the progress dialog is shown
            // after the request is handed to the presenter, with the style's loading message.
            presenter.makeTransaction(activity,
                    false,
                    firstNameInput.getText().toString(),
                    lastNameInput.getText().toString(),
                    ibanInput.getText().toString()
            );

            showProgressDialog(style.loadingDialogMessageText);
        }
    }

    @Override
    public void displayErrorIban(int styledMessage, int defaultResourceMessage) {
        // A configured style message wins; -999 falls back to the default resource. Both are
        // string resource ids resolved here.
        if (styledMessage != -999) {
            ibanErrorLayout.setError(getResources().getString(styledMessage));
        } else {
            ibanErrorLayout.setError(getResources().getString(defaultResourceMessage));
        }
    }

    @Override
    public void startScanner() {
        Intent intent = new Intent(getActivity(), ScannerActivity.class);
        // Calling startActivityForResult on the fragment routes the reply back to this fragment's
        // onActivityResult.
        startActivityForResult(intent, REQUEST_CODE_SEPA);
    }

    @Override
    public void setIban(String iban) {
        ibanInput.setText(iban);
    }

    @Override
    public void setTypeface(Typeface typeface) {
        payButton.setTypeface(typeface);
        orderTotalLabel.setTypeface(typeface);
        titleLabel.setTypeface(typeface);
        infoLabel.setTypeface(typeface);
        firstNameInput.setTypeface(typeface);
        lastNameInput.setTypeface(typeface);
        ibanInput.setTypeface(typeface);
        merchantNameLabel.setTypeface(typeface);
        ibanLabel.setTypeface(typeface);
        sepaSwitchErrorLabel.setTypeface(typeface);
        agreementSwitch.setTypeface(typeface);
        agreementLabel.setTypeface(typeface);
        signedDateLabel.setTypeface(typeface);
        firstNameErrorLayout.applyCustomFont(typeface);
        lastNameErrorLayout.applyCustomFont(typeface);
        ibanErrorLayout.applyCustomFont(typeface);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not examined: any reply with data under REQUEST_CODE_SEPA sets the
        // IBAN field, with null when the TAG_IBAN extra is missing.
        if (requestCode == REQUEST_CODE_SEPA && data != null) {
            String scannedIban = data.getStringExtra(TAG_IBAN);
            setIban(scannedIban);
        }
    }

    /**
     * Sets the root view background, prepares the three inputs and tints the scan icon with
     * scanButtonTextColor, or black when that is -999. The order total wrapper gets the toolbar
     * resource.
     */
    public final void applyPageStyle(PaymentPageStyle style) {
        if (firstNameInput != null) {
            View rootView = firstNameInput.getRootView();
            setViewBackground(rootView.getRootView(), style.backgroundResourceId);
        }

        setInputField(firstNameInput);
        setInputField(lastNameInput);
        setInputField(ibanInput);

        int textColor = style.scanButtonTextColor;

        if (textColor == -999) {
            textColor = getResources().getColor(R.color.paymentsdk_color_black);
        }

        // The icon's background drawable is the one tinted, and only when it exists.
        Drawable scanIcon = scanIbanIcon.getBackground();

        if (scanIcon != null) {
            scanIcon.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        }

        setViewBackground(orderTotalWrapper, style.toolbarResourceId);
    }

    /**
     * Applies colours to each view through setTextColors; the three field labels use
     * inputLabelTextColor for both text and hint.
     */
    public final void applyFieldStyles(View view, PaymentPageStyle style) {
        setTextColors(orderTotalLabel, style.toolbarTextColor, -999);
        setTextColors(amountLabel, style.toolbarTextColor, -999);
        setTextColors(ibanInput, style.inputTextColor, style.inputHintTextColor);
        setTextColors(firstNameInput, style.inputTextColor, style.inputHintTextColor);
        setTextColors(lastNameInput, style.inputTextColor, style.inputHintTextColor);
        setTextColors(merchantNameLabel, style.agreementTextColor, style.inputHintTextColor);
        setTextColors(agreementSwitch, style.agreementTextColor, style.agreementCheckboxResourceId);
        setTextColors(signedDateLabel, style.agreementTextColor, style.inputHintTextColor);
        setTextColors(agreementLabel, style.agreementTextColor, style.inputHintTextColor);
        setTextColors(titleLabel, style.inputLabelTextColor, style.inputLabelTextColor);
        setTextColors(infoLabel, style.inputLabelTextColor, style.inputLabelTextColor);
        setTextColors(ibanLabel, style.inputLabelTextColor, style.inputLabelTextColor);
    }

    /**
     * Shows the scanner wrapper only when requestCode is 0 and the style enabled the scanner,
     * otherwise removes it with GONE. With the flag on, 0 gives VISIBLE and 1 gives GONE.
     */
    public static void updateScannerVisibility(SepaFragment fragment, int requestCode) {
        if (requestCode == 0 && fragment.ibanScannerVisible) {
            fragment.scanIbanWrapper.setVisibility(View.VISIBLE);
        } else {
            fragment.scanIbanWrapper.setVisibility(View.GONE);
        }
    }

    /**
     * These static accessors hand the listener classes the views and presenter they operate on.
     */
    public static EditText getFirstNameInput(SepaFragment sepaFragment) {
        return sepaFragment.firstNameInput;
    }

    public static EditText getLastNameInput(SepaFragment sepaFragment) {
        return sepaFragment.lastNameInput;
    }

    public static TextView getMerchantNameLabel(SepaFragment sepaFragment) {
        return sepaFragment.merchantNameLabel;
    }

    public static EditText getIbanInput(SepaFragment sepaFragment) {
        return sepaFragment.ibanInput;
    }

    public static SepaPresenter getPresenter(SepaFragment sepaFragment) {
        return sepaFragment.presenter;
    }

    public static ErrorLabelLayout getIbanErrorLayout(SepaFragment fragment) {
        return fragment.ibanErrorLayout;
    }

    public static ErrorLabelLayout getLastNameErrorLayout(SepaFragment fragment) {
        return fragment.lastNameErrorLayout;
    }

    public static ErrorLabelLayout getFirstNameErrorLayout(SepaFragment fragment) {
        return fragment.firstNameErrorLayout;
    }

}
