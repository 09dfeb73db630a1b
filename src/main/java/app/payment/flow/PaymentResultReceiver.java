/*
 * Routes payment broadcasts by action into the shared PaymentClient. A final response unregisters
 * the receiver, reports success or error to responseListener and sets paymentDone, which
 * PaymentTimeoutTask checks before reporting a timeout. Webview, OTP and custom-tabs actions are
 * handed to the client without ending the flow.
 */
package app.payment.flow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexResponseError;

/**
 * Simple class receiving results and sending to {@link PaymentClient}
 */
public class PaymentResultReceiver extends BroadcastReceiver {

    public final PaymentClient flow;

    public PaymentResultReceiver(PaymentClient flow) {
        this.flow = flow;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();

        // A null action throws NullPointerException in a String switch; unknown actions are
        // ignored.
        switch (action) {
            case "E_EVLABEX_RESPONSE":
                flow.unregisterReceiver();
                // Only result code 1 is success; a missing extra reads as 0 and goes to onError.
                if (intent.getIntExtra("TAG_RESULT_CODE", 0) == 1) {
                    flow.responseListener.onResponse((EvlabexPaymentResponse) intent.getSerializableExtra("TAG_RESULT"));
                    flow.paymentDone = true;
                } else {
                    flow.responseListener.onError((EvlabexResponseError) intent.getSerializableExtra("TAG_RESULT"));
                    flow.paymentDone = true;
                }
                break;
            case "E_EVLABEX_WEBVIEW_RESPONSE":
                flow.handleWebviewResult(intent);
                break;
            case "E_EVLABEX_OTP_RESPONSE":
                flow.handleOtpResult(intent);
                break;
            case "E_EVLABEX_CUSTOM_TABS_RESPONSE":
                flow.restClient.checkPayment(flow.payment, true, false);
                break;
        }
    }
}
