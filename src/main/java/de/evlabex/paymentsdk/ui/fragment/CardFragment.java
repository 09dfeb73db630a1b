/*
 * Renders the card payment form and acts as the CardView that the card presenter drives.
 * newInstance stores two page styles, the payment and a language code as fragment arguments.
 * onCreate reads them back, then builds and initialises a CardPresenterImpl. onCreateView binds
 * the hosting PaymentActivity and a progress dialog before asking the presenter to set up the UI.
 * Both setup methods first run initViews, which inflates the card layout into the activity's
 * wrapper and fills the view fields, so every other method that touches a view needs that to have
 * happened. validateUserInput checks the four fields with CardInputValidator and, on success,
 * passes them to the presenter's makeTransaction and shows a progress dialog.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.ui.KeyboardHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.helpers.validator.CardInputValidator;
import de.evlabex.paymentsdk.helpers.validator.CardInputValidatorResponseListener;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;
import de.evlabex.paymentsdk.ui.presenter.CardPresenter;
import de.evlabex.paymentsdk.ui.presenter.CardPresenterImpl;
import de.evlabex.paymentsdk.ui.view.CardView;
import de.evlabex.paymentsdk.ui.widgets.BetterDatePicker;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.ErrorLabelLayout;

import app.ui.listener.CardHolderWatcher;
import app.ui.listener.CardNumberTextWatcher;
import app.ui.listener.SecurityCodeWatcher;
import app.ui.listener.ExpiryDateWatcher;
import app.ui.listener.SecurityCodeOnlyWatcher;
import app.ui.listener.CardKeyboardShowListener;
import app.ui.listener.CardDatePickerClickListener;
import app.ui.listener.CardDialogKeyListener;
import app.ui.listener.CardValidationListener;
import app.ui.listener.CardExpDateFocusListener;
import app.ui.listener.SelectionActionCallback;
import app.ui.listener.CardScanClickListener;
import app.ui.listener.CardPayClickListener;

import java.util.Calendar;
import java.util.Set;

/**
 * Fields such as payButton, orderTotalLabel, contentWrapper, activity and progressDialog are used
 * here but declared higher in the UIFragment hierarchy. The public view fields below stay null
 * until initViews runs.
 */
public class CardFragment extends UIFragment implements CardView {

    // Card number views
    public EditText cardNumberInput;
    public TextView cardNumberLabel;
    public ErrorLabelLayout cardNumberErrorLayout;

    // Security code views
    public EditText securityCodeInput;
    public TextView securityCodeLabel;
    public ErrorLabelLayout securityCodeErrorLayout;

    // Expiry date views
    public EditText expiryInput;
    public TextView expiryLabel;
    public View expiryWrapper;
    public View separator;
    public ErrorLabelLayout expiryErrorLayout;

    // Card holder view
    public EditText cardHolderInput;
    public TextView cardHolderLabel;
    public ErrorLabelLayout cardHolderErrorLayout;

    // Card scan button view
    public TextView scanLabel;
    public ImageView scanIcon;
    public View scanWrapper;

    // Card presenter
    public CardPresenter cardPresenter;
    /**
     * Built once per fragment instance with this fragment as its argument, and handed to the
     * CardInputValidator call in validateUserInput.
     */
    public CardInputValidatorResponseListener validatorListener = new CardValidationListener(this);

    /**
     * These static accessors return the given fragment's current view fields or presenter; the
     * view accessors return null before initViews has inflated the layout.
     */
    public static EditText getCardNumberInput(CardFragment fragment) {
        return fragment.cardNumberInput;
    }

    public static EditText getSecurityCodeInput(CardFragment fragment) {
        return fragment.securityCodeInput;
    }

    public static EditText getExpiryInput(CardFragment fragment) {
        return fragment.expiryInput;
    }

    public static ErrorLabelLayout getCardHolderErrorLayout(CardFragment fragment) {
        return fragment.cardHolderErrorLayout;
    }

    public static ErrorLabelLayout getCardNumberErrorLayout(CardFragment fragment) {
        return fragment.cardNumberErrorLayout;
    }

    public static ErrorLabelLayout getSecurityCodeErrorLayout(CardFragment fragment) {
        return fragment.securityCodeErrorLayout;
    }

    public static ErrorLabelLayout getExpiryErrorLayout(CardFragment fragment) {
        return fragment.expiryErrorLayout;
    }

    public static EditText getCardHolderInput(CardFragment fragment) {
        return fragment.cardHolderInput;
    }

    public static CardPresenter getPresenter(CardFragment fragment) {
        return fragment.cardPresenter;
    }

    /**
     * The bundle keys written here must match the ones onCreate reads. Keeping the values in the
     * arguments bundle lets the framework recreate the fragment with the same styles, payment and
     * language code.
     */
    public static CardFragment newInstance(PaymentPageStyle paymentPageStyle, PaymentPageStyle defaultPaymentPageStyle, EvlabexPayment payment, String languageCode) {
        Bundle args = new Bundle();
        args.putSerializable("TAG_STYLE", paymentPageStyle);
        args.putSerializable("TAG_DEFAULT_STYLE", defaultPaymentPageStyle);
        args.putSerializable("TAG_PAYMENT", payment);
        args.putString("TAG_LOCALE", languageCode);
        CardFragment fragment = new CardFragment();

        // set arguments to create the details that you need
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Applies one typeface to the pay button, order total, inputs, labels and error layouts. Every
     * one of these must already be bound, so this belongs after initViews.
     */
    @Override
    public void setTypeface(Typeface typeface) {
        payButton.setTypeface(typeface);
        orderTotalLabel.setTypeface(typeface);

        cardNumberInput.setTypeface(typeface);
        expiryInput.setTypeface(typeface);
        securityCodeInput.setTypeface(typeface);
        cardHolderInput.setTypeface(typeface);

        cardNumberLabel.setTypeface(typeface);
        expiryLabel.setTypeface(typeface);
        securityCodeLabel.setTypeface(typeface);

        scanLabel.setTypeface(typeface);
        scanLabel.setTypeface(typeface);

        cardHolderLabel.setTypeface(typeface);
        securityCodeLabel.setTypeface(typeface);

        cardNumberErrorLayout.applyCustomFont(typeface);
        expiryErrorLayout.applyCustomFont(typeface);
        securityCodeErrorLayout.applyCustomFont(typeface);
        cardHolderErrorLayout.applyCustomFont(typeface);
    }

    /**
     * The presenter is created here so it exists before onCreateView calls
     * checkIfTransactionReferenced and setupUI on it. The same object is registered as the base
     * presenter and then initialised with the values newInstance stored. A fragment created
     * without arguments gets null from getArguments() here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PaymentPageStyle paymentPageStyle = (PaymentPageStyle) getArguments().getSerializable("TAG_STYLE");
        PaymentPageStyle defaultPaymentPageStyle = (PaymentPageStyle) getArguments().getSerializable("TAG_DEFAULT_STYLE");
        EvlabexPayment payment = (EvlabexPayment) getArguments().getSerializable("TAG_PAYMENT");
        String locale = getArguments().getString("TAG_LOCALE");
        cardPresenter = new CardPresenterImpl(this);
        setPresenter((BasePresenter) cardPresenter);
        cardPresenter.init(paymentPageStyle, defaultPaymentPageStyle, payment, locale);
    }

    /**
     * Builds a layout where only the security code can be typed: holder, expiry and number inputs
     * are disabled, and holder and expiry are hidden. Whether the number is shown is left to the
     * presenter's checkIfShowMaskedCardNumber. Only SecurityCodeOnlyWatcher is attached, the pay
     * listener is set directly, and the scan wrapper gets no click listener. setupBaseUI runs last
     * so hints, colours and fonts land on the freshly inflated views.
     */
    @Override
    public void setupSecurityCodeOnlyUI(PaymentPageStyle paymentPageStyle, PaymentPageStyle defaultPaymentPageStyle) {
        // Init the view with all input text elements (security code, card number, etc.).
        initViews();
        cardHolderInput.setEnabled(false);
        expiryInput.setEnabled(false);
        cardNumberInput.setEnabled(false);
        // hide unnecessary fields
        cardHolderInput.setVisibility(View.GONE);
        cardHolderLabel.setVisibility(View.GONE);
        expiryWrapper.setVisibility(View.GONE);
        separator.setVisibility(View.GONE);
        cardPresenter.checkIfShowMaskedCardNumber();

        securityCodeInput.addTextChangedListener(new SecurityCodeOnlyWatcher(this));

        payButton.setOnClickListener(new CardPayClickListener(this));
        setupBaseUI(paymentPageStyle, defaultPaymentPageStyle);
    }

    /**
     * Builds the full form. After initViews, the pay button and scan wrapper get click listeners,
     * each of the four inputs gets its own text watcher, and the expiry field also gets a focus
     * listener. setupBaseUI styles everything last, and the scan wrapper keeps the GONE visibility
     * set in initViews.
     */
    @Override
    public void setupWholeUI(PaymentPageStyle paymentPageStyle, PaymentPageStyle defaultPaymentPageStyle) {
        // Init the view with all input text elements (security code, card number, etc.).
        initViews();
        setupPayNowButton();
        // add hidden scan card button
        scanWrapper.setOnClickListener(new CardScanClickListener(this));

        cardHolderInput.addTextChangedListener(new CardHolderWatcher(this));
        cardNumberInput.addTextChangedListener(new CardNumberTextWatcher(this));
        securityCodeInput.addTextChangedListener(new SecurityCodeWatcher(this));
        expiryInput.addTextChangedListener(new ExpiryDateWatcher(this));
        expiryInput.setOnFocusChangeListener(new CardExpDateFocusListener(this));

        setupBaseUI(paymentPageStyle, defaultPaymentPageStyle);
    }

    /**
     * On API 23 and above, the camera permission is checked at run time. If it is not granted, the
     * request is made and the method returns; the answer arrives in onRequestPermissionsResult
     * under the same request code 123. Below API 23 the check is skipped because permissions are
     * granted at install time.
     */
    @Override
    public void startScanner(String scanCardButtonText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int permissionCheck = getActivity().checkSelfPermission(Manifest.permission.CAMERA);
            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(new String[]{Manifest.permission.CAMERA}, 123);
                return;
            }
        }
        startActivityForResult(null, 123);
    }

    /**
     * Reads all four inputs and works out which one has focus, falling back to CARD_NUMBER when
     * none does. It then passes them, with the style, silent flag and back-navigation flag, to
     * CardInputValidator, which reports through validatorListener. Only a true result leads to a
     * transaction.
     */
    @Override
    public void validateUserInput(PaymentPageStyle paymentPageStyle, boolean silentPayment, boolean wentBack) {
        String cardHolderFromView = cardHolderInput.getText().toString();
        String cardNumberFromView = cardNumberInput.getText().toString();
        String expDateFromView = expiryInput.getText().toString();
        String securityCodeFromView = securityCodeInput.getText().toString();
        CardInputValidatorResponseListener listener = validatorListener;
        CardInputValidator.CURRENT_FOCUS_HOLDER focus_holder;
        if (cardHolderInput.hasFocus()) {
            focus_holder = CardInputValidator.CURRENT_FOCUS_HOLDER.CARD_HOLDER;
        } else if (cardNumberInput.hasFocus()) {
            focus_holder = CardInputValidator.CURRENT_FOCUS_HOLDER.CARD_NUMBER;
        } else if (expiryInput.hasFocus()) {
            focus_holder = CardInputValidator.CURRENT_FOCUS_HOLDER.EXP_DATE;
        } else if (securityCodeInput.hasFocus()) {
            focus_holder = CardInputValidator.CURRENT_FOCUS_HOLDER.SEC_CODE;
        } else {
            focus_holder = CardInputValidator.CURRENT_FOCUS_HOLDER.CARD_NUMBER;
        }
        if (CardInputValidator.validateCardUserInput(cardHolderFromView, paymentPageStyle, cardNumberFromView, expDateFromView, securityCodeFromView,
                silentPayment, listener, false, focus_holder, wentBack)) {
            // inputs were valid, we make the party started
            cardHolderFromView = cardHolderInput.getText().toString();
            // The views are read again instead of reusing the earlier strings, so the transaction
            // gets the text as it stands after validation, including any change made through the
            // listener, which holds this fragment.
            expDateFromView = expiryInput.getText().toString();
            securityCodeFromView = securityCodeInput.getText().toString();
            cardNumberFromView = cardNumberInput.getText().toString();
            // All whitespace is removed from the number before sending, e.g. "1234 5678" becomes
            // "12345678".
            cardNumberFromView = cardNumberFromView.trim().replaceAll("\\s+", "");

            // This is a non-silent transaction with the entered values; the progress dialog
            // follows, using the style's loading message.
            cardPresenter.makeTransaction(activity, false, cardHolderFromView, expDateFromView, securityCodeFromView, cardNumberFromView);
            // show progress indicator
            showProgressDialog(paymentPageStyle.loadingDialogMessageText);
        }
    }

    /**
     * Inflates the card layout without attaching it, then adds it to the activity's
     * paymentsdk_fragment_wrapper. Each call therefore appends another copy, and the fields point
     * at the newest one. The activity's layout must contain that wrapper. The method ends by
     * letting the base class set up the amount label and the layout.
     */
    public final void initViews() {
        FrameLayout frameLayout = (FrameLayout) getActivity().findViewById(R.id.paymentsdk_fragment_wrapper);
        View layout = LayoutInflater.from(getActivity()).inflate(R.layout.paymentsdk_f_card, frameLayout, false);
        frameLayout.addView(layout);
        cardHolderInput = (EditText) layout.findViewById(R.id.paymentsdk_card_holder);
        cardNumberInput = (EditText) layout.findViewById(R.id.paymentsdk_card_number);
        expiryInput = (EditText) layout.findViewById(R.id.paymentsdk_card_year);
        securityCodeInput = (EditText) layout.findViewById(R.id.paymentsdk_card_sc);
        payButton = (Button) layout.findViewById(R.id.paymentsdk_pay);
        contentWrapper = layout.findViewById(R.id.paymentsdk_pay_wrapper);
        cardHolderLabel = (TextView) layout.findViewById(R.id.paymentsdk_card_holder_label);
        cardNumberLabel = (TextView) layout.findViewById(R.id.paymentsdk_card_number_label);
        expiryLabel = (TextView) layout.findViewById(R.id.paymentsdk_card_year_label);
        securityCodeLabel = (TextView) layout.findViewById(R.id.paymentsdk_card_sc_label);
        scanLabel = (TextView) layout.findViewById(R.id.paymentsdk_scan_card_label);
        scanIcon = (ImageView) layout.findViewById(R.id.paymentsdk_scan_card_icon);
        expiryWrapper = layout.findViewById(R.id.paymentsdk_card_year_wrapper);
        separator = layout.findViewById(R.id.paymentsdk_card_separator);
        cardNumberErrorLayout = (ErrorLabelLayout) layout.findViewById(R.id.paymentsdk_card_number_error_layout);
        expiryErrorLayout = (ErrorLabelLayout) layout.findViewById(R.id.paymentsdk_exp_date_error_layout);
        securityCodeErrorLayout = (ErrorLabelLayout) layout.findViewById(R.id.paymentsdk_card_sc_error_layout);
        cardHolderErrorLayout = (ErrorLabelLayout) layout.findViewById(R.id.paymentsdk_card_holder_error_layout);
        // apply filter to the card holder input, so the entered text is always uppercase and maximum length is 65 chars
        cardHolderInput.setFilters(new InputFilter[]{new InputFilter.AllCaps(), new InputFilter.LengthFilter(65)});
        // Add a Callback for text selection.
        SelectionActionCallback selectionActionCallback = new SelectionActionCallback(this);
        // One callback instance is shared by all four inputs, so each field gets the same
        // selection-menu handling.
        cardHolderInput.setCustomSelectionActionModeCallback(selectionActionCallback);
        cardNumberInput.setCustomSelectionActionModeCallback(selectionActionCallback);
        expiryInput.setCustomSelectionActionModeCallback(selectionActionCallback);
        securityCodeInput.setCustomSelectionActionModeCallback(selectionActionCallback);
        scanWrapper = layout.findViewById(R.id.paymentsdk_scan_card_wrapper);
        // The scan wrapper starts hidden in both setup paths.
        layout.findViewById(R.id.paymentsdk_scan_card_wrapper).setVisibility(View.GONE);
        initAmountLabel(layout);
        initViews(layout);
    }

    /**
     * Used by the full-form path; the security-code-only path sets the same listener directly.
     */
    public final void setupPayNowButton() {
        payButton.setOnClickListener(new CardPayClickListener(this));
    }

    /**
     * Any Resources.NotFoundException from a hint, text or style lookup ends the payment activity
     * with error code -1 and the custom-style message, and skips the remaining steps in the try
     * block. The font is applied in either case. Hints and texts fall back to the default style's
     * value, with three exceptions: the card number and security code hints pass -999, and the
     * holder hint falls back to R.string.paymentsdk_cardholder.
     */
    public final void setupBaseUI(PaymentPageStyle paymentPageStyle, PaymentPageStyle defaultPaymentPageStyle) {
        try {
            setHintFromResource(cardNumberInput, paymentPageStyle.cardNumberHint, -999);
            setHintFromResource(expiryInput, paymentPageStyle.cardExpiryDateHint, defaultPaymentPageStyle.cardExpiryDateHint);
            setHintFromResource(securityCodeInput, paymentPageStyle.cardSecurityCodeHint, -999);
            setTextFromResource(payButton, paymentPageStyle.payButtonText, defaultPaymentPageStyle.payButtonText);
            setTextFromResource(scanLabel, paymentPageStyle.scanButtonText, defaultPaymentPageStyle.scanButtonText);
            setHintFromResource(cardHolderInput, paymentPageStyle.cardHolderHint, R.string.paymentsdk_cardholder);
            setHintFromResource(cardNumberLabel, paymentPageStyle.cardNumberLabel, defaultPaymentPageStyle.cardNumberLabel);
            setHintFromResource(cardHolderLabel, paymentPageStyle.cardHolderLabel, defaultPaymentPageStyle.cardHolderLabel);
            setHintFromResource(expiryLabel, paymentPageStyle.cardExpiryDateLabel, defaultPaymentPageStyle.cardExpiryDateLabel);
            setHintFromResource(securityCodeLabel, paymentPageStyle.cardSecurityCodeLabel, defaultPaymentPageStyle.cardSecurityCodeLabel);
            setCustomBackground(paymentPageStyle);
            setCustomTextColors(paymentPageStyle);
        } catch (Resources.NotFoundException e) {
            activity.finishActivity(null, new EvlabexResponseError(-1,
                    getString(R.string.paymentsdk_msg_custom_style_error)));
        }
        setCustomFont(paymentPageStyle.fontPath);
    }

    /**
     * Styles the four input backgrounds through setInputField, requests the back button colour and
     * tints the scan icon. It then sets backgrounds from the style: the screen background on the
     * root view, the pay-button background on contentWrapper and the toolbar background on
     * orderTotalWrapper.
     */
    public final void setCustomBackground(PaymentPageStyle paymentPageStyle) {
        setInputField(cardHolderInput);
        setInputField(cardNumberInput);
        setInputField(expiryInput);
        setInputField(securityCodeInput);
        requestBackButtonColor();
        // tint the scan icon with the scan button text color; -999 means no custom color, black is used then
        int scanButtonTextColor = paymentPageStyle.scanButtonTextColor;
        if (scanButtonTextColor == -999) {
            scanButtonTextColor = getResources().getColor(R.color.paymentsdk_color_black);
        }
        // SRC_ATOP paints the colour over the drawable's opaque pixels and keeps its shape. An
        // icon without a background drawable is left untinted.
        Drawable background = scanIcon.getBackground();
        if (background != null) {
            background.setColorFilter(scanButtonTextColor, PorterDuff.Mode.SRC_ATOP);
        }
        // The root view is reached through cardHolderInput, so the screen background is only set
        // once that field is bound.
        if (cardHolderInput != null) {
            setViewBackground(cardHolderInput.getRootView().getRootView(), paymentPageStyle.backgroundResourceId);
        }
        setViewBackground(contentWrapper, paymentPageStyle.payButtonBackgroundResourceId);
        setViewBackground(orderTotalWrapper, paymentPageStyle.toolbarResourceId);
    }

    /**
     * Inputs get the style's text and hint colours, while labels and the scan label get the same
     * colour in both positions. The pay button, order total and amount label get -999 as the
     * second value.
     */
    public final void setCustomTextColors(PaymentPageStyle paymentPageStyle) {
        setTextColors(cardHolderInput, paymentPageStyle.inputTextColor, paymentPageStyle.inputHintTextColor);
        setTextColors(securityCodeInput, paymentPageStyle.inputTextColor, paymentPageStyle.inputHintTextColor);
        setTextColors(expiryInput, paymentPageStyle.inputTextColor, paymentPageStyle.inputHintTextColor);
        setTextColors(cardNumberInput, paymentPageStyle.inputTextColor, paymentPageStyle.inputHintTextColor);
        setTextColors(payButton, paymentPageStyle.payButtonTextColor, -999);
        setTextColors(scanLabel, paymentPageStyle.scanButtonTextColor, paymentPageStyle.scanButtonTextColor);
        setTextColors(orderTotalLabel, paymentPageStyle.toolbarTextColor, -999);
        setTextColors(amountLabel, paymentPageStyle.toolbarTextColor, -999);
        setTextColors(cardHolderLabel, paymentPageStyle.inputLabelTextColor, paymentPageStyle.inputLabelTextColor);
        setTextColors(cardNumberLabel, paymentPageStyle.inputLabelTextColor, paymentPageStyle.inputLabelTextColor);
        setTextColors(expiryLabel, paymentPageStyle.inputLabelTextColor, paymentPageStyle.inputLabelTextColor);
        setTextColors(securityCodeLabel, paymentPageStyle.inputLabelTextColor, paymentPageStyle.inputLabelTextColor);
    }

    /**
     * Hands the card number's live Editable to UIHelper, so its formatting is written straight
     * into the field; cursorHelperValues is passed through unchanged.
     */
    @Override
    public void formatCardNumber(String removeCharacterFromCardNumber, int[] cursorHelperValues) {
        UIHelper.formatCardNumber(removeCharacterFromCardNumber, cardNumberInput.getText(), cursorHelperValues);
    }

    /**
     * Walks growing prefixes of the given number and asks CardTypeUtil which supported type each
     * prefix matches. The first UNKNOWN prefix only sets a flag; at any later UNKNOWN prefix of
     * length i, the field is cut to its first i - 1 characters and the loop stops. For example, if
     * the prefixes of length 3 and 4 are both UNKNOWN, the text is cut to 3 characters at i = 4.
     * With fewer than two UNKNOWN prefixes the field stays as it is.
     */
    @Override
    public void adjustUnknownCardNumber(String removeCharacterFromCardNumber, Set<CardType> supportedCardTypes) {
        Editable editable = cardNumberInput.getText();
        boolean removeCharacters = false;
        for (int i = 1; i <= removeCharacterFromCardNumber.length(); i++) {
            String enteredPartialNumber = removeCharacterFromCardNumber.substring(0, i);
            CardType cardType = CardTypeUtil.detectCard(enteredPartialNumber, supportedCardTypes);
            if (cardType.equals(CardType.UNKNOWN)) {
                if (removeCharacters) {
                    // Deleting index i - 1 and then replacing the range from i - 1 to the end with
                    // nothing truncates the text to i - 1 characters.
                    editable.delete(i - 1, i);
                    editable.replace(i - 1, editable.length(), "");
                    // set the new end of string as cursor position
                    if (cardNumberInput.getSelectionStart() > editable.length()) {
                        cardNumberInput.setSelection(editable.length());
                    }
                    break;
                } else {
                    removeCharacters = true;
                }
            }
        }
    }

    @Override
    public void cardNumberSetText(String removeCharacterFromCardNumber) {
        cardNumberInput.setText(removeCharacterFromCardNumber);
        // setText moves the cursor to the start, so it is put back after the last character and
        // typing continues at the end.
        cardNumberInput.setSelection(cardNumberInput.length());
    }

    @Override
    public void cardNumberSetDefaultColor() {
        // Restoring the default look here means clearing the card number error layout.
        cardNumberErrorLayout.clearError();
    }

    @Override
    public void cardNumberInvalid() {
    }

    @Override
    public void cardNumberComplete(boolean moveForward) {
        // Focus moves on to the expiry field only when the caller asks for it.
        if (moveForward) {
            expiryInput.requestFocus();
        }
    }

    @Override
    public void expDateSetDate(String expDate) {
        expiryInput.setText(expDate);
    }

    @Override
    public void expDateComplete() {
    }

    @Override
    public void secCodeSetText(String secCode) {
        securityCodeInput.setText(secCode);
    }

    @Override
    public void secCodeComplete() {
        // Once the security code is complete, the soft keyboard is hidden through the activity.
        KeyboardHelper.hideKeyboard(activity);
    }

    @Override
    public void setIconForCardNumber(int drawableId) {
        // The brand icon goes in the left compound drawable slot; passing null for the other slots
        // clears any drawables there.
        cardNumberInput.setCompoundDrawablesWithIntrinsicBounds(
                getResources().getDrawable(drawableId), null, null, null);
    }

    @Override
    public void updateSecurityCodeHint(CardType cardType) {
        // The same string resource supplies the label text and the input hint, so both follow the
        // card type together.
        securityCodeLabel.setText(cardType.getSecurityCodeHintId());
        securityCodeInput.setHint(getContext().getResources().getString(cardType.getSecurityCodeHintId()));
    }

    @Override
    public void setSecurityCodeIsRequired(boolean required) {
        // INVISIBLE rather than GONE keeps the hidden field's space in the layout, so the other
        // fields do not shift.
        int visibility = required ? View.VISIBLE : View.INVISIBLE;
        securityCodeInput.setVisibility(visibility);
        securityCodeLabel.setVisibility(visibility);
    }

    /**
     * Opens a month-and-year picker in a dialog, prefilled from the expiry text. Text that splits
     * on "/" into exactly two parts is read as month then year. A month part of 07 becomes
     * Calendar month index 6, because Calendar months start at 0, while the year is taken as
     * written. Any other text keeps the current month and year. Both parts must be integers, since
     * parseInt throws otherwise.
     */
    @Override
    public void initDatePicker(final PaymentPageStyle paymentPageStyle) {
        expiryErrorLayout.clearError();
        // initialize date picker
        final AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        final BetterDatePicker dp = (BetterDatePicker) View.inflate(activity, R.layout.paymentsdk_date_picker, null);
        dp.replaceMonthWithNumber();
        Calendar calendar = Calendar.getInstance();

        String expDate = expiryInput.getText().toString();
        String[] expDateSplit = expDate.split("/");

        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        if (expDateSplit.length == 2) {
            // we have some expdate in the input
            // prefill date picker data
            month = Integer.parseInt(expDateSplit[0]) - 1;
            year = Integer.parseInt(expDateSplit[1]);

        }
        dp.setMinimumDate(calendar.getTimeInMillis() - 1000L);
        // The day is fixed at 1; removeDaySpinner below leaves only month and year visible.
        dp.updateDate(
                year,
                month,
                1
        );
        dp.removeDaySpinner();
        // Blocking descendant focus keeps the spinners' inner text fields from taking focus and
        // opening the keyboard.
        dp.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        builder.setView(dp);
        // Not cancelable, so back and outside touches do not dismiss the dialog. Keys go to
        // CardDialogKeyListener, cancel goes to CardKeyboardShowListener, and pick goes to
        // CardDatePickerClickListener, which is given the picker.
        builder.setCancelable(false);
        builder.setNegativeButton(paymentPageStyle.dateDialogCancel, new CardKeyboardShowListener(this));
        builder.setPositiveButton(paymentPageStyle.dateDialogPick, new CardDatePickerClickListener(this, dp));

        builder.setOnKeyListener(new CardDialogKeyListener(this));
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void hideCardNumberField() {
        cardNumberInput.setVisibility(View.GONE);
        cardNumberLabel.setVisibility(View.GONE);
    }

    @Override
    public void showMaskedCardNumber(String cardNumber) {
        // Shows the given masked number and moves focus to the security code, the only enabled
        // input in the security-code-only layout.
        cardNumberInput.setText(cardNumber);
        cardNumberInput.setVisibility(View.VISIBLE);
        securityCodeInput.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be a PaymentActivity, or the cast fails. activity and progressDialog are
        // set before the presenter calls because the callbacks they trigger, such as setupBaseUI,
        // use activity. checkIfTransactionReferenced runs before setupUI. The card layout is added
        // to the activity's wrapper by initViews, not returned from here.
        activity = (PaymentActivity) getActivity();
        progressDialog = new ProgressDialog(activity);
        cardPresenter.checkIfTransactionReferenced();
        cardPresenter.setupUI();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void hideAmount() {
        hideAmountLabels();
    }

    @Override
    public void disablePayButton() {
        // payButton is null until initViews, so before the layout exists this call does nothing.
        if (payButton != null) {
            payButton.setEnabled(false);
        }
    }

    @Override
    public void invokeSilentPayment() {
        // A silent payment sends no field values and shows no progress dialog from here.
        cardPresenter.makeTransaction(activity, true, null, null, null, null);
    }

    @Override
    public void hideCardHolderField() {
        // Looked up through the activity, so the card layout must already have been attached by
        // initViews.
        activity.findViewById(R.id.paymentsdk_card_holder_wrapper).setVisibility(View.GONE);
    }

    @Override
    public void hideScanButton() {
        activity.findViewById(R.id.paymentsdk_scan_card_wrapper).setVisibility(View.GONE);
    }

    @Override
    public void showScanButton() {
    }

    @Override
    public void onErrorParentTransactionIDNotSet() {
        // Ends the payment activity with error code -2 and a message naming parentTransactionID
        // between the parameter-error and mandatory-parameter strings.
        activity.finishActivity(null, new EvlabexResponseError(-2, getString(R.string.paymentsdk_msg_error_parameter) +
                " parentTransactionID " +
                getString(R.string.paymentsdk_msg_mandatory_param_null)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Request code 123 matches the camera request in startScanner. An empty grantResults
        // array, which happens when the request is interrupted, shows the denial toast just as an
        // explicit refusal does. On grant, the presenter's onScanButtonClicked is called.
        switch (requestCode) {
            case 123: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    cardPresenter.onScanButtonClicked();
                } else {
                    Toast.makeText(getActivity(), R.string.paymentsdk_camera_permission_denied, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    @Override
    public void cardHolderClearError() {
        // These three clear methods only reset the error state of the matching ErrorLabelLayout
        // and leave the input's text alone.
        cardHolderErrorLayout.clearError();
    }

    @Override
    public void securityCodeClearError() {
        securityCodeErrorLayout.clearError();
    }

    @Override
    public void expDateClearError() {
        expiryErrorLayout.clearError();
    }

}
