/*
 * Forwards every broadcast it receives to EvlabexInputFormsStateManager.notifyStateChanged,
 * together with the manager given at construction.
 */
package app.payment.flow;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import de.evlabex.paymentsdk.EvlabexInputFormsStateManager;

/**
 * Receives broadcasts and passes them to the {@link EvlabexInputFormsStateManager}
 */
public class PaymentInputFormsReceiver extends BroadcastReceiver {

    public final EvlabexInputFormsStateManager stateManager;

    public PaymentInputFormsReceiver(EvlabexInputFormsStateManager stateManager) {
        this.stateManager = stateManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The receiving context is unused; only the intent is passed on.
        EvlabexInputFormsStateManager.notifyStateChanged(stateManager, intent);
    }
}
