/*
 * Single-line card entry widget that hosts three child forms (card number, expiration date and
 * security code) in a horizontally scrolling row and coordinates them. This component and the
 * three forms share one CardFormComponentState and one CardComponentPresenter, which initViews
 * hands to each form before it wires up focus, touch, editor-action, text-change and delete
 * listeners. Delete presses from the child fields come back here and step focus or the visible
 * form backwards through the sequence. Most show, hide and getter methods delegate to the matching
 * child form. The scanner flow registers a local broadcast receiver before starting the scanner
 * activity, and unregisterReceiver removes it.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.singleline;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.helpers.CardFormComponentState;
import de.evlabex.paymentsdk.helpers.DeletePressedListener;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.helpers.ui.AnimationHelper;
import de.evlabex.paymentsdk.helpers.ui.UIHelper;
import de.evlabex.paymentsdk.tracker.TrackerProvider;
import de.evlabex.paymentsdk.ui.activity.CardScannerActivity;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenter;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenterImpl;
import de.evlabex.paymentsdk.ui.widgets.FlipAnimation;

import app.payment.ui.card.widget.form.listener.CardFormLayoutListener;
import app.payment.ui.card.widget.form.listener.SplashPresenterContract;
import app.payment.ui.card.widget.form.listener.SplashView;
import app.payment.ui.card.widget.form.listener.CardScanReceiver;

import java.util.Locale;
import java.util.Set;

public class CardFormComponent extends RelativeLayout implements DeletePressedListener {

    /**
     * Distance kept between the cursor and the left edge of the scroll view while deleting card
     * digits. It is compared in dp in onDeletePressedNonEmpty and set at the end of initViews.
     */
    public int scrollThreshold;
    /**
     * Single state object shared with every child form and the presenter, so a change made by one
     * form is seen by the others.
     */
    public CardFormComponentState formState;
    public CardForm cardForm;
    public ExpirationDateForm expirationDateForm;
    public SecurityCodeForm securityCodeForm;
    /**
     * Most recent icon flip. The show and hide icon methods finish it when a flip in the opposite
     * direction is about to start.
     */
    public FlipAnimation flipAnimation;
    public CardComponentPresenter presenter;
    public LinearLayout formContainer;
    public LinearLayout formParent;
    public HorizontalScrollView formScrollView;
    public View scanCardWrapper;
    public View cardNumberWrapper;
    public ImageView scanCardIcon;
    /**
     * -1 marks "no custom size". Field initializers run before the constructor body, so initViews
     * still reads -1 during construction and uses 14.
     */
    public int textSize = -1;
    /**
     * Language code stored by setLocale and passed to the scanner activity.
     */
    public String locale;

    /**
     * Receives scan results. It is registered only when the scan button is clicked and must be
     * removed with unregisterReceiver.
     */
    public BroadcastReceiver scanReceiver = new CardScanReceiver(this);

    public CardFormComponent(Context context) {
        super(context);
        initViews(null);
    }

    public CardFormComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        formState = new CardFormComponentState(false, null, null, null, null, false, null, false);
        presenter = new CardComponentPresenterImpl(this);
        initViews(attrs);
    }

    public CardFormComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CardFormComponent(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(attrs);
    }

    /**
     * This constructor and the attribute-set one create formState and the presenter. Both are built
     * before initViews because every child form receives them.
     */
    public CardFormComponent(Context context, Set<CardType> cardTypes, boolean securityCodeOnly, String cardNumber,
                             String expirationMonth, String expirationYear, String securityCode, boolean requestFocus) {
        super(context);
        formState = new CardFormComponentState(securityCodeOnly, securityCode, expirationMonth, cardNumber,
                expirationYear, cardNumber != null, cardTypes, requestFocus);
        presenter = new CardComponentPresenterImpl(this);
        initViews(null);
    }

    /**
     * Inflates the layout and builds the child forms in the order card number, expiration date,
     * security code. That order is the left-to-right order in formParent. All listeners are set up
     * only after the three forms exist, because each form's listeners may reach the others through
     * the presenter.
     */
    public final void initViews(AttributeSet attrs) {
        CardFormComponent.inflate(getContext(), R.layout.paymentsdk_widget_card_form_component, this);
        formParent = (LinearLayout) findViewById(R.id.paymentsdk_cc_form_parent);
        formParent.setLayoutTransition(AnimationHelper.getLayoutTransition());
        formContainer = (LinearLayout) findViewById(R.id.paymentsdk_cc_form_container);
        formScrollView = (HorizontalScrollView) findViewById(R.id.paymentsdk_cc_form_scrollview);
        scanCardWrapper = findViewById(R.id.paymentsdk_scan_card_wrapper);
        scanCardIcon = (ImageView) findViewById(R.id.paymentsdk_scan_card_icon);
        // The scan icon background is tinted black with SRC_ATOP, but only if the layout gave it a
        // background drawable.
        Drawable background = scanCardIcon.getBackground();
        if (background != null) {
            int color = getResources().getColor(R.color.paymentsdk_color_black);
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }

        cardForm = new CardForm(getContext(), formState, presenter, formParent);
        cardNumberWrapper = cardForm.findViewById(R.id.paymentsdk_cc_form_cc_wrapper);
        expirationDateForm = new ExpirationDateForm(getContext(), formState, presenter);
        securityCodeForm = new SecurityCodeForm(getContext(), formState, presenter);
        cardForm.setLayoutTransition(AnimationHelper.getLayoutTransition());
        expirationDateForm.setLayoutTransition(AnimationHelper.getLayoutTransition());
        securityCodeForm.setLayoutTransition(AnimationHelper.getLayoutTransitionWithSlowerAppearing());
        formParent.addView(cardForm);
        formParent.addView(expirationDateForm);
        formParent.addView(securityCodeForm);

        // When the request-focus flag is false, initial focus goes to the security code wrapper in
        // security-code-only mode and to the card number wrapper otherwise. The other fields then
        // have focus cleared.
        if (!formState.isRequestFocus()) {
            if (formState.isSecurityCodeOnly()) {
                securityCodeForm.securityCodeWrapperRequestFocus();
            } else {
                cardNumberWrapper.setFocusableInTouchMode(true);
                cardNumberWrapper.setFocusable(true);
                cardNumberWrapper.requestFocus();
            }
            expirationDateForm.clearFocus();
            securityCodeForm.securityCodeClearFocus();
        }

        cardForm.setupFocusListener();
        expirationDateForm.setupFocusListeners();
        securityCodeForm.setupFocusListener();
        SplashView splashView = new SplashView(this);
        expirationDateForm.setupOnTouchListeners(splashView);
        securityCodeForm.setupOnTouchListener(splashView);

        cardForm.setupEditorActionListener();
        expirationDateForm.setupEditorActionListeners();
        setupTextChangedListeners(formState.isSecurityCodeOnly());
        cardForm.setCatchDeleteListener(this);
        expirationDateForm.setCatchDeleteListeners(this);
        securityCodeForm.setCatchDeleteListener(this);

        // In security-code-only mode animations are switched off while the card display,
        // expiration UI and label are prepared, so these changes apply at once. Animations are
        // switched back on afterwards.
        if (formState.isSecurityCodeOnly()) {
            formState.setAnimateViews(false);
            cardForm.refreshCardDisplay();
            expirationDateForm.setupSecurityCodeOnlyUI();
            prepareSecurityCodeLabel();
            cardForm.showAllFields();
            formState.setAnimateViews(true);
            scanCardWrapper.setVisibility(View.GONE);
        }
        // textSize is -1 here during construction, so resId is 14. That value, converted from sp,
        // becomes scrollThreshold.
        int resId = textSize == -1 ? 14 : textSize;
        getViewTreeObserver().addOnGlobalLayoutListener(new CardFormLayoutListener(this));
        formScrollView.setOnTouchListener(new SplashPresenterContract(this));
        scrollThreshold = (int) UIHelper.convertSpToDp(resId, getContext());
    }

    /**
     * In security-code-only mode only the security code field gets a text listener, so card number
     * and expiration input do not drive state changes.
     */
    private void setupTextChangedListeners(boolean isSecurityCodeOnly) {
        if (!isSecurityCodeOnly) {
            cardForm.setupTextChangedListener();
            expirationDateForm.setupTextChangedListeners();
        }
        securityCodeForm.setupTextChangedListener();
    }

    public void fullScrollLeft() {
        formScrollView.scrollTo(0, 0);
    }

    public String getCardExpirationMonth() {
        return expirationDateForm.getCardExpirationMonth();
    }

    public String getCardExpirationYear() {
        return expirationDateForm.getCardExpirationYear();
    }

    public String getCardNumber() {
        return cardForm.getCardNumber();
    }

    public ExpirationDateForm getExpirationDateForm() {
        return expirationDateForm;
    }

    /**
     * Returns null while no card type has been detected.
     */
    public String getCardBrand() {
        if (formState.getCardType() != null) {
            return formState.getCardType().getName();
        }
        return null;
    }

    /**
     * Width of the row of forms, while getFullWidth measures the outer container.
     */
    public int getComponentWidth() {
        return formParent.getWidth();
    }

    public boolean isSecurityCodeOnly() {
        return formState.isSecurityCodeOnly();
    }

    public SecurityCodeForm getSecurityCodeForm() {
        return securityCodeForm;
    }

    public CardFormComponentState getState() {
        return formState;
    }

    public int getFullWidth() {
        return formContainer.getWidth();
    }

    public boolean isExpirationDateWrapperVisible() {
        return expirationDateForm.isExpirationDateWrapperVisible();
    }

    public String getCardSecurityCode() {
        return securityCodeForm.getCardSecurityCode();
    }

    public void enableCardNumberPadding() {
        cardForm.enableCardNumberPadding();
    }

    public void disableCardNumberPadding() {
        cardForm.disableCardNumberPadding();
    }

    /**
     * Chooses the first unfinished step. Card number goes first if its label or the expiration
     * wrapper is not visible. Expiration date goes next if the security code is not visible.
     * Otherwise, and always in security-code-only mode, the security code gets focus.
     */
    public void getFocus() {
        if (!isSecurityCodeOnly()) {
            if (!cardForm.isCardNumberLabelVisible() || !expirationDateForm.isExpirationDateWrapperVisible()) {
                cardForm.getFocus();
                return;
            }
            if (!securityCodeForm.isCardSecurityCodeVisible()) {
                expirationDateForm.getFocus();
                return;
            }
        }
        securityCodeForm.getFocus();
    }

    @Override
    public void onDeletePressedNonEmpty() {
        if (cardForm.getCardNumberView().hasFocus()) {
            String text = cardForm.getCardNumberView().getText().toString();
            if (text.endsWith(" ") && text.length() == cardForm.getCardNumberView().getSelectionEnd()) {
                formState.setLastSpaceDeleted(true);
            }
            int cursorPos = cardForm.getCardNumberView().getSelectionStart();
            // Cursor x position in pixels within the card number text. Comparing it with the
            // drawing rect's left edge gives how far the cursor sits from the visible edge.
            int scrollPos = (int) cardForm.getCardNumberView().getLayout().getPrimaryHorizontal(cursorPos);
            Rect visibleArea = new Rect();
            formScrollView.getDrawingRect(visibleArea);
            float scrollLeft = UIHelper.convertPixelsToDp(scrollPos - visibleArea.left, getContext());
            // Example: cursor at 300 px, visible left at 280 px, giving a 20 px gap. If that gap
            // converts below the threshold and the threshold converts to 28 px, the row scrolls to
            // x = 272.
            if (scrollLeft < scrollThreshold) {
                formScrollView.scrollTo(scrollPos - (int) UIHelper.convertDpToPixels(scrollThreshold, getContext()), 0);
            }
        }
    }

    @Override
    public void onDeletePressed() {
        if (expirationDateForm.getCardExpirationYearView().hasFocus()) {
            expirationDateForm.getCardExpirationMonthView().requestFocus();
            expirationDateForm.getCardExpirationMonthView().setSelection(expirationDateForm.getCardExpirationMonthView().length());
        } else if (expirationDateForm.getCardExpirationMonthView().hasFocus()) {
            presenter.changeVisaIntoLongVisa();
            showCardNumberForm(true);
            cardForm.getCardNumberView().setSelection(cardForm.getCardNumberView().length());
        } else if (securityCodeForm.getCardSecurityCodeView().hasFocus() && !formState.isSecurityCodeOnly()) {
            showExpirationDateForm(true, true);
        }
    }

    public void showSecurityCodeIcon() {
        ImageView securityCodeIcon = cardForm.getSecurityCodeIcon();
        // A flip still running from the security code icon would be heading back to the card icon.
        // It is finished first so the two flips do not overlap.
        if (formState.isAnimateViews() && flipAnimation != null && !flipAnimation.hasEnded() && flipAnimation.getFromView().equals(securityCodeIcon)) {
            flipAnimation.finish();
        }

        // Image and tag both get the drawable resource for the current card type. This needs
        // formState's card type to be non-null.
        if (securityCodeIcon.getVisibility() == View.GONE) {
            securityCodeIcon.setImageResource(CardTypeUtil.getSecurityCodeIcon(formState.getCardType().getName()));
            securityCodeIcon.setTag(CardTypeUtil.getSecurityCodeIcon(formState.getCardType().getName()));
            // With animations on, the card icon flips into the security code icon with duration
            // 300. With animations off, visibilities are swapped at once.
            if (formState.isAnimateViews()) {
                flipAnimation = new FlipAnimation(300, false);
                flipAnimation.setViews(cardForm.getCardIcon(), securityCodeIcon);
                cardForm.getIconsWrapper().startAnimation(flipAnimation);
            } else {
                cardForm.getCardIcon().setVisibility(View.GONE);
                securityCodeIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    public boolean isCardSecurityCodeIconHidden() {
        return cardForm.isCardSecurityCodeIconHidden();
    }

    public void hideSecurityCodeIcon() {
        ImageView securityCodeIcon = cardForm.getSecurityCodeIcon();
        // Mirror of showSecurityCodeIcon: it finishes a running flip that started from the card
        // icon before flipping back.
        if (formState.isAnimateViews() && flipAnimation != null && !flipAnimation.hasEnded() && !flipAnimation.getFromView().equals(securityCodeIcon)) {
            flipAnimation.finish();
        }

        if (securityCodeIcon.getVisibility() == View.VISIBLE) {
            if (formState.isAnimateViews()) {
                flipAnimation = new FlipAnimation(300, false);
                flipAnimation.setViews(securityCodeIcon, cardForm.getCardIcon());
                cardForm.getIconsWrapper().startAnimation(flipAnimation);
            } else {
                cardForm.getCardIcon().setVisibility(View.VISIBLE);
                securityCodeIcon.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The receiver is registered for the scan action before the activity starts, so a result
     * broadcast while the scanner is open is not missed.
     */
    public void onScanButtonClicked() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("E_EVLABEX_SCAN_EVENT");
        LocalBroadcastManager.getInstance(getContext()).registerReceiver(scanReceiver, filter);
        Intent intent = new Intent(getContext(), CardScannerActivity.class);
        intent.putExtra("TAG_LOCALE", locale);
        getContext().startActivity(intent);
    }

    public void showCardNumberForm(boolean updateState) {
        cardForm.showCardNumberForm(updateState);
    }

    public void hideCardNumberForm() {
        cardForm.hideCardNumberForm();
    }

    /**
     * Animations are switched off so clearing the fields and returning to the card number form
     * happen immediately. The state is reset after the forms are cleared and before animations are
     * switched back on.
     */
    public void clearAllFields() {
        formState.setAnimateViews(false);
        cardForm.clearAllFields();
        expirationDateForm.clearAllFields();
        securityCodeForm.clearAllFields();
        showCardNumberForm(true);
        formState.resetState();
        formState.setAnimateViews(true);
    }

    public void hideExpirationDateForm() {
        expirationDateForm.hideExpirationDateForm();
    }

    public void showExpirationDateForm(boolean needToScrollLeft, boolean updateState) {
        expirationDateForm.showExpirationDateForm(needToScrollLeft, updateState);
    }

    public void showScanButton() {
    }

    public void hideScanButton() {
        scanCardWrapper.setVisibility(View.GONE);
    }

    public void showSecurityCodeForm(boolean isNewState) {
        // A card type whose security code length is 0 does not show the security code form. The
        // presenter is told state 20 instead.
        if (formState.getCardType().getSecurityCodeLength() == 0) {
            presenter.onStateChanged(20);
        } else {
            securityCodeForm.showSecurityCodeForm(isNewState);
        }
    }

    public void hideSecurityCodeForm() {
        securityCodeForm.hideSecurityCodeForm();
    }

    public void clearSecurityCodeForm() {
        securityCodeForm.clearSecurityCodeForm();
    }

    public boolean isCardSecurityCodeVisible() {
        return securityCodeForm.isCardSecurityCodeVisible();
    }

    public boolean isExpirationMonthShown() {
        return expirationDateForm.isExpirationMonthShown();
    }

    public boolean isCardSecurityCodeHidden() {
        return securityCodeForm.isCardSecurityCodeHidden();
    }

    public boolean areCardDataValid() {
        return formState.areCardDataValid();
    }

    public void selectCardSecurityCode() {
        securityCodeForm.selectCardSecurityCode();
    }

    public void selectExpirationMonth() {
        expirationDateForm.selectExpirationMonth();
    }

    public void cardNumberRequestFocus() {
        cardForm.cardNumberRequestFocus();
    }

    public void securityCodeRequestFocus() {
        securityCodeForm.securityCodeRequestFocus();
    }

    public void setTextColorForExpirationDateFields() {
        expirationDateForm.setTextColors(cardForm.getCurrentTextColor());
    }

    public void prepareSecurityCodeLabel() {
        securityCodeForm.prepareSecurityCodeLabel();
    }

    /**
     * Scrolls back to the start only when the card number is empty, the component is not in
     * security-code-only mode and the row is not already at x = 0. The animation runs over 200 ms
     * from the icons wrapper's width to 0.
     */
    public void smoothScrollLeft() {
        if (cardForm.getCardNumberView().length() != 0 || formState.isSecurityCodeOnly()) {
            return;
        }
        if (formScrollView.getScrollX() == 0) {
            return;
        }
        int scrollWidth = cardForm.getIconsWrapper().getWidth();
        ObjectAnimator animator = ObjectAnimator.ofInt(formScrollView, "scrollX", scrollWidth, 0);
        animator.setDuration(200L).start();
    }

    /**
     * The size is applied in sp to each child form and to the full card number view.
     */
    public void setCustomTextSize(int textSize) {
        cardForm.setCustomTextSize(textSize);
        expirationDateForm.setCustomTextSize(textSize);
        securityCodeForm.setCustomTextSize(textSize);
        TextView cardNumber = (TextView) findViewById(R.id.paymentsdk_cc_form_cc_number_full);
        cardNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    /**
     * textColor is a colour resource id, resolved with getResources().getColor. It is also stored
     * as the state's default colour id.
     */
    public void setCustomTextColor(int textColor) {
        formState.setDefaultColorID(textColor);
        cardForm.setCustomTextColor(textColor);
        securityCodeForm.setCustomTextColor(textColor);
        TextView cardNumber = (TextView) findViewById(R.id.paymentsdk_cc_form_cc_number_full);
        cardNumber.setTextColor(getResources().getColor(textColor));
        expirationDateForm.setExpirationDateCustomColor(!formState.isSecurityCodeOnly(), textColor);
    }

    public void setCustomHintColor(int textColor) {
        cardForm.setCustomHintColor(textColor);
        expirationDateForm.setCustomHintColor(textColor);
        securityCodeForm.setCustomHintColor(textColor);

        TextView cardNumber = (TextView) findViewById(R.id.paymentsdk_cc_form_cc_number_full);
        cardNumber.setHintTextColor(getResources().getColor(textColor));

        expirationDateForm.setExpirationDateCustomColor(formState.isSecurityCodeOnly(), textColor);
    }

    public CardForm getCardForm() {
        return cardForm;
    }

    /**
     * An IllegalArgumentException from unregistering, for example when the receiver was never
     * registered, is reported to the tracker instead of being thrown.
     */
    public final void unregisterReceiver() {
        try {
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(scanReceiver);
        } catch (IllegalArgumentException exception) {
            TrackerProvider.trackException(exception);
        }
    }

    public void setExpDateFromScanner(String date) {
        expirationDateForm.setExpDateFromScanner(date);
    }

    /**
     * Switches the shared Resources to the requested language just long enough for the card and
     * expiration forms to reload their strings. It then restores the previous locale so other
     * users of these Resources keep their language.
     */
    public void setLocale(String locale) {
        this.locale = locale;
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale language = configuration.locale;

        Locale newLanguage = new Locale(locale);
        configuration.locale = newLanguage;
        resources.updateConfiguration(configuration, null);
        cardForm.updateLocales(resources);
        expirationDateForm.updateLocales(resources);
        configuration.locale = language;
        resources.updateConfiguration(configuration, null);
    }

    /**
     * colorId is a colour resource id. The tint uses SRC_ATOP and is applied only when the scan
     * icon has a background drawable.
     */
    private void setScanButtonColor(int colorId) {
        // -999 means no custom colour was set, so the default black is used
        if (colorId == -999) {
            colorId = R.color.paymentsdk_color_black;
        }

        Drawable background = scanCardIcon.getBackground();
        int color = getResources().getColor(colorId);
        if (background != null) {
            background.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
    }

}
