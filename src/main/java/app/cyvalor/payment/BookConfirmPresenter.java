/*
 * Holds the data of one lounge booking confirmation and turns API-layer errors into view calls.
 * Network and timeout errors both show the network error, while bad-request, server and unknown
 * errors show the generic error. The view field is also read by BookConfirmCallback when a
 * successful reply arrives, and the tag field is used for its log line.
 */
package app.cyvalor.payment;

import android.util.Log;

import app.api.client.LoungesService;

import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;

import app.util.ViewUtils;

import java.math.BigDecimal;

public class BookConfirmPresenter implements BookConfirmContract {
    /**
     * Log tag shared with BookConfirmCallback.
     */
    public final String tag = BookConfirmPresenter.class.getSimpleName();
    public BookConfirmResultView view;
    public LoungesService caller;
    public final BigDecimal amount;
    public final String currency;
    /**
     * Fixed at construction, while startTime, loungeCode, flightId and request can be changed
     * afterwards.
     */
    public final long requestTime;
    public long startTime;
    public String loungeCode;
    public String flightId;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public RequestBookConfirm request;

    /**
     * flightId comes before loungeCode in the arguments, the reverse of the assignment order
     * below.
     */
    public BookConfirmPresenter(BookConfirmResultView view, LoungesService caller, BigDecimal amount, String currency, long requestTime, long startTime, String flightId, String loungeCode) {
        this.view = view;
        this.caller = caller;
        this.amount = amount;
        this.currency = currency;
        this.requestTime = requestTime;
        this.startTime = startTime;
        this.loungeCode = loungeCode;
        this.flightId = flightId;
    }

    @Override
    public void onUnknownError(String errorMessage, Class caller) {
        Log.i(tag, "onUnknownError: error--->" + errorMessage + " caller -->" + caller);
        this.view.showGenericError();
    }

    @Override
    public void onNetworkError(Class caller) {
        ViewUtils.logWithTag("onNetworkError: caller--> ", caller, tag);
        BookConfirmResultView view = this.view;
        // Errors arriving with no view attached are only logged.
        if (view == null) return;
        view.showNetworkError();
    }

    @Override
    public void onTimeoutError(Class caller) {
        ViewUtils.logWithTag("onTimeoutError: caller--> ", caller, tag);
        BookConfirmResultView view = this.view;
        if (view == null) return;
        view.showNetworkError();
    }

    @Override
    public void onBadRequestError(Class caller, String description) {
        ViewUtils.logWithTag("onBadRequestError: caller--> ", caller, tag);
        BookConfirmResultView view = this.view;
        if (view == null) return;
        view.showGenericError();
    }

    @Override
    public void onServerError(Class caller) {
        // Logs under the same label as onBadRequestError, so server errors appear with that text
        // in the log.
        ViewUtils.logWithTag("onBadRequestError: caller--> ", caller, tag);
        this.view.showGenericError();

    }
}
