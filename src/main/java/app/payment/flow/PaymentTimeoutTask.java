/*
 * Ends a payment that is still open when this task runs. If paymentDone is unset, it cancels the
 * payment through restClient, unregisters the receiver and reports a timeout to responseListener.
 * It uses code -6, after releasing the keyboard, while awaitingPbbaResponse is set, and -5
 * otherwise. If paymentDone is already set, it does nothing.
 */
package app.payment.flow;

import androidx.fragment.app.FragmentActivity;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;

import app.codec.KeyboardUtils;

/**
 * Task for checking timeout of the payment transaction
 */
public class PaymentTimeoutTask implements Runnable {

    public final PaymentClient flow;

    public PaymentTimeoutTask(PaymentClient flow) {
        this.flow = flow;
    }

    @Override
    public void run() {
        // Timeout reached before the payment was done: cancel it and report the error
        if (!flow.paymentDone) {

            flow.restClient.cancelPayment();

            flow.unregisterReceiver();
            if (flow.awaitingPbbaResponse) {
                flow.awaitingPbbaResponse = false;
                // The context is cast here, so it must be a FragmentActivity.
                KeyboardUtils.releaseKeyboard((FragmentActivity) flow.context);
                flow.responseListener.onError(new EvlabexResponseError(-6, flow.context.getString(R.string.paymentsdk_transaction_timeout_error_detail)));
            } else {
                flow.responseListener.onError(new EvlabexResponseError(-5, flow.context.getString(R.string.paymentsdk_timeout_error_detail)));
            }

            flow.awaitingPbbaResponse = false;
        }
    }
}
