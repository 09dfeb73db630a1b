/*
 * Alipay presenter for the web-viewable payment fragment. init stores the page style and payment
 * in the inherited fields. makeTransaction converts the payment and hands both objects to the
 * executor. Cancelling and showing progress are delegated to the view, with an unset progress
 * color taken from the page style.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.EvlabexAlipayPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.TransactionExecutor;
import de.evlabex.paymentsdk.ui.view.BaseView;

import f.d.a.c.presenter.PaymentPresenterBase;

public class AlipayPresenterImpl extends PaymentPresenterBase implements WebViewablePresenter {

    public AlipayPresenterImpl(BaseView fragment) {
        super(fragment);
    }

    @Override
    public void init(PaymentPageStyle pageStyle, EvlabexPayment payment) {
        this.pageStyle = pageStyle;
        this.payment = payment;
    }

    @Override
    public void makeTransaction(TransactionExecutor transaction) {
        // The payment must be a EvlabexAlipayPayment, or the cast throws. The converted object
        // and the original are both passed on.
        EvlabexAlipayPayment payment = (EvlabexAlipayPayment) this.payment;
        transaction.makeTransaction(EvlabexPaymentConverter.convertToAlipayObject(payment), payment);
    }

    @Override
    public void cancelPayment() {
        view.cancelPayment();
    }

    /**
     * When no color is given, the page style's loading dialog message text value is used. For
     * example, -999 becomes pageStyle.loadingDialogMessageText.
     */
    @Override
    public void showProgressDialog(int disabledTextColor) {
        // -999 marks a style value that was not set
        if (disabledTextColor == -999) {
            disabledTextColor = pageStyle.loadingDialogMessageText;
        }
        view.showProgressDialog(disabledTextColor);
    }

}
