/*
 * Provides a single card security code input inflated from a layout. Its length limit and hint
 * follow the card type in the shared card form state. The show and hide methods toggle the field's
 * visibility, and showSecurityCodeForm first has the presenter check the expiration date wrapper.
 * clearSecurityCodeForm notifies the presenter only when a visible field held text. The static
 * getters expose the field, state and presenter to the focus and text listener classes attached by
 * the setup methods. Presenter and state are set only by the three-argument constructor.
 */
package de.evlabex.paymentsdk.ui.widgets.cardform.singleline;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.helpers.CardFormComponentState;
import de.evlabex.paymentsdk.helpers.DeletePressedListener;
import de.evlabex.paymentsdk.helpers.ui.AnimationHelper;
import de.evlabex.paymentsdk.ui.presenter.CardComponentPresenter;
import de.evlabex.paymentsdk.ui.widgets.CatchDeleteEditText;

import payment.core.internal.ui.widget.cardform.listeners.SecurityCodeTextWatcher;
import payment.core.internal.ui.widget.cardform.listeners.SecurityCodeFocusListener;

/**
 * Form containing the card security code field.
 */
public class SecurityCodeForm extends RelativeLayout {

    public CatchDeleteEditText securityCodeField;
    public ViewGroup securityCodeWrapper;
    public CardFormComponentState cardFormState;
    public CardComponentPresenter presenter;

    /**
     * Leaves cardFormState and presenter null, so showSecurityCodeForm, clearSecurityCodeForm and
     * prepareSecurityCodeLabel need the three-argument constructor.
     */
    public SecurityCodeForm(Context context) {
        super(context);
        initView(null);
    }

    public SecurityCodeForm(Context context, CardFormComponentState cardFormState, CardComponentPresenter presenter) {
        super(context);
        this.cardFormState = cardFormState;
        this.presenter = presenter;
        initView(null);
    }

    public SecurityCodeForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public SecurityCodeForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SecurityCodeForm(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(attrs);
    }

    public final void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.paymentsdk_widget_security_code_form, this);
        this.securityCodeField = (CatchDeleteEditText) findViewById(R.id.paymentsdk_cc_form_sec_code);
        this.securityCodeWrapper = (ViewGroup) findViewById(R.id.paymentsdk_cc_form_sec_code_wrapper);
        // Uses the slower-appearing transition, so the wrapper animates in more gradually than the
        // expiration date wrapper.
        securityCodeWrapper.setLayoutTransition(AnimationHelper.getLayoutTransitionWithSlowerAppearing());
    }

    public static CatchDeleteEditText getSecurityCodeField(SecurityCodeForm form) {
        return form.securityCodeField;
    }

    public static CardFormComponentState getCardFormState(SecurityCodeForm form) {
        return form.cardFormState;
    }

    public static CardComponentPresenter getPresenter(SecurityCodeForm form) {
        return form.presenter;
    }

    public CatchDeleteEditText getCardSecurityCodeView() {
        return securityCodeField;
    }

    public void getFocus() {
        securityCodeField.requestFocus();
    }

    /**
     * Text is cleared only when present, so text watchers don't fire for an empty field. Only the
     * field is hidden, and the wrapper keeps its visibility.
     */
    public void hideSecurityCodeForm() {
        if (securityCodeField.length() > 0) {
            securityCodeField.setText("");
        }
        this.securityCodeField.setVisibility(INVISIBLE);
    }

    /**
     * Shows the field alone; the wrapper's visibility is left as it is.
     */
    public void showAllFields() {
        this.securityCodeField.setVisibility(VISIBLE);
    }

    /**
     * Hides the field before clearing it, and calls setText even when the field is empty, so the
     * text watcher always fires.
     */
    public void clearAllFields() {
        if (securityCodeField != null) {
            securityCodeField.setVisibility(INVISIBLE);
        }
        if (securityCodeField != null) {
            securityCodeField.setText("");
        }
    }

    public String getCardSecurityCode() {
        return securityCodeField.getText().toString();
    }

    public void setCatchDeleteListener(DeletePressedListener listener) {
        this.securityCodeField.setOnCatchDeleteListener(listener);
    }

    /**
     * Both visibility checks compare exact states, so a field set to GONE reports neither hidden
     * nor visible.
     */
    public boolean isCardSecurityCodeHidden() {
        return securityCodeField.getVisibility() == INVISIBLE;
    }

    public boolean isCardSecurityCodeVisible() {
        return this.securityCodeField.getVisibility() == VISIBLE;
    }

    /**
     * The presenter check runs before the field and wrapper become visible. Focus is requested
     * only after both are shown.
     */
    public void showSecurityCodeForm(boolean requestFocus) {
        presenter.checkIfExpirationDateWrapperVisible();
        securityCodeField.setVisibility(VISIBLE);
        securityCodeWrapper.setVisibility(VISIBLE);
        if (requestFocus) {
            securityCodeField.requestFocus();
        }
    }

    public void securityCodeClearFocus() {
        securityCodeField.clearFocus();
    }

    public void securityCodeRequestFocus() {
        securityCodeField.requestFocus();
    }

    /**
     * The presenter is notified only when text was actually removed from a visible field. An empty
     * or hidden field changes nothing.
     */
    public void clearSecurityCodeForm() {
        if (securityCodeField.length() > 0) {
            securityCodeField.setText("");
            if (securityCodeField.getVisibility() == VISIBLE) {
                presenter.onStateChanged(17);
            }
        }

    }

    public void selectCardSecurityCode() {
        securityCodeField.requestFocus();
        securityCodeField.setSelection(securityCodeField.length());
    }

    /**
     * Replaces any existing input filters with a single length filter taken from the current card
     * type, and sets the hint from that card type's string resource. The card type must be set in
     * cardFormState first.
     */
    public void prepareSecurityCodeLabel() {
        InputFilter[] filterArray = new InputFilter[1];
        filterArray[0] = new InputFilter.LengthFilter(cardFormState.getCardType().getSecurityCodeLength());
        securityCodeField.setFilters(filterArray);
        securityCodeField.setHint(getContext().getString(cardFormState.getCardType().getSecurityCodeHintId()));
    }

    /**
     * Makes the wrapper focusable, including in touch mode, so it can take focus from the field.
     */
    public void securityCodeWrapperRequestFocus() {
        securityCodeWrapper.setFocusable(true);
        securityCodeWrapper.setFocusableInTouchMode(true);
        securityCodeWrapper.requestFocus();
    }

    public void setCustomTextSize(int size) {
        this.securityCodeField.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * Like the hint color setter, this takes a color resource id and resolves it through
     * getResources.
     */
    public void setCustomTextColor(int color) {
        this.securityCodeField.setTextColor(getResources().getColor(color));
    }

    public void setCustomHintColor(int color) {
        this.securityCodeField.setHintTextColor(getResources().getColor(color));
    }

    public void setupOnTouchListener(OnTouchListener listener) {
        securityCodeField.setOnTouchListener(listener);
    }

    public void setupFocusListener() {
        securityCodeField.setOnFocusChangeListener(new SecurityCodeFocusListener(this));
    }

    public void setupTextChangedListener() {
        securityCodeField.addTextChangedListener(new SecurityCodeTextWatcher(this));
    }
}
