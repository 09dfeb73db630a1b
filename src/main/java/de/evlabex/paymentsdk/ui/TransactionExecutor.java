package de.evlabex.paymentsdk.ui;

import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.models.EvlabexPayment;

/**
 * Sends a converted payment to the gateway.
 */
public interface TransactionExecutor {

    void makeTransaction(SimplePayment payment, EvlabexPayment evlabexPayment);
}
