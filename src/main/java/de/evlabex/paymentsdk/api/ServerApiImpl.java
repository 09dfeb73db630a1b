/*
 * Sends payment and status-check requests to the gateway through an ElasticApi and hands each
 * response to a callback that receives this instance. One of the init overloads sets the listener,
 * url and timeout first. Each request method then calls ensureElasticApi, which rebuilds the API
 * if it is missing, and returns without sending if that fails. Every request overwrites
 * paymentCall, so cancelPayment acts only on the latest one.
 */
package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;
import de.evlabex.paymentsdk.helpers.InvalidEnvironmentException;
import de.evlabex.paymentsdk.helpers.communication.RequestHelper;

import app.network.payment.CheckPaymentCallback;
import app.network.payment.PaymentResponseCallback;

import retrofit2.Call;

public class ServerApiImpl implements ServerApi {

    /**
     * Holds the most recently enqueued request; it is replaced on each transaction or status call.
     */
    public Call<PaymentResponseWrapper> paymentCall;
    public ElasticApi elasticApi;
    public ServerApiResponseListener responseListener;
    public String url;
    public int timeout;


    /**
     * Rebuilds the API from the stored url and timeout with API version "0", not the version given
     * to init. On an InvalidEnvironmentException the listener is told and elasticApi stays null,
     * which the callers check.
     */
    public final void ensureElasticApi() {
        if (elasticApi == null) {
            try {
                elasticApi = ElasticApiFactory.newInstance(url, "0", timeout);
            } catch (InvalidEnvironmentException ignored) {
                responseListener.onInvalidEnvironmentExceptionThrown();
            }
        }
    }

    @Override
    public void makeTransaction(final SimplePayment payment, final String authToken) {
        ensureElasticApi();
        if (elasticApi == null) {
            return;
        }
        // Unlike the three-argument overload, this one runs the token through appendAuthScheme
        // before sending it.
        paymentCall = elasticApi.makeTransaction(payment, RequestHelper.appendAuthScheme(authToken));
        paymentCall.enqueue(new PaymentResponseCallback(this));
    }

    @Override
    public void makeTransaction(SimplePayment payment, String authToken, String sdkVersion) {
        ensureElasticApi();
        if (elasticApi == null) {
            return;
        }
        // The token is passed as given, with no auth scheme appended.
        paymentCall = elasticApi.makeTransaction(payment, authToken, sdkVersion);
        paymentCall.enqueue(new PaymentResponseCallback(this));
    }

    @Override
    public void checkTransactionStatus(final String token, final String transactionId, String sdkVersion) {
        ensureElasticApi();
        if (elasticApi == null) {
            return;
        }
        // The status result goes to CheckPaymentCallback rather than PaymentResponseCallback.
        paymentCall = elasticApi.checkTransactionStatus(RequestHelper.appendAuthScheme(token), transactionId, sdkVersion);
        paymentCall.enqueue(new CheckPaymentCallback(this));
    }

    @Override
    public void init(ServerApiResponseListener listener, String url, String apiVersion, int timeout) {
        responseListener = listener;
        this.url = url;
        this.timeout = timeout;
        try {
            // If the factory throws, elasticApi keeps its previous value, and later requests fall
            // back to ensureElasticApi.
            elasticApi = ElasticApiFactory.newInstance(this.url, apiVersion, this.timeout);
        } catch (InvalidEnvironmentException ignored) {
            responseListener.onInvalidEnvironmentExceptionThrown();
        }
    }

    @Override
    public void cancelPayment() {
        // Skips the call when no request has been made yet or the latest one is already cancelled.
        if (paymentCall != null && !paymentCall.isCanceled()) {
            paymentCall.cancel();
        }
    }

    @Override
    public void init(ElasticApi elasticApi, ServerApiResponseListener responseListener, String url, int timeout) {
        this.elasticApi = elasticApi;
        this.responseListener = responseListener;
        this.url = url;
        this.timeout = timeout;
    }

}
