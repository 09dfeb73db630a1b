/*
 * Wraps a receiver that is created with the manager. startReceivingEvents registers it with the
 * app-local broadcast manager for the form-state action, and stopReceivingEvents removes it.
 * notifyStateChanged passes the state on only for a success code of 1 and when a listener is set.
 */
package de.evlabex.paymentsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.payment.flow.PaymentInputFormsReceiver;

/**
 * Passes the card form's state broadcasts (E_FORM_INPUT_STATE_CHANGED) to a listener.
 */
public class EvlabexInputFormsStateManager {

    public Context context;
    public EvlabexInputFormsStateChangedListener listener;
    /**
     * This field is initialised before the constructor body runs, so the receiver holds this
     * manager from the start.
     */
    public BroadcastReceiver receiver = new PaymentInputFormsReceiver(this);

    public EvlabexInputFormsStateManager(Context context, EvlabexInputFormsStateChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void startReceivingEvents() {
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, new IntentFilter("E_FORM_INPUT_STATE_CHANGED"));
    }

    public void stopReceivingEvents() {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver);
    }

    public static void notifyStateChanged(EvlabexInputFormsStateManager manager, Intent intent) {
        // A missing result code reads as 0 and is ignored. A missing state reads as 0 and is
        // forwarded as such.
        if (manager.listener != null && intent.getIntExtra("TAG_RESULT_CODE", 0) == 1) {
            manager.listener.onStateChanged(intent.getIntExtra("TAG_RESULT", 0));
        }
    }
}
