/*
 * Acts as the view side of the animated card payment screen. onCreate builds a CardPresenterImpl
 * from the style, default style, payment and date pattern that newInstance stored, and
 * onCreateView hands control to presenter.setupUI. The setup callbacks setupWholeUI and
 * setupSecurityCodeOnlyUI inflate the card widget into the activity's fragment wrapper and create
 * an AnimatedCardComponent and a CardInputDataComponent, both given the same presenter. Most later
 * presenter callbacks forward to one or both components, which keeps the drawn card in step with
 * the typed fields. On pay, validateUserInput checks the fields and passes normalized values to
 * presenter.makeTransaction.
 */
package de.evlabex.paymentsdk.ui.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.validator.CardInputValidator;
import de.evlabex.paymentsdk.helpers.validator.CardInputValidatorResponseListener;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.activity.PaymentActivity;
import de.evlabex.paymentsdk.ui.presenter.CardPresenter;
import de.evlabex.paymentsdk.ui.presenter.CardPresenterImpl;
import de.evlabex.paymentsdk.ui.view.AnimatedCardView;
import de.evlabex.paymentsdk.ui.view.CardView;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.AnimatedCardComponent;
import de.evlabex.paymentsdk.ui.widgets.cardform.animated.CardInputDataComponent;

import app.ui.listener.AnimatedCardPayClickListener;
import app.ui.listener.AnimatedCardScanClickListener;
import app.ui.listener.AnimatedCardSecurityCodeSelector;
import app.ui.listener.AnimatedCardValidationListener;

import java.util.Set;

/**
 * Fragment holding the logic of the animated card component: the card animation
 * and the input fields used to get the card data from the user.
 */

public class AnimatedCardFragment extends UIFragment implements AnimatedCardView, CardView {

    public View scanCardWrapper;
    public TextView scanCardLabel;
    public ImageView scanCardIcon;

    /**
     * These are created in setupCardComponents, so any callback that forwards to them needs one of
     * the setup methods to have run first.
     */
    public AnimatedCardComponent animatedCardComponent;
    public CardInputDataComponent cardInputDataComponent;
    public LinearLayout cardComponentWrapper;
    public CardInputValidatorResponseListener validatorResponseListener;

    public CardPresenter presenter;

    /**
     * The listener is built in the constructor so it already exists when validateUserInput passes
     * it to CardInputValidator.
     */
    public AnimatedCardFragment() {
        this.validatorResponseListener = new AnimatedCardValidationListener(this);
    }

    /**
     * Packs the arguments into the fragment's Bundle, where they survive fragment recreation.
     * onCreate reads them back under the same keys, and the date pattern is stored under
     * TAG_LOCALE.
     */
    public static AnimatedCardFragment newInstance(PaymentPageStyle style,
                                                   PaymentPageStyle defaultStyle,
                                                   EvlabexPayment payment,
                                                   String patternDateFormat) {

        Bundle args = new Bundle();
        args.putSerializable("TAG_STYLE", style);
        args.putSerializable("TAG_DEFAULT_STYLE", defaultStyle);
        args.putSerializable("TAG_PAYMENT", payment);
        args.putString("TAG_LOCALE", patternDateFormat);

        AnimatedCardFragment fragment = new AnimatedCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static CardPresenter getPresenterOf(AnimatedCardFragment fragment) {
        return fragment.presenter;
    }

    public static CardInputDataComponent getCardInputDataComponentOf(AnimatedCardFragment fragment) {
        return fragment.cardInputDataComponent;
    }

    /**
     * Tints the scan icon's background with the scan text color, then sets the backgrounds of the
     * pay wrapper, the order total bar and the activity's fragment wrapper from the style's
     * resource ids.
     */
    public final void applyLayoutStyle(PaymentPageStyle style) {
        requestBackButtonColor();
        int textColor = style.scanButtonTextColor;

        if (textColor == -999) {
            textColor = getResources().getColor(R.color.paymentsdk_color_black);
        }

        Drawable scanButtonIconBackground = scanCardIcon.getBackground();

        if (scanButtonIconBackground != null) {
            // SRC_ATOP keeps the drawable's shape and alpha but paints it in textColor.
            scanButtonIconBackground.setColorFilter(textColor, PorterDuff.Mode.SRC_ATOP);
        }

        // contentWrapper is the pay wrapper found in setupCardComponents, so this must run after
        // it.
        setViewBackground(contentWrapper, style.payButtonBackgroundResourceId);
        setViewBackground(orderTotalWrapper, style.toolbarResourceId);
        setViewBackground(getActivity().findViewById(R.id.paymentsdk_fragment_wrapper), style.backgroundResourceId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments come from newInstance; a fragment created with the plain constructor has
        // null arguments and fails here.
        PaymentPageStyle style = (PaymentPageStyle) getArguments().getSerializable("TAG_STYLE");
        PaymentPageStyle defaultStyle = (PaymentPageStyle) getArguments().getSerializable("TAG_DEFAULT_STYLE");
        EvlabexPayment payment = (EvlabexPayment) getArguments().getSerializable("TAG_PAYMENT");
        String patternDateFormat = getArguments().getString("TAG_LOCALE");

        // The presenter is created before any view exists, because onCreateView immediately calls
        // setupUI on it.
        presenter = new CardPresenterImpl(this);
        setPresenter(presenter);

        presenter.init(style, defaultStyle, payment, patternDateFormat);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activity and progressDialog must be set before setupUI runs, since validateUserInput
        // uses activity and showProgressDialog uses progressDialog.
        activity = (PaymentActivity) getActivity();
        progressDialog = new ProgressDialog(activity);

        presenter.setupUI();

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public final void applyStyles(PaymentPageStyle style, PaymentPageStyle defaultStyle) {
        // A missing resource in a custom style stops styling and finishes the activity with error
        // code -1 and a style error message. setCustomFont sits outside the try, so the font is
        // still applied afterwards.
        try {
            setTextFromResource(payButton, style.payButtonText, defaultStyle.payButtonText);
            setTextFromResource(scanCardLabel, style.scanButtonText, defaultStyle.scanButtonText);

            applyLayoutStyle(style);

            setTextColors(payButton, style.payButtonTextColor, -999);
            // The scan label gets the same color for text and hint, while the other labels pass
            // -999 and keep their hint color.
            setTextColors(scanCardLabel, style.scanButtonTextColor, style.scanButtonTextColor);
            setTextColors(orderTotalLabel, style.toolbarTextColor, -999);
            setTextColors(amountLabel, style.toolbarTextColor, -999);

            cardInputDataComponent.applyStyle(style);

        } catch (Resources.NotFoundException e) {
            activity.finishActivity(null, new EvlabexResponseError(-1, getString(R.string.paymentsdk_msg_custom_style_error)));
        }

        setCustomFont(style.fontPath);
    }

    @Override
    public void hideAmount() {
        hideAmountLabels();
    }

    @Override
    public void hideCardHolderField() {

    }

    @Override
    public void adjustUnknownCardNumber(String cardNumber, Set<CardType> supportedCardTypes) {
        cardInputDataComponent.adjustUnknownCardNumber(cardNumber, supportedCardTypes);
        // The card background is updated with false, the same value formatCardNumber passes for an
        // empty number.
        animatedCardComponent.updateBackgroundImage(false);
    }

    @Override
    public void hideScanButton() {
        cardComponentWrapper.findViewById(R.id.paymentsdk_scan_card_wrapper).setVisibility(View.GONE);
    }

    @Override
    public void showScanButton() {
        cardComponentWrapper.findViewById(R.id.paymentsdk_scan_card_wrapper).setVisibility(View.VISIBLE);
    }

    @Override
    public void hideCardNumberField() {

    }

    @Override
    public void cardNumberInvalid() {
        cardInputDataComponent.cardNumberSetErrorColor();
    }

    @Override
    public void cardNumberSetDefaultColor() {
        cardInputDataComponent.cardNumberSetDefaultColor();
    }

    @Override
    public void setErrorCardNumber(int message) {
        cardInputDataComponent.setErrorCardNumber(message);
    }

    @Override
    public void cardNumberComplete(boolean selectNextFocus) {
        // Completion callbacks form the focus chain card number, then expiry date, then security
        // code, then card holder. Here the step is taken only when selectNextFocus is true.
        if (selectNextFocus) {
            cardInputDataComponent.showExpirationDateField();
        }
    }

    @Override
    public void updateSecurityCodeHint(CardType cardType) {
        cardInputDataComponent.setSecurityCodeHintText((String) getContext().getText(cardType.getSecurityCodeHintId()));
    }

    @Override
    public void setErrorExpDate(int message) {
        cardInputDataComponent.setErrorExpDate(message);
    }

    @Override
    public void expDateClearError() {
        cardInputDataComponent.expDateSetClearError();
    }

    @Override
    public void expDateComplete() {
        cardInputDataComponent.showSecurityCodeField();
    }

    @Override
    public void setLengthForSecurityCodeField(int length) {
        cardInputDataComponent.setLengthForSecurityCodeField(length);
    }

    @Override
    public void setErrorSecurityCode(int message) {
        cardInputDataComponent.setErrorSecurityCode(message);
    }

    @Override
    public void securityCodeClearError() {
        cardInputDataComponent.securityCodeClearError();
    }

    @Override
    public void secCodeComplete() {
        cardInputDataComponent.showCardHolderField();
    }

    @Override
    public void secCodeSetText(String secCode) {
        cardInputDataComponent.secCodeSetText(secCode);
    }

    @Override
    public void setErrorCardHolder(int message) {
        cardInputDataComponent.setErrorCardHolder(message);
    }

    @Override
    public void setupSecurityCodeOnlyUI(PaymentPageStyle style, PaymentPageStyle defaultStyle) {
        // The order matters: the components and their listeners must exist before fields are
        // hidden on both the inputs and the card, before the presenter decides on the masked
        // number and before styles reach the fields.
        setupCardComponents(true);
        cardInputDataComponent.initializeTextChangedListeners();
        setPayButtonClickListener();
        cardInputDataComponent.hideFields();
        animatedCardComponent.hideFields();

        presenter.checkIfShowMaskedCardNumber();

        setPayButtonClickListener();
        // After 1.5 seconds the selector runs on the thread that created this Handler, which gives
        // the layout time to appear before the security code is selected.
        new Handler().postDelayed(new AnimatedCardSecurityCodeSelector(this), 1500);
        applyStyles(style, defaultStyle);
    }

    @Override
    public void setupWholeUI(PaymentPageStyle style, PaymentPageStyle defaultStyle) {
        // Full form mode. The scan wrapper gets its click listener here, but setupCardComponents
        // hides it until showScanButton is called.
        setupCardComponents(false);
        cardInputDataComponent.initializeTextChangedListeners();
        setPayButtonClickListener();
        scanCardWrapper.setOnClickListener(new AnimatedCardScanClickListener(this));
        applyStyles(style, defaultStyle);
    }

    @Override
    public void validateUserInput(PaymentPageStyle style, boolean vaultEnabled, boolean clearErrors) {
        // When no field has focus, CARD_NUMBER is used. The card holder is checked first, so it
        // wins if several report focus.
        CardInputValidator.CURRENT_FOCUS_HOLDER currentFocus = CardInputValidator.CURRENT_FOCUS_HOLDER.CARD_NUMBER;

        if (cardInputDataComponent.getCardHolder().hasFocus()) {
            currentFocus = CardInputValidator.CURRENT_FOCUS_HOLDER.CARD_HOLDER;
        } else if (cardInputDataComponent.getCardNumber().hasFocus()) {
            currentFocus = CardInputValidator.CURRENT_FOCUS_HOLDER.CARD_NUMBER;
        } else if (cardInputDataComponent.getExpDate().hasFocus()) {
            currentFocus = CardInputValidator.CURRENT_FOCUS_HOLDER.EXP_DATE;
        } else if (cardInputDataComponent.getSecurityCode().hasFocus()) {
            currentFocus = CardInputValidator.CURRENT_FOCUS_HOLDER.SEC_CODE;
        }

        // The transaction starts and the progress dialog shows only when the validator accepts all
        // four fields. The card number is trimmed and all whitespace is removed, so "1234 5678"
        // becomes "12345678".
        if (CardInputValidator.validateCardUserInput(cardInputDataComponent.getCardHolder().getText().toString(), style,
                cardInputDataComponent.getCardNumber().getText().toString(),
                cardInputDataComponent.getExpDate().getText().toString(),
                cardInputDataComponent.getSecurityCode().getText().toString(),
                vaultEnabled, validatorResponseListener, true, currentFocus, clearErrors)) {
            // The expiry year is expanded to four digits ("MM/YY" -> "MM/20YY").
            presenter.makeTransaction(activity,
                    false, cardInputDataComponent.getCardHolderAsText(),
                    cardInputDataComponent.getExpDateAsText().replace("/", "/20"),
                    cardInputDataComponent.getSecurityCodeAsText(),
                    cardInputDataComponent.getCardNumberAsText().trim().replaceAll("\\s+", ""));

            showProgressDialog(style.loadingDialogMessageText);
        }
    }

    @Override
    public void updateExpDate(String newExpDate) {
        cardInputDataComponent.updateExpDate(newExpDate);
    }

    @Override
    public void cardHolderClearError() {
        cardInputDataComponent.cardHolderClearError();
    }

    @Override
    public void invokeSilentPayment() {
        // A silent payment passes true with every card field null, so it does not read the input
        // fields.
        presenter.makeTransaction(activity, true, null, null, null, null);
    }

    @Override
    public void initDatePicker(PaymentPageStyle style) {

    }

    @Override
    public void animateCard() {
        animatedCardComponent.animateCard();
    }

    @Override
    public void animateCardFront() {
        animatedCardComponent.animateCardFront();
    }

    @Override
    public void animateCardBack() {
        // Flipping to the back also re-validates the card holder and expiry date through the
        // presenter.
        animatedCardComponent.animateCardBack();
        presenter.validateCardHolder(cardInputDataComponent.getCardHolderAsText());
        presenter.validateCardExpDate(cardInputDataComponent.getExpDateAsText());
    }

    @Override
    public void updateCardHolderLabel() {
        // Each label update copies the current input text onto the drawn card, so the card mirrors
        // the fields.
        animatedCardComponent.updateCardHolderLabel(cardInputDataComponent.getCardHolderAsText());
    }

    @Override
    public void updateCardNumberLabel() {
        animatedCardComponent.updateCardNumberLabel(cardInputDataComponent.getCardNumberAsText());
    }

    @Override
    public void updateExpDateLabel() {
        animatedCardComponent.updateExpDateLabel(cardInputDataComponent.getExpDateAsText());
    }

    @Override
    public void updateSecurityCodeLabel() {
        animatedCardComponent.updateSecurityCodeLabel(cardInputDataComponent.getSecurityCodeAsText());
    }

    @Override
    public void cardNumberSetText(String text) {
        cardInputDataComponent.cardNumberSetText(text);
    }

    @Override
    public void expDateSetDate(String date) {
        cardInputDataComponent.expDateSetDate(date);
    }

    @Override
    public void selectCardNumber() {
        cardInputDataComponent.showCardNumberField();
    }

    @Override
    public void selectExpDate() {
        cardInputDataComponent.showExpirationDateField();
    }

    @Override
    public void selectSecurityCode() {
        cardInputDataComponent.showSecurityCodeField();
    }

    @Override
    public void selectCardHolder() {
        cardInputDataComponent.showCardHolderField();
    }

    @Override
    public void appendSlashToExpDate(boolean append) {
        // The same flag goes to the input and to the card label, so both expiry displays keep the
        // same format.
        cardInputDataComponent.appendSlashToExpDate(append);
        animatedCardComponent.appendSlashToExpDate(append);
    }

    @Override
    public void updateCardTypeIcon(int resourceId) {
        animatedCardComponent.updateCardTypeIcon(resourceId);
    }

    @Override
    public void onErrorParentTransactionIDNotSet() {
    }

    @Override
    public void formatCardNumber(String cardNumber, int[] delimiterIndexes) {
        cardInputDataComponent.formatCardNumber(cardNumber, delimiterIndexes);
        // The background flag is true as soon as cardNumber has any character; an empty string
        // passes false.
        animatedCardComponent.updateBackgroundImage(!cardNumber.isEmpty());
    }

    @Override
    public void setTypeface(Typeface typeface) {
        payButton.setTypeface(typeface);
        orderTotalLabel.setTypeface(typeface);
        scanCardLabel.setTypeface(typeface);
        cardInputDataComponent.applyCustomFont(typeface);
    }

    @Override
    public void startScanner(String title) {
        // Request code 123 identifies the scanner result in onActivityResult.
        startActivityForResult(null, 123);
    }

    public final void setupCardComponents(boolean securityCodeOnly) {
        // The layout is inflated with attachToRoot false and then added explicitly. Each call adds
        // a fresh copy and replaces the component fields.
        FrameLayout fragmentWrapper = (FrameLayout) getActivity().findViewById(R.id.paymentsdk_fragment_wrapper);

        View animatedComponents = LayoutInflater.from(getActivity()).inflate(R.layout.paymentsdk_widget_animated_card_component, fragmentWrapper, false);

        fragmentWrapper.addView(animatedComponents);

        cardComponentWrapper = (LinearLayout) animatedComponents.findViewById(R.id.paymentsdk_w_animated_component_wrapper);

        payButton = (Button) animatedComponents.findViewById(R.id.paymentsdk_pay);

        contentWrapper = animatedComponents.findViewById(R.id.paymentsdk_pay_wrapper);

        // Both components receive the same presenter instance.
        animatedCardComponent = new AnimatedCardComponent(getContext(), presenter);
        cardInputDataComponent = new CardInputDataComponent(getContext(), presenter, securityCodeOnly);

        animatedCardComponent.setGravity(Gravity.CENTER_HORIZONTAL);
        cardInputDataComponent.setGravity(Gravity.CENTER_HORIZONTAL);

        cardComponentWrapper.addView(animatedCardComponent);
        cardComponentWrapper.addView(cardInputDataComponent);

        scanCardIcon = (ImageView) animatedComponents.findViewById(R.id.paymentsdk_scan_card_icon);
        scanCardLabel = (TextView) animatedComponents.findViewById(R.id.paymentsdk_scan_card_label);
        scanCardWrapper = animatedComponents.findViewById(R.id.paymentsdk_scan_card_wrapper);
        // The scan button starts hidden, and only showScanButton makes it visible.
        animatedComponents.findViewById(R.id.paymentsdk_scan_card_wrapper).setVisibility(View.GONE);

        // initViews and initAmountLabel get the inflated root, so their lookups resolve against
        // this layout.
        initViews(animatedComponents);
        initAmountLabel(animatedComponents);

    }

    public final void setPayButtonClickListener() {
        // Each call builds a new listener, which replaces the one set before on the button.
        payButton.setOnClickListener(new AnimatedCardPayClickListener(this));
    }

    @Override
    public void disablePayButton() {
        // payButton stays null until setupCardComponents runs, so a call before setup does
        // nothing.
        if (payButton != null) {
            payButton.setEnabled(false);
        }
    }

    @Override
    public void cancelPayment() {
        // activity is set only in onCreateView, so a call before then does nothing.
        if (activity != null) {
            activity.cancelPayment();
        }
    }

    @Override
    public void showMaskedCardNumber(String maskedCardNumber) {
        animatedCardComponent.showMaskedCardNumber(maskedCardNumber);
    }

    @Override
    public void setIconForCardNumber(int drawableResourceId) {
        animatedCardComponent.updateCardTypeIcon(drawableResourceId);
    }

    @Override
    public void showProgressDialog(int message) {
        // message is a string resource id. The dialog is indeterminate and cannot be cancelled by
        // the user, so only code can dismiss it.
        progressDialog.setMessage(getResources().getString(message));
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void setSecurityCodeIsRequired(boolean requireSecurityCode) {
        // Whether the security code is required is passed on as the visibility of its input field.
        cardInputDataComponent.setIsSecCodeFieldVisible(requireSecurityCode);
    }
}
