/*
 * Single-line card number widget: a RelativeLayout that inflates an input field, an underscore
 * mask drawn behind it, a collapsed "ends with" label, and icons for the card brand and the
 * security code. Card type detection and validity checks go to CardTypeUtil. Effects on sibling
 * forms, padding, the scan button and state changes go through the CardComponentPresenter. State
 * is shared across formState and the fields cardType and lastFourDigits, and the listener objects
 * are given this form. The state-taking constructor assigns formState, presenter and container
 * before initViews reads them. The setup*Listener methods are then called separately, and each
 * icon keeps its resource id as its view tag so that save and restore can carry it.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.singleline;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.helpers.CardFormComponentState;
import de.evlabex.paymentsdk.helpers.CardScannerHelper;
import de.evlabex.paymentsdk.helpers.DeletePressedListener;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.ui.AnimationHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenter;
import de.evlabex.paymentsdk.ui.widgets.CatchDeleteEditText;

import sdk.ui.card.form.widget.singleline.listener.CardNumberLabelClickListener;
import sdk.ui.card.form.widget.singleline.listener.CardNumberUnderscoresClickListener;
import sdk.ui.card.form.widget.singleline.listener.CardNumberTextWatcher;
import sdk.ui.card.form.widget.singleline.listener.CardNumberFocusListener;
import sdk.ui.card.form.widget.singleline.listener.CardNumberEditorActionListener;

import java.util.Arrays;

public class CardForm extends RelativeLayout {

    public static final int[] groupSizes = new int[]{4, 8, 12, 16};

    public CatchDeleteEditText cardNumberField;
    public EditText cardNumberUnderscores;
    public ImageView cardIcon;
    public ImageView securityCodeIcon;
    public TextView cardNumberLabel;
    /**
     * Localized "ends with" prefix, read in initViews and replaced by updateLocales; it prefixes
     * the collapsed label.
     */
    public String endsWithLabel;
    public LinearLayout container;
    public View iconsWrapper;
    public View cardNumberFullView;
    /**
     * Last four characters of the accepted number or stored token, set by applyValidCardNumber and
     * refreshCardDisplay and shown after endsWithLabel.
     */
    public String lastFourDigits;
    public CardComponentPresenter presenter;
    public CardFormComponentState formState;
    /**
     * Card type most recently applied by this form, compared against formState's type by
     * resetCardTypeIfChanged and hasPendingCardType.
     */
    public CardType cardType;
    public String endingDigits;
    public int selectionIndex;
    public int underscoreCount;
    public final InputFilter[] inputFilters = {};

    /**
     * Inflates the layout and binds the child views, so it must run before any other method
     * touches them. formState is read here, so it has to be assigned first, as the four-argument
     * constructor does. Only the label and underscore click listeners are installed here; the
     * editor-action, text and focus listeners come from the setup methods.
     */
    public final void initViews(AttributeSet attrs) {

        inflate(getContext(), R.layout.paymentsdk_widget_card_form, this);
        cardNumberField = (CatchDeleteEditText) findViewById(R.id.paymentsdk_cc_form_cc);
        cardNumberUnderscores = (EditText) findViewById(R.id.paymentsdk_cc_form_cc_underscores);
        cardIcon = (ImageView) findViewById(R.id.paymentsdk_cc_form_icon);
        securityCodeIcon = (ImageView) findViewById(R.id.paymentsdk_cc_form_sec_code_icon);

        cardNumberLabel = (TextView) findViewById(R.id.paymentsdk_cc_form_cc_label);
        iconsWrapper = findViewById(R.id.paymentsdk_cc_form_icons_wrapper);

        cardNumberFullView = findViewById(R.id.paymentsdk_cc_form_cc_number_full);
        ViewGroup viewRoot = (ViewGroup) findViewById(R.id.paymentsdk_card_form_parent);
        // Animates children of the root as they appear and disappear, which the show and hide
        // methods rely on.
        viewRoot.setLayoutTransition(AnimationHelper.getLayoutTransition());

        if (formState.isHideCardIcon()) {
            iconsWrapper.setVisibility(GONE);
        }

        endsWithLabel = getResources().getString(R.string.paymentsdk_ends_with);

        // Without the requestFocus flag the field drops any focus it got during inflation.
        if (!formState.isRequestFocus()) {
            cardNumberField.clearFocus();
        }

        cardNumberLabel.setOnClickListener(new CardNumberLabelClickListener(this));
        cardNumberUnderscores.setOnClickListener(new CardNumberUnderscoresClickListener(this));
    }

    /**
     * Builds the underscore mask: the masked number followed by 30 underscores, of which the first
     * cardNumberInputLength characters are shown. For example, masked "4111 " with length 19 gives
     * "4111 " plus 14 underscores. The length must not exceed the masked length plus 30, or
     * setText throws.
     */
    public final void formatCardNumber(int cardNumberInputLength, String maskedCardNumber) {
        char chars[] = new char[30];
        Arrays.fill(chars, '_');
        // The padding guarantees enough underscores to fill the rest of the slot past the typed
        // part.
        String maskToWrite = new StringBuilder().append(maskedCardNumber).append(new String(chars)).toString();
        cardNumberUnderscores.setText(maskToWrite
                .toCharArray(), 0, cardNumberInputLength);
    }

    /**
     * Estimates the real text width and widens the card number view
     * explicitly when the text does not fit.
     */
    public final void adjustCardNumberWidth() {
        Rect bounds = new Rect();
        // Measures the rendered width of the current mask text with the mask's own paint.
        cardNumberUnderscores.getPaint().getTextBounds(
                cardNumberUnderscores.getText().toString(), 0,
                cardNumberUnderscores.getText().toString().length(), bounds);
        int textWidth = bounds.width();
        if (textWidth > cardNumberFullView.getWidth()) {
            ViewGroup.LayoutParams params = cardNumberFullView.getLayoutParams();
            // The 10 extra pixels leave a margin beyond the measured text.
            params.width = textWidth + 10;
        }
    }

    /**
     * Compares by name, not identity. When the state's type no longer matches the last applied
     * one, it re-allows the jump to the expiration field, clears the static long-Visa flag and
     * empties the security code form.
     */
    public void resetCardTypeIfChanged() {
        if ((cardType != null) && !formState.getCardType().getName().equals(cardType.getName())) {
            formState.setCanJumpToExpirationDateField(true);
            CardTypeUtil.setLongVisa(false);
            presenter.clearSecurityCodeForm();
        }
    }

    // Limits the position to the bounds of the card number text.
    public int clampPosition(int position) {
        if (position < 0) {
            position = 0;
        }
        if (position > cardNumberField.length()) {
            return cardNumberField.length();
        }
        return position;
    }

    /**
     * Turns the text red when the space-free number is of unknown brand among the supported
     * brands, fails the validity check, or is too short for its detected type. It never resets the
     * color itself.
     */
    public void markInvalidCardNumber() {
        String cardNumber = cardNumberField.getText().toString().trim().replace(" ", "");
        CardType cardType = CardTypeUtil.detectCard(cardNumber, formState.getSupportedCardBrands());
        if (cardType.equals(CardType.UNKNOWN) || !CardTypeUtil.isValid(cardNumber) || !CardTypeUtil.cardNumberComplete(cardNumber.length(), cardType)) {
            cardNumberField.setTextColor(getResources().getColor(R.color.paymentsdk_color_red));
        }
    }

    /**
     * Marks the number valid in the state and notifies the presenter before caching the last four
     * digits. The number must be at least 4 characters long, or substring throws;
     * "4111111111111111" yields "1111".
     */
    public void applyValidCardNumber(String cardNumber) {
        formState.setCardNumberValid(true);
        presenter.onStateChanged(11);
        lastFourDigits = cardNumber.substring(cardNumber.length() - 4, cardNumber.length());
    }

    public CardForm(Context context) {
        super(context);
        initViews(null);
    }

    public CardForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(attrs);
    }

    public CardForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    public CardForm(Context context, CardFormComponentState state, CardComponentPresenter presenter, LinearLayout container) {
        super(context);
        this.formState = state;
        this.presenter = presenter;
        this.container = container;
        initViews(null);
    }

    // Counts the spaces in the text, including a trailing one.
    public final int countSpaces(CharSequence s) {
        int spaceCount = s.toString().split(" ").length - 1;
        if (s.toString().endsWith(" ")) {
            return spaceCount + 1;
        }
        return spaceCount;
    }

    /**
     * Sets a static flag in CardTypeUtil, so it affects detection beyond this instance.
     */
    public final void enableLongVisa() {
        CardTypeUtil.setLongVisa(true);
    }

    /**
     * Switches to read-only display of a stored card. The masked number is preferred; otherwise
     * the label shows "ends with" plus the token's last four characters when the token has at
     * least 4. The label is made inert, and the brand icon is replaced by the security-code icon
     * for the state's card type, which must then be non-null.
     */
    public void refreshCardDisplay() {
        cardNumberField.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(formState.getMaskedNumber())) {
            cardNumberLabel.setText(formState.getMaskedNumber());
        } else if (formState.getToken() != null && formState.getToken().length() >= 4) {
            lastFourDigits = formState.getToken().substring(formState.getToken().length() - 4, formState.getToken().length());
            cardNumberLabel.setText(endsWithLabel + " " + lastFourDigits);
        }

        if (!TextUtils.isEmpty(formState.getCardTypeAsText())) {
            // Resolves the type from its text form and stores it both in the state and in
            // cardType, so later comparisons see them equal.
            formState.setCardType(CardTypeUtil.getCardType(formState.getCardTypeAsText()));
            cardType = formState.getCardType();
            cardIcon.setImageResource(formState.getCardType().getIconId());
            cardIcon.setTag(formState.getCardType().getIconId());
        }

        cardNumberLabel.setOnClickListener(null);
        cardNumberLabel.setClickable(false);
        cardNumberLabel.setFocusable(false);

        cardIcon.setVisibility(View.GONE);
        securityCodeIcon.setVisibility(View.VISIBLE);
        securityCodeIcon.setImageResource(CardTypeUtil.getSecurityCodeIcon(formState.getCardType().getName()));
        securityCodeIcon.setTag(CardTypeUtil.getSecurityCodeIcon(formState.getCardType().getName()));
    }

    public void setCustomTextColor(int colorId) {
        cardNumberField.setTextColor(getResources().getColor(colorId));
        cardNumberUnderscores.setTextColor(getResources().getColor(colorId));
    }

    public void setCustomHintColor(int colorId) {

        cardNumberField.setHintTextColor(getResources().getColor(colorId));
        cardNumberUnderscores.setHintTextColor(getResources().getColor(colorId));
        cardNumberLabel.setTextColor(getResources().getColor(colorId));
    }

    public void setCustomTextSize(int size) {
        cardNumberField.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        cardNumberUnderscores.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        cardNumberLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void showAllFields() {
        cardNumberLabel.setVisibility(View.VISIBLE);
    }

    public void cardNumberRequestFocus() {
        cardNumberField.requestFocus();
    }

    public boolean isCardNumberLabelVisible() {
        return cardNumberLabel.getVisibility() == VISIBLE;
    }

    public boolean isCardSecurityCodeIconHidden() {
        return securityCodeIcon.getVisibility() == GONE;
    }

    public void disableCardNumberPadding() {
        cardNumberFullView.setVisibility(GONE);
    }

    /**
     * INVISIBLE keeps the padding view's space in the layout, whereas GONE in
     * disableCardNumberPadding removes it.
     */
    public void enableCardNumberPadding() {
        cardNumberFullView.setVisibility(INVISIBLE);
    }

    public ImageView getCardIcon() {
        return cardIcon;
    }

    public ImageView getSecurityCodeIcon() {
        return securityCodeIcon;
    }

    public View getIconsWrapper() {
        return iconsWrapper;
    }

    public int getCurrentTextColor() {
        return cardNumberLabel.getCurrentTextColor();
    }

    public String getCardNumber() {
        return cardNumberField.getText().toString();
    }

    public CatchDeleteEditText getCardNumberView() {
        return cardNumberField;
    }

    /**
     * Each view is null-checked, so this is harmless if called before initViews bound them. The
     * brand icon returns to the UNKNOWN image, with its tag kept in step for state saving.
     */
    public void clearAllFields() {
        if (cardNumberField != null) {
            cardNumberField.setText("");
        }

        if (securityCodeIcon != null) {
            securityCodeIcon.setVisibility(GONE);
        }

        if (cardIcon != null) {
            cardIcon.setImageResource(CardType.UNKNOWN.getIconId());
            cardIcon.setTag(CardType.UNKNOWN.getIconId());
            cardIcon.setVisibility(View.VISIBLE);
        }
    }

    public void getFocus() {
        cardNumberField.requestFocus();
    }

    public void setupEditorActionListener() {
        // setOnEditorActionListener replaces any earlier listener, while addTextChangedListener
        // below appends, so calling setupTextChangedListener twice installs two watchers.
        cardNumberField.setOnEditorActionListener(new CardNumberEditorActionListener(this));
    }

    public void setupTextChangedListener() {
        cardNumberField.addTextChangedListener(new CardNumberTextWatcher(this));
    }

    public void setupFocusListener() {
        cardNumberField.setOnFocusChangeListener(new CardNumberFocusListener(this));
    }

    /**
     * True when a concrete, non-INCOMPLETE type has been applied and the state either has no type,
     * or has a different non-INCOMPLETE type. A swap between VISA and VISA_LONG does not count.
     * For example, state VISA with cardType VISA_LONG gives false, and state null with cardType
     * VISA gives true. When the state type is null, the first clause settles the result before the
     * second clause dereferences it.
     */
    public boolean hasPendingCardType() {
        if (
                ((formState.getCardType() == null && ((cardType != null) && !cardType.equals(CardType.INCOMPLETE))) ||
                        (cardType != null && !cardType.equals(CardType.INCOMPLETE) &&
                                !formState.getCardType().equals(CardType.INCOMPLETE) &&
                                !(formState.getCardType().equals(CardType.VISA)
                                        && cardType.equals(CardType.VISA_LONG)) &&
                                !(formState.getCardType().equals(CardType.VISA_LONG)
                                        && cardType.equals(CardType.VISA))
                                && !formState.getCardType().equals(cardType))
                )) {
            return true;
        } else {
            return false;
        }
    }

    public void hideSecondaryForms() {
        // A fresh LayoutTransition on the outer container animates the two forms collapsing.
        container.setLayoutTransition(new LayoutTransition());
        presenter.hideExpirationDateForm();
        presenter.hideSecurityCodeForm();
    }

    /**
     * Collapses input to the "ends with" label. Padding is only disabled once the field has been
     * laid out with a positive width.
     */
    public void hideCardNumberForm() {
        cardNumberLabel.setText(endsWithLabel + " " + lastFourDigits);
        cardNumberUnderscores.setVisibility(GONE);
        cardNumberField.setVisibility(GONE);
        cardNumberLabel.setVisibility(VISIBLE);

        if (cardNumberField.getWidth() > 0) {
            presenter.disableCardNumberPadding();
        }
    }

    /**
     * Inverse of hideCardNumberForm; the padding view is restored as INVISIBLE space through the
     * presenter.
     */
    public void showCardNumberForm(boolean requestFocus) {
        cardNumberUnderscores.setVisibility(VISIBLE);
        cardNumberField.setVisibility(VISIBLE);
        cardNumberLabel.setVisibility(GONE);
        presenter.enableCardNumberPadding();

        if (requestFocus) {
            cardNumberField.requestFocus();
        }
    }

    /**
     * Reloads the strings for the given resources. The collapsed label is rewritten only when the
     * last four digits are known.
     */
    public void updateLocales(Resources resources) {
        endsWithLabel = resources.getString(R.string.paymentsdk_ends_with);
        cardNumberField.setHint(resources.getString(R.string.paymentsdk_credit_card_number));
        if (lastFourDigits != null) {
            cardNumberLabel.setText(endsWithLabel + " " + lastFourDigits);
        }
    }

    /**
     * Detects the brand of s among the supported brands. A type without digit blocks is treated as
     * UNKNOWN. Only when animate is set and the name differs from the applied cardType's name
     * (empty if none) does it cross-fade the icon over 300 ms. For example, with no applied type
     * and VISA detected, it fades from the UNKNOWN icon to the VISA icon. It returns null for
     * UNKNOWN and does not update cardType, which is left to the caller.
     */
    public CardType updateCardIcon(String s, boolean animate) {
        String fromName = "";
        int fromIconId = CardType.UNKNOWN.getIconId();
        CardType mCardType = CardTypeUtil.detectCard(s, formState.getSupportedCardBrands());

        if (mCardType.getBlocks() == null) {
            mCardType = CardType.UNKNOWN;
        }

        if (animate) {
            if (cardType != null) {
                fromName = cardType.getName();
                fromIconId = cardType.getIconId();
            }

            if (!mCardType.getName().equals(fromName)) {
                Drawable fromDrawable = new BitmapDrawable(getResources(),
                        BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), fromIconId));
                Drawable toDrawable = new BitmapDrawable(getResources(),
                        BitmapFactoryInstrumentation.decodeResource(getContext().getResources(), mCardType.getIconId()));
                Drawable[] drawables = new Drawable[2];
                drawables[0] = fromDrawable;
                drawables[1] = toDrawable;

                TransitionDrawable transitionDrawable = new TransitionDrawable(drawables);
                cardIcon.setImageDrawable(transitionDrawable);
                // The tag records the target icon id, which onSaveInstanceState persists.
                cardIcon.setTag(mCardType.getIconId());
                cardIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                transitionDrawable.setCrossFadeEnabled(true);
                transitionDrawable.startTransition(300);
            }
        }

        if (mCardType == CardType.UNKNOWN) {
            mCardType = null;
        }
        return mCardType;
    }

    /**
     * Unwraps the Bundle built by onSaveInstanceState and restores both icons from their saved
     * ids. It then passes the nested parent state on, because the superclass expects its own
     * state, not the bundle. A missing key reads as 0.
     */
    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            int securityCodeIconId = bundle.getInt("TAG_SEC_CODE_ICON_ID");
            int cardIconId = bundle.getInt("TAG_CARD_ICON_ID");
            securityCodeIcon.setImageResource(securityCodeIconId);
            securityCodeIcon.setTag(securityCodeIconId);
            cardIcon.setImageResource(cardIconId);
            cardIcon.setTag(cardIconId);
            state = bundle.getParcelable("TAG_INSTANCE_STATE");
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("TAG_INSTANCE_STATE", super.onSaveInstanceState());

        Integer secIcon = (Integer) securityCodeIcon.getTag();
        if (secIcon != null) {
            bundle.putInt("TAG_SEC_CODE_ICON_ID", secIcon);
        }

        Integer cardIcon = (Integer) this.cardIcon.getTag();
        if (cardIcon != null) {
            bundle.putInt("TAG_CARD_ICON_ID", cardIcon);
        }

        return bundle;
    }

    /**
     * Fills the field with the scanned number stripped of spaces, so any installed text watcher
     * reformats it. It then hides the scan button, and passes the expiration on only when a number
     * was scanned and the date formats to non-null.
     */
    public void onScanResult(CardScannerHelper.CardScannerDataBundle cardScannerDataBundle) {
        String cardNumber = cardScannerDataBundle.getCardNumber();
        if (cardNumber != null) {
            cardNumberField.setText(cardNumber.replaceAll(" ", ""));
            presenter.hideScanButton();
            String expDate = UIHelper.formatShortExpDate(cardScannerDataBundle.getExpMonth(), cardScannerDataBundle.getExpYear());
            if (expDate != null) {
                presenter.setExpDateFromScanner(expDate);
            }
        }
    }

    /**
     * Re-setting the same text makes TextWatchers run again over the current content.
     */
    public void refreshCardNumberField() {
        cardNumberField.setText(cardNumberField.getText());
    }

    public void setCatchDeleteListener(DeletePressedListener deletePressedListener) {
        cardNumberField.setOnCatchDeleteListener(deletePressedListener);
    }
}
