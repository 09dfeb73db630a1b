package de.evlabex.paymentsdk.ui.presenter;

/**
 * Presenter of a screen with a toolbar, input fields and an amount label.
 */
public interface UIPresenter extends BasePresenter {

    void setBackButtonColor();

    void setInputBackground();

    void setupAmountLabel();
}
