/*
 * Operations that the single-line card form calls on its presenter. They show and hide the card
 * number, expiry date and security code parts, the scan button and the security code icon, and
 * they handle focus, keyboard, scrolling and input state changes. Only declarations are given, so
 * any call order is up to implementations.
 */
package de.evlabex.paymentsdk.ui.presenter;

import android.view.View;

/**
 * Presenter of the single-line card form component.
 */
public interface CardComponentPresenter {

    void onUIInitialized();

    void cardNumberRequestFocus();

    void changeVisaIntoLongVisa();

    void checkIfCardSecurityCodeHidden();

    void checkIfCardSecurityCodeIsVisible();

    void checkIfExpirationDateWrapperVisible();

    void clearSecurityCodeForm();

    void disableCardNumberPadding();

    void enableCardNumberPadding();

    void fullScrollLeft();

    void hideExpirationDateForm();

    void hideScanButton();

    void hideSecurityCodeForm();

    void hideSecurityCodeIcon();

    void onScanButtonClicked();

    void onStateChanged(int inputState);

    void prepareSecurityCodeLabel();

    void selectCardSecurityCode();

    void selectExpirationMonth();

    void setExpDateFromScanner(String dateString);

    void setTextColorForExpirationDateFields();

    void showCardNumberForm(boolean show);

    void showCardSecurityCodeIconIfHidden();

    /**
     * Separates whether the expiry part is shown from whether its appearance is animated.
     */
    void showExpirationDateForm(boolean show, boolean animateFormAppearance);

    /**
     * Takes the view to open the keyboard for and a delay before doing so.
     */
    void showKeyboard(View view, int delayTime);

    void showScanButton();

    void showSecurityCodeForm(boolean show);

    void showSecurityCodeIcon();
}
