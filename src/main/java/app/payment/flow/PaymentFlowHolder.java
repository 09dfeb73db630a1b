package app.payment.flow;

import app.popup.api.PopupHost;

/**
 * Popup callback bound to a {@link PaymentClient}
 */
public class PaymentFlowHolder implements PopupHost {

    /**
     * Keeps the flow so popup callbacks can reach it.
     */
    public final PaymentClient flow;

    public PaymentFlowHolder(PaymentClient flow) {
        this.flow = flow;
    }
}
