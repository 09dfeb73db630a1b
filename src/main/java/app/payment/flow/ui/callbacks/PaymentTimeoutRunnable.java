package app.payment.flow.ui.callbacks;

import de.evlabex.paymentsdk.ui.activity.PaymentActivity;

/**
 * Ends the payment screen with the timeout error when the status polling took too long.
 */
public class PaymentTimeoutRunnable implements Runnable {

    public final PaymentActivity activity;

    public PaymentTimeoutRunnable(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.onTimeout();
    }
}
