/*
 * Base dialog fragment for payment popups that ends the running payment when the popup is closed.
 * The host comes from setPopupHost, or else from the attaching Context when that implements
 * PopupHost, and is held weakly. dismissPopup casts the host to PaymentFlowHolder, cancels its
 * in-flight payment and timer, then dismisses. onCreate fixes a non-cancelable style that
 * onCreateDialog applies, and onViewCreated wires the close and info links only when the layout
 * has those views.
 */
package app.popup.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import app.payment.flow.PaymentClient;
import app.payment.flow.PaymentFlowHolder;
import sdk.pbba.library.core.StyleIds;
import app.resource.ids.ViewIds;
import app.popup.api.PopupHost;

import androidx.fragment.app.DialogFragment;

import de.evlabex.paymentsdk.R;
import de.evlabex.paymentsdk.EvlabexResponseError;

import java.lang.ref.WeakReference;
import java.util.Timer;

public abstract class BasePopupFragment extends DialogFragment {

    public static final String TAG = "c";

    /**
     * A weak reference does not keep the host alive; after it is collected getPopupHost returns
     * null and dismissPopup only dismisses.
     */
    public WeakReference<PopupHost> popupHost;

    public void setPopupHost(final PopupHost popupHost){
        this.popupHost = new WeakReference<PopupHost>(popupHost);
    }

    public void dismissPopup() {
        final PopupHost popupHost = getPopupHost();
        if (popupHost != null) {
            // Throws ClassCastException if the host is a PopupHost but not a PaymentFlowHolder.
            final PaymentFlowHolder holder = (PaymentFlowHolder) popupHost;
            Log.i("Pbba popup", "on dismiss");
            final PaymentClient client = holder.flow;
            // Cancel a payment that is still running and report the cancellation
            if (client.awaitingPbbaResponse) {
                client.restClient.cancelPayment();
                client.responseListener.onError(new EvlabexResponseError(-3, client.context.getString(R.string.paymentsdk_msg_user_cancelled)));
                client.unregisterReceiver();
                // Clearing these flags makes a second dismissPopup skip this block, so error -3 is
                // reported once.
                client.awaitingPbbaResponse = false;
                client.handler.removeCallbacksAndMessages(null);
                client.paymentDone = true;
            }
            // Runs whether or not a payment was pending; nulling the field makes later calls
            // no-ops.
            final Timer timer = holder.flow.timer;
            if (timer != null) {
                timer.cancel();
                holder.flow.timer = null;
            }
        }
        dismiss();
    }

    public PopupHost getPopupHost() {
        final WeakReference<PopupHost> popupHost = this.popupHost;
        return popupHost != null ? popupHost.get() : null;
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // A host set earlier through setPopupHost wins over the context.
        if (context instanceof PopupHost && getPopupHost() == null) {
            setPopupHost((PopupHost) context);
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Together with setCanceledOnTouchOutside(false), neither Back nor an outside tap closes
        // the popup, so closing goes through dismissPopup.
        setCancelable(false);
        setStyle(STYLE_NORMAL, StyleIds.PBBAPopup_Screen);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        final ImageView close = (ImageView) view.findViewById(ViewIds.pbba_popup_close);
        if (close != null) {
            close.setOnClickListener(new CloseClickListener(this));
        }
        final View whatIsLink = view.findViewById(ViewIds.pbba_link_what_is_pay_by_bank_app);
        if (whatIsLink != null) {
            whatIsLink.setOnClickListener(new WhatIsPayByBankAppClickListener(this));
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(requireContext(), getTheme());
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
