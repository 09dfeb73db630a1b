/*
 * Abstract base that holds the shared payment context as public mutable fields for subclasses to
 * fill and read. Only the view is set on construction, so the payment, styles and URLs stay null
 * until assigned. Subclasses must implement showProgressDialog and cancelPayment.
 */
package f.d.a.c.presenter;

import de.evlabex.paymentsdk.EvlabexTransactionType;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.presenter.BasePresenter;
import de.evlabex.paymentsdk.ui.view.BaseView;

public abstract class PaymentPresenterBase implements BasePresenter {

    public EvlabexPayment payment;

    public EvlabexTransactionType transactionType;

    public PaymentPageStyle pageStyle;

    public PaymentPageStyle secondaryPageStyle;

    public String returnUrl;

    public String redirectUrl;

    public BaseView view;

    public PaymentPresenterBase(BaseView view) {
        this.view = view;
    }

    @Override
    public abstract void showProgressDialog(int messageId);

    @Override
    public abstract void cancelPayment();
}
