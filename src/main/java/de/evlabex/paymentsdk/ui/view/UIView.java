package de.evlabex.paymentsdk.ui.view;

/**
 * A payment screen with a toolbar, input fields and an amount label.
 */
public interface UIView extends BaseView {

    void setBackButtonColor(int backButtonColor);

    void setInputBackground(int inputBackgroundColor);

    void setTextForAmountLabel(String amount);
}
