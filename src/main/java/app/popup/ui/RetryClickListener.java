package app.popup.ui;

import android.util.Log;
import android.view.View;

import app.payment.flow.PaymentClient;
import app.payment.flow.PaymentFlowHolder;
import app.codec.KeyboardUtils;
import app.popup.api.PopupHost;

import b.p.a.i_2;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;

public class RetryClickListener implements View.OnClickListener {

    public final PbbaPopupFragment owner;

    public RetryClickListener(final PbbaPopupFragment owner) {
        this.owner = owner;
    }

    /**
     * Unlike dismissPopup, this cancels and reports error -7 even when no payment is marked in
     * progress. It also leaves the timer untouched and does not itself close the popup.
     * client.activity must be an i_2, or the last cast throws.
     */
    @Override
    public void onClick(View view) {
        final PopupHost popupHost = owner.getPopupHost();
        if (popupHost != null) {
            final PaymentFlowHolder holder = (PaymentFlowHolder) popupHost;
            Log.i("Pbba popup", "on retry");
            holder.client.paymentProcessor.cancelPayment();
            final PaymentClient client = holder.client;
            client.responseListener.onError(new EvlabexResponseError(-7, client.activity.getString(R.string.paymentsdk_transaction_retry_error_detail)));
            holder.client.cleanUp();
            holder.client.paymentInProgress = false;
            holder.client.handler.removeCallbacksAndMessages(null);
            holder.client.cancelled = true;
            KeyboardUtils.hideKeyboard((i_2) holder.client.activity);
        }
    }
}
