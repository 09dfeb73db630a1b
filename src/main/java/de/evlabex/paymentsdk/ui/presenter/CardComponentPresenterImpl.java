/*
 * Presenter for the single-line card form. Most calls are forwarded to the CardFormComponent. The
 * presenter adds decisions of its own: card number padding from a width comparison, visibility
 * checks before selecting or focusing fields, and switching a Visa card to the long Visa format.
 * It reads the form state fetched once in the constructor and sends input-state changes as local
 * broadcasts. onUIInitialized posts delayed runnables to a Handler, so it must run on a thread
 * with a Looper.
 */
package de.evlabex.paymentsdk.ui.presenter;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import de.evlabex.paymentsdk.EvlabexInputFormsStateChangedListener;
import de.evlabex.paymentsdk.helpers.CardFormComponentState;
import de.evlabex.paymentsdk.helpers.card.CardType;
import de.evlabex.paymentsdk.helpers.card.CardTypeUtil;
import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.CardFormComponent;

import f.d.a.c.presenter.FormStateListener;
import f.d.a.c.presenter.ShowCardFormRunnable;
import f.d.a.c.presenter.ScrollLeftRunnable;
import f.d.a.c.presenter.ShowKeyboardRunnable;

import java.io.Serializable;

/**
 * CardComponentPresenter implementation
 */
public class CardComponentPresenterImpl implements CardComponentPresenter, Serializable {
    public CardFormComponent cardFormComponent;
    public EvlabexInputFormsStateChangedListener stateListener;
    public CardFormComponentState formState;

    public boolean securityCodeFormVisible;
    public boolean expirationDateVisible;
    public boolean securityCodeVisible;
    public boolean cardNumberPaddingEnabled;
    public boolean scanButtonVisible;

    /**
     * The form state is fetched once here and reused by every check. State changes reach the
     * FormStateListener built around this presenter through onStateChanged.
     */
    public CardComponentPresenterImpl(CardFormComponent cardFormComponent) {
        this.cardFormComponent = cardFormComponent;
        formState = cardFormComponent.getState();
        stateListener = new FormStateListener(this);
    }

    @Override
    public void onUIInitialized() {
        // In security-code-only mode, the card form runnable is posted after 50 ms. Otherwise
        // padding is updated at once. Both paths post the scroll-left runnable after 250 ms.
        if (formState.isSecurityCodeOnly()) {
            new Handler().postDelayed(new ShowCardFormRunnable(this), 50);
        } else {
            updateCardNumberPadding();
        }

        new Handler().postDelayed(new ScrollLeftRunnable(this),250);
    }

    /**
     * Padding is on only when the full form is strictly wider than the component. For example,
     * widths of 600 against 400 enable it, and 400 against 400 disable it.
     */
    public final void updateCardNumberPadding() {
        if (isFormWiderThanComponent()) {
            cardFormComponent.enableCardNumberPadding();
        } else if (!isFormWiderThanComponent()) {
            cardFormComponent.disableCardNumberPadding();
        }
    }

    public final void broadcastInputState(int state) {
        // Only receivers registered with LocalBroadcastManager in this app get the intent. The
        // state goes under TAG_RESULT, with a fixed result code of 1.
        final Intent inputStateIntent = new Intent("E_FORM_INPUT_STATE_CHANGED");
        inputStateIntent.putExtra("TAG_RESULT", state);
        inputStateIntent.putExtra("TAG_RESULT_CODE", 1);
        LocalBroadcastManager.getInstance(cardFormComponent.getContext()).sendBroadcast(inputStateIntent);
    }

    public final boolean isFormWiderThanComponent() {
        return cardFormComponent.getFullWidth() > cardFormComponent.getComponentWidth();
    }

    @Override
    public void cardNumberRequestFocus() {
        cardFormComponent.cardNumberRequestFocus();
    }

    @Override
    public void changeVisaIntoLongVisa() {
        // A Visa card becomes VISA_LONG: the jump and max-length flags are cleared so typing can
        // go on, the static long-Visa flag is set, and the number field is refreshed. A card
        // already in VISA_LONG only has jumping blocked. Other types and a null type are left
        // alone.
        if (formState.getCardType() != null) {
            if (formState.getCardType().equals(CardType.VISA)) {
                formState.setCanJumpToExpirationDateField(false);
                formState.setMaxLengthReached(false);
                CardTypeUtil.setLongVisa(true);
                formState.setCardType(CardType.VISA_LONG);
                cardFormComponent.getCardForm().refreshCardNumberField();
            } else if (formState.getCardType().equals(CardType.VISA_LONG)) {
                formState.setCanJumpToExpirationDateField(false);
            }
        }
    }

    @Override
    public void checkIfCardSecurityCodeHidden() {
        // A hidden security code field is shown. Otherwise the visible field just takes focus.
        if (cardFormComponent.isCardSecurityCodeHidden()) {
            showSecurityCodeForm(true);
        } else {
            cardFormComponent.securityCodeRequestFocus();
        }
    }

    @Override
    public void checkIfCardSecurityCodeIsVisible() {
        // A visible security code collapses the expiration date form, with no animation.
        if (cardFormComponent.isCardSecurityCodeVisible()) {
            showExpirationDateForm(false, false);
        }
    }

    @Override
    public void checkIfExpirationDateWrapperVisible() {
        // Skipped in security-code-only mode, so the expiration date form is left as is there.
        if (cardFormComponent.isExpirationDateWrapperVisible() && !formState.isSecurityCodeOnly()) {
            showExpirationDateForm(false, false);
        }
    }

    @Override
    public void clearSecurityCodeForm() {
        cardFormComponent.clearSecurityCodeForm();
    }

    @Override
    public void disableCardNumberPadding() {
        // Disabling and enabling are asymmetric. Padding is removed only when the form fits, and
        // it is added when the form is too wide or the expiration date wrapper is showing.
        if (!isFormWiderThanComponent()) {
            cardFormComponent.disableCardNumberPadding();
        }
    }

    @Override
    public void enableCardNumberPadding() {
        if (isFormWiderThanComponent() || cardFormComponent.isExpirationDateWrapperVisible()) {
            cardFormComponent.enableCardNumberPadding();
        }
    }

    @Override
    public void fullScrollLeft() {
        cardFormComponent.fullScrollLeft();
    }

    @Override
    public void hideExpirationDateForm() {
        cardFormComponent.hideExpirationDateForm();
    }

    @Override
    public void hideScanButton() {
        cardFormComponent.hideScanButton();
    }

    @Override
    public void hideSecurityCodeForm() {
        cardFormComponent.hideSecurityCodeForm();
    }

    @Override
    public void hideSecurityCodeIcon() {
        cardFormComponent.hideSecurityCodeIcon();
    }

    @Override
    public void onScanButtonClicked() {
        cardFormComponent.onScanButtonClicked();
    }

    @Override
    public void onStateChanged(int inputState) {
        stateListener.onStateChanged(inputState);
    }

    @Override
    public void prepareSecurityCodeLabel() {
        cardFormComponent.prepareSecurityCodeLabel();
    }

    @Override
    public void selectCardSecurityCode() {
        // Selection happens only when the field is visible. Otherwise the call does nothing.
        if (cardFormComponent.isCardSecurityCodeVisible()) {
            cardFormComponent.selectCardSecurityCode();
        }
    }

    @Override
    public void selectExpirationMonth() {
        if (cardFormComponent.isExpirationMonthShown()) {
            cardFormComponent.selectExpirationMonth();
        }
    }

    @Override
    public void setExpDateFromScanner(String dateString) {
        cardFormComponent.setExpDateFromScanner(dateString);
    }

    @Override
    public void setTextColorForExpirationDateFields() {
        cardFormComponent.setTextColorForExpirationDateFields();
    }

    @Override
    public void showCardNumberForm(boolean show) {
        cardFormComponent.showCardNumberForm(show);
    }

    @Override
    public void showCardSecurityCodeIconIfHidden() {
        cardFormComponent.showSecurityCodeIcon();
    }

    @Override
    public void showExpirationDateForm(boolean show, boolean animateFormAppearance) {
        cardFormComponent.showExpirationDateForm(show, animateFormAppearance);
    }

    @Override
    public void showKeyboard(View view, int delayTime) {
        // The delay is in milliseconds and is queued on the given view, so the keyboard runnable
        // runs on that view's thread.
        view.postDelayed(new ShowKeyboardRunnable(this, view), delayTime);
    }

    @Override
    public void showScanButton() {
        cardFormComponent.showScanButton();
    }

    @Override
    public void showSecurityCodeForm(boolean show) {
        cardFormComponent.showSecurityCodeForm(show);
    }

    @Override
    public void showSecurityCodeIcon() {
        cardFormComponent.showSecurityCodeIcon();
    }
}
