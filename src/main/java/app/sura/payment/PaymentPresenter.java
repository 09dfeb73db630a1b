/*
 * Runs the insurance payment screen. It starts the Evlabex payment manager for the booked
 * insurance, passes the payment SDK's responses and errors to PaymentView, and confirms the
 * booking with the server. As EvlabexResponseListener it receives payment results. As
 * PaymentBaseView it receives the error callbacks of its own confirmation request and turns each
 * into a numeric code for showErrorCode. ConfirmBookingSubscriber handles a successful
 * confirmation and calls back through getView(). The insurance and requestId given at construction
 * supply the price, currency, id and provider used by both steps.
 */
package app.sura.payment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.ResponseConfirm;
import com.belbeto.tracker.model.cyrovia.sura.ResponseRateCoverage;
import com.belbeto.tracker.model.cyrovia.sura.preBooking.ResponseCreateInsurance;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.api.models.json.helpers.Status;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import app.api.base.ApiObserver;
import app.api.client.InsuranceClient;
import app.api.request.insurance.InsurancePolicyRequest;
import app.payment.evlabex.EvlabexPaymentManager;

import java.math.BigDecimal;
import java.net.HttpURLConnection;

public class PaymentPresenter implements EvlabexResponseListener, PaymentBaseView {

    private PaymentView view;
    public EvlabexPaymentManager paymentHelper;
    private InsuranceClient bookingRepository;
    ApiObserver<ResultSet<ResponseConfirm>> confirmSubscriber;
    private long requestId;
    private ResponseCreateInsurance insurance;

    public PaymentPresenter(PaymentView view,
                            long requestId,
                            ResponseRateCoverage coverage,
                            ResponseCreateInsurance insurance,
                            InsuranceClient bookingRepository) {
        this.view = view;
        this.requestId = requestId;
        this.insurance = insurance;
        this.bookingRepository = bookingRepository;
    }

    PaymentView getView() {
        return view;
    }

    @Override
    public void onNetworkError(Class request) {
        // A network failure is shown as code 502 (HTTP_BAD_GATEWAY), not as code 1 like the
        // timeout, unknown and server errors.
        view.showErrorCode(HttpURLConnection.HTTP_BAD_GATEWAY);
    }

    @Override
    public void onTimeoutError(Class request) {
        view.showErrorCode(1);
    }

    @Override
    public void onError(EvlabexResponseError error) {
        int errorCode = error.getErrorCode();
        String errorDesc = error.getErrorMessage();

        Log.d("PolicyPaymentPresenter", errorCode + " - " + errorDesc);

        // Error code -3 returns before any view call, so it is only logged and the user sees no
        // error.
        if(errorCode == -3) {
            return;
        }

        view.showPaymentError(error);
    }

    @Override
    public void onResponse(EvlabexPaymentResponse paymentResponse) {
        TransactionState transactionState = paymentResponse.getTransactionState();
        // Only the first status in the array goes into the message, for example "state -
        // description".
        Status status = paymentResponse.getStatuses().getStatus()[0];
        String message = transactionState.getValue() + " - " + status.getDescription();
        Log.d("PolicyPaymentPresenter", "response received = " + message);
        view.showTransactionState(transactionState, message);
    }

    /**
     * paymentHelper stays null until this runs. Passing this as the listener sends the SDK's
     * results to onResponse and onError.
     */
    public void initPayment(Context ctx) {
        Log.e("PolicyPaymentPresenter", "PRICE:" + new BigDecimal(insurance.getInsureBookCreate().getPrice()) + "|" + insurance.getInsureBookCreate().getId());
        paymentHelper = new EvlabexPaymentManager(
                ctx,
                new BigDecimal(insurance.getInsureBookCreate().getPrice()),
                insurance.getInsureBookCreate().currency,
                insurance.getInsureBookCreate().getId(),
                this);
    }

    @SuppressLint("CheckResult")
    public void confirmBooking2() {
        // The presenter is passed twice, as caller and as error view, so a successful confirmation
        // and every failure both come back to this class.
        confirmSubscriber = new ConfirmBookingSubscriber(this, this, InsurancePolicyRequest.class);

        InsurancePolicyRequest bookingRequest = bookingRepository.createPolicyRequest(String.valueOf(insurance.getInsureBookCreate().getId()),
                insurance.getInsureBookCreate().getProvider(),
                requestId);
        // The call runs on the io scheduler and delivers on the Android main thread, so the
        // subscriber can update the view directly.
        bookingRequest.api
                .confirmBooking(bookingRequest.bookingId, bookingRequest.provider, bookingRequest.requestId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(confirmSubscriber);
    }

    @Override
    public void onUnknownError(String message, Class request) {
        view.showErrorCode(1);
    }

    @Override
    public void onBadRequestError(Class request, String message) {
        // Every bad request shows 404, whatever status the server returned.
        view.showErrorCode(404);
    }

    @Override
    public void onServerError(Class request) {
        view.showErrorCode(1);
    }
}
