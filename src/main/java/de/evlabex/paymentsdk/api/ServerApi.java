/*
 * Offers two ways to initialise. One takes a URL and API version, and the other a ready
 * ElasticApi. Both receive the listener for the answers. The two makeTransaction overloads mirror
 * ElasticApi's two ways of authenticating a post.
 */
package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.api.models.xml.SimplePayment;

/**
 * Sends the gateway requests of one payment flow.
 */
public interface ServerApi {

    void init(ServerApiResponseListener listener, String url, String apiVersion, int timeout);

    void init(ElasticApi elasticApi, ServerApiResponseListener responseListener, String url, int timeout);

    void makeTransaction(SimplePayment payment, String authToken);

    void makeTransaction(SimplePayment payment, String requestTimeStamp, String requestSignature);

    void checkTransactionStatus(String token, String merchantAccountId, String requestId);

    void cancelPayment();
}
