/*
 * Retrofit callback for a payment status check that hands the parsed body, or the raw error text
 * when no body was parsed, to the server API's response listener. Transport failures go to the
 * listener's general onServerResponse path instead of the check-payment one.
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

public class CheckPaymentCallback implements Callback<PaymentResponseWrapper> {

    public final ServerApiImpl serverApi;

    public CheckPaymentCallback(ServerApiImpl serverApi) {
        this.serverApi = serverApi;
    }

    @Override
    public void onResponse(Call<PaymentResponseWrapper> call, Response<PaymentResponseWrapper> response) {
        String errorBody = null;
        // A null body means the call completed without a parsed success body, so the raw error
        // text is read instead; a read failure is only tracked and leaves errorBody null.
        if (response.body() == null) {
            try {
                errorBody = response.errorBody()
                        .string();
            } catch (IOException e) {
                TrackerProvider.trackException(e);
            }
        }
        serverApi.responseListener.onCheckPaymentServerResponse(response.body(), errorBody);
    }

    @Override
    public void onFailure(Call<PaymentResponseWrapper> call, Throwable t) {
        EvlabexResponseError responseError = new EvlabexResponseError(-5, t.getMessage());
        serverApi.responseListener.onServerResponse(null, responseError, null);
    }

}
