/*
 * Declares three gateway calls. Two post a payment, differing in version path and in how the
 * request is authenticated. The third looks up a payment by its request id under a merchant
 * account.
 */
package de.evlabex.paymentsdk.api;

import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.api.models.xml.SimplePayment;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The gateway's payment endpoints. Payments are posted as XML; answers come back as JSON.
 */
public interface ElasticApi {

    /**
     * The v2 post authenticates with a single Authorization header.
     */
    @POST("engine/mobile/v2/payments")
    Call<PaymentResponseWrapper> makeTransaction(@Body SimplePayment payment, @Header("Authorization") String authToken);

    /**
     * The v1 post replaces the Authorization header with a time-stamp header and a signature
     * header.
     */
    @POST("engine/mobile/v1/payments")
    Call<PaymentResponseWrapper> makeTransaction(@Body SimplePayment payment, @Header("Request-Time-Stamp") String requestTimeStamp, @Header("Request-Signature") String requestSignature);

    /**
     * The merchant id fills the path, and the request id is sent as the query parameter
     * payment.request-id.
     */
    @GET("engine/mobile/v2/merchants/{merchantAccountId}/payments/search")
    Call<PaymentResponseWrapper> checkTransactionStatus(@Header("Authorization") String authToken, @Path("merchantAccountId") String merchantAccountId, @Query("payment.request-id") String requestId);
}
