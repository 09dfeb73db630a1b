/*
 * Abstract presenter that adds styling calls on top of PaymentPresenterBase. It casts the base
 * view to UIView once, then pushes colours from pageStyle and an amount label built from payment,
 * so both must be set before these methods run.
 */
package f.d.a.c.presenter;

import de.evlabex.paymentsdk.ui.presenter.UIPresenter;
import de.evlabex.paymentsdk.ui.view.BaseView;
import de.evlabex.paymentsdk.ui.view.UIView;

import java.util.Currency;

public abstract class UIPresenterImpl extends PaymentPresenterBase implements UIPresenter {

    public UIView uiView;

    public UIPresenterImpl(BaseView view) {
        super(view);
        // The cast throws ClassCastException if the given view is not a UIView.
        uiView = (UIView) view;
    }

    @Override
    public void setBackButtonColor() {
        uiView.setBackButtonColor(pageStyle.toolbarTextColor);
    }

    @Override
    public void setInputBackground() {
        uiView.setInputBackground(pageStyle.inputFieldColor);
    }

    @Override
    public void setupAmountLabel() {
        String currencyString;
        // Codes that Currency does not recognise make getInstance throw IllegalArgumentException,
        // and the raw code is shown instead; for example, amount 10 with code "ABC" yields "10
        // ABC".
        try {
            Currency currency = Currency.getInstance(payment.getCurrency());
            currencyString = currency.getSymbol();
        } catch (IllegalArgumentException e) {
            currencyString = payment.getCurrency();
        }
        uiView.setTextForAmountLabel(payment.getAmount().toString() + " " + currencyString);
    }
}
