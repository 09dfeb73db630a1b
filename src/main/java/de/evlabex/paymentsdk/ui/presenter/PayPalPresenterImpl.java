/*
 * Prepares a PAYPAL payment and hands it to a TransactionExecutor. init must run first, because
 * makeTransaction and showProgressDialog read the inherited payment and pageStyle fields it sets.
 */
package de.evlabex.paymentsdk.ui.presenter;

import de.evlabex.paymentsdk.EvlabexPeriodicType;
import de.evlabex.paymentsdk.helpers.communication.EvlabexPaymentConverter;
import de.evlabex.paymentsdk.models.PaymentPageStyle;
import de.evlabex.paymentsdk.models.Periodic;
import de.evlabex.paymentsdk.models.EvlabexPayPalPayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;
import de.evlabex.paymentsdk.ui.TransactionExecutor;
import de.evlabex.paymentsdk.ui.view.BaseView;

import app.risk.tracking.client.core.Tracker;

import f.d.a.c.presenter.PaymentPresenterBase;

import java.util.UUID;

public class PayPalPresenterImpl extends PaymentPresenterBase implements WebViewablePresenter {

    public PayPalPresenterImpl(BaseView baseView) {
        super(baseView);
    }

    @Override
    public void init(PaymentPageStyle pageStyle, EvlabexPayment payment) {
        this.pageStyle = pageStyle;
        this.payment = payment;
    }

    @Override
    public void makeTransaction(TransactionExecutor executor) {
        // The payment must be an EvlabexPayPalPayment; any other type makes this cast throw
        // ClassCastException.
        EvlabexPayPalPayment paypalPayment = (EvlabexPayPalPayment) payment;

        Periodic periodic = paypalPayment.getPeriodic();

        // Only a RECURRING periodic payment with a parent transaction ID keeps or gets a random
        // UUID risk reference ID, which is sent to the Tracker. Every other case clears the ID so
        // a leftover value is never sent.
        if (periodic != null && periodic.getPeriodicType() != null && periodic.getPeriodicType().equals(EvlabexPeriodicType.RECURRING) && paypalPayment.getParentTransactionID() != null) {
            if(paypalPayment.getRiskReferenceId() == null) {
                String randomUUID = UUID.randomUUID().toString();
                paypalPayment.setRiskReferenceId(randomUUID);
            }
            Tracker.getInstance().track(paypalPayment.getRiskReferenceId());
        } else {
            paypalPayment.setRiskReferenceId(null);
        }

        executor.makeTransaction(EvlabexPaymentConverter.convertToPayPalObject(paypalPayment), paypalPayment);
    }

    @Override
    public void showProgressDialog(int messageResId) {
        // -999 means no message was given, so the page style's default is used
        if (messageResId == -999) {
            messageResId = pageStyle.loadingDialogMessageText;
        }

        view.showProgressDialog(messageResId);
    }

    @Override
    public void cancelPayment() {
        view.cancelPayment();
    }
}
