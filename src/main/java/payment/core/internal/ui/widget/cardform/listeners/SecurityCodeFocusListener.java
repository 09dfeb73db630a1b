/*
 * Focus listener for the security code field of the single-line form, which reads the card type
 * from the shared form state.
 */
package payment.core.internal.ui.widget.cardform.listeners;

import android.view.View;

import de.evlabex.paymentsdk.ui.widgets.cardform.singleline.SecurityCodeForm;

/**
 * Focus on the security code shows the card type's code icon and hint.
 */
public class SecurityCodeFocusListener implements View.OnFocusChangeListener {

    public final SecurityCodeForm form;

    public SecurityCodeFocusListener(SecurityCodeForm form) {
        this.form = form;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // With no known card type, gaining focus shows nothing; losing focus hides the icon
        // whether a type is known or not.
        if (hasFocus && SecurityCodeForm.getCardFormState(form).getCardType() != null) {
            SecurityCodeForm.getPresenter(form).prepareSecurityCodeLabel();
            SecurityCodeForm.getPresenter(form).showCardSecurityCodeIconIfHidden();
        } else if (!hasFocus) {
            SecurityCodeForm.getPresenter(form).hideSecurityCodeIcon();
        }
    }
}
