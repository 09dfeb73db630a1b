/*
 * Drives hotel payment and booking confirmation against a PaymentResultView. The constructor
 * stores the booking details and shows progress. attachView creates the Evlabex payment manager
 * with this object as its listener, so that payment results come back through onResponse and
 * onError. startBooking sends the confirm request through a HotelBookRefSubscriber. That
 * subscriber reports success to the view, and this object also serves as its error view.
 */
package app.hotel.payment.listeners;

import android.content.Context;
import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import de.evlabex.paymentsdk.EvlabexPaymentResponse;
import de.evlabex.paymentsdk.EvlabexResponseError;
import de.evlabex.paymentsdk.EvlabexResponseListener;
import de.evlabex.paymentsdk.api.models.json.helpers.Status;
import de.evlabex.paymentsdk.api.models.json.helpers.TransactionState;

import app.api.base.ApiObserver;
import app.api.client.CyroviaHotelsClient;
import app.payment.evlabex.EvlabexPaymentManager;
import app.session.AppUtils;
import cyrovia.hotels.HotelBookConfirmRequest;

import java.math.BigDecimal;

/**
 * Receives Evlabex payment callbacks and the API error callbacks for the booking confirmation. It
 * also serves as the BaseErrorView for its own booking subscriber.
 */
public class HotelPaymentPresenter implements EvlabexResponseListener, PaymentStatusView {
    /**
     * Created in attachView, because it needs a Context.
     */
    public EvlabexPaymentManager paymentSession;
    public PaymentResultView view;
    /**
     * Replaced on every startBooking call, including the resends after a server error.
     */
    public ApiObserver<ResultSet<HotelBookRefResponse>> bookingSubscriber;
    public BigDecimal amount;
    public String currency;
    /**
     * Goes to the payment manager, while hotelId goes to the confirm request.
     */
    public long bookingId;
    public long hotelId;
    public String paymentType;
    public String token;


    public HotelPaymentPresenter(PaymentResultView view, long bookingId, BigDecimal amount, String currency, long hotelId, String paymentType, String token) {
        this.view = view;
        this.bookingId = bookingId;
        this.amount = amount;
        this.currency = currency;
        this.hotelId = hotelId;
        this.paymentType = paymentType;
        this.token = token;
        // Progress is shown as soon as the presenter exists, before any request is made.
        view.showProgress();
    }

    public void attachView(Context c) {
        // Passing this makes the presenter the manager's response listener.
        paymentSession = new EvlabexPaymentManager(c, this.amount, this.currency, this.bookingId, this);
    }

    @Override
    public void onNetworkError(Class tClazz) {
        // Network and bad-request errors on confirm show the booking-creation error. Server errors
        // on the confirm request hide progress and send the request again at once through startBooking.
        if (tClazz.equals(HotelBookConfirmRequest.class)) {
            view.hideLoading();
            view.showBookingCreateError();
        }
    }

    @Override
    public void onTimeoutError(Class tClazz) {
        // Timeout and unknown errors on confirm show the booking-creation error rather than being
        // resent.
        if (tClazz.equals(HotelBookConfirmRequest.class)) {
            view.hideLoading();
            view.showBookingCreateError();
        }
    }

    @Override
    public void onError(EvlabexResponseError evlabexResponseError) {
        int errorCode = evlabexResponseError.getErrorCode();
        Log.d("HotelPaymentActivity", errorCode + " - " + evlabexResponseError.getErrorMessage());
        // Errors with code -3 are only logged and never reach the view.
        if (errorCode != -3) {
            view.showPaymentError(evlabexResponseError);
        }
    }

    @Override
    public void onResponse(EvlabexPaymentResponse evlabexPaymentResponse) {
        TransactionState transactionState = evlabexPaymentResponse.getTransactionState();
        // Only the first status is used. The shown description has the form "<state value> -
        // <status description>".
        Status status = evlabexPaymentResponse.getStatuses().getStatus()[0];
        String stateDescription = transactionState.getValue() + " - " + status.getDescription();
        Log.d("HotelPaymentActivity", "response received = " + stateDescription);
        view.showTransactionState(transactionState, stateDescription);
    }

    public void startBooking() {
        // A hotelId of -1 or lower, or a null language, currency or payment type, stops the
        // request and shows the missing-details message instead. A hotelId of 0 passes this check.
        if (this.hotelId <= -1 || AppUtils.getLanguage() == null || this.currency == null || this.paymentType == null) {
            view.showMissingDetails();
        } else {
            bookingSubscriber = new HotelBookRefSubscriber(this, this, HotelBookConfirmRequest.class);
            // The language is read again here rather than reused from the check above.
            CyroviaHotelsClient.hotelBookConfirm(this.hotelId, AppUtils.getLanguage(), this.currency, this.paymentType, this.token).confirm().subscribeWith(this.bookingSubscriber);
        }
    }


    @Override
    public void onUnknownError(String errorMessage, Class tClazz) {
        if (tClazz.equals(HotelBookConfirmRequest.class)) {
            view.hideLoading();
            view.showBookingCreateError();
        }
    }

    @Override
    public void onBadRequestError(Class tClazz, String errorMessage) {
        if (tClazz.equals(HotelBookConfirmRequest.class)) {
            view.hideLoading();
            view.showBookingCreateError();
        }
    }

    @Override
    public void onServerError(Class tClazz) {
        if (tClazz.equals(HotelBookConfirmRequest.class)) {
            view.hideLoading();
            this.startBooking();
        }
    }
}
