package app.popup.ui;

import android.util.Log;
import android.view.View;

import app.payment.flow.PaymentClient;
import app.payment.flow.PaymentFlowHolder;
import app.codec.KeyboardUtils;
import app.popup.api.PopupHost;

import androidx.fragment.app.FragmentActivity;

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
     * client.context must be a FragmentActivity, or the last cast throws.
     */
    @Override
    public void onClick(View view) {
        final PopupHost popupHost = owner.getPopupHost();
        if (popupHost != null) {
            final PaymentFlowHolder holder = (PaymentFlowHolder) popupHost;
            Log.i("Pbba popup", "on retry");
            holder.flow.restClient.cancelPayment();
            final PaymentClient client = holder.flow;
            client.responseListener.onError(new EvlabexResponseError(-7, client.context.getString(R.string.paymentsdk_transaction_retry_error_detail)));
            holder.flow.unregisterReceiver();
            holder.flow.awaitingPbbaResponse = false;
            holder.flow.handler.removeCallbacksAndMessages(null);
            holder.flow.paymentDone = true;
            KeyboardUtils.hideKeyboard((FragmentActivity) holder.flow.context);
        }
    }
}
