/*
 * Timer task that triggers one transaction status poll on the wrapped client each time its Timer
 * runs it, on that Timer's thread.
 */
package app.network.payment;

import de.evlabex.paymentsdk.api.RestClientImpl;

import java.util.TimerTask;

public class RestClientTask extends TimerTask {

    public final RestClientImpl client;

    public RestClientTask(RestClientImpl pClient) {
        this.client = pClient;
    }

    @Override
    public void run() {
        client.pollTransactionStatus();
    }
}
