/*
 * Retrofit callback for payment requests that reports every outcome through the listener's
 * onServerResponse: the parsed body, an error object for transport failures, or error text for
 * HTTP errors and missing bodies.
 */
package app.network.payment;

import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.api.ServerApiImpl;
import de.evlabex.paymentsdk.api.models.json.PaymentResponseWrapper;
import de.evlabex.paymentsdk.tracker.TrackerProvider;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentResponseCallback implements Callback<PaymentResponseWrapper> {

    public final ServerApiImpl serverApi;

    public PaymentResponseCallback(ServerApiImpl serverApi) {
        this.serverApi = serverApi;
    }

    @Override
    public void onResponse(Call<PaymentResponseWrapper> call, Response<PaymentResponseWrapper> response) {
        String errorBody = null;
        // Status 400 and above is reported as code plus message without reading the error body,
        // e.g. 404 with "Not Found" gives "404 Not Found", and a null message gives "404 ".
        if (response.code() >= 400) {
            errorBody = response.code() + " " + (response.message() != null ? response.message() : "");
        } else if (response.body() == null) {
            try {
                errorBody = response.errorBody()
                        .string();
            } catch (IOException e) {
                TrackerProvider.trackException(e);
            }
        }
        // The error object slot is always null here; only onFailure fills it, with code -5 and the
        // throwable's message.
        serverApi.responseListener.onServerResponse(response.body(), null, errorBody);
    }

    @Override
    public void onFailure(Call<PaymentResponseWrapper> call, Throwable t) {
        EvlabexResponseError responseError = new EvlabexResponseError(-5, t.getMessage());
        serverApi.responseListener.onServerResponse(null, responseError, null);
    }

}
