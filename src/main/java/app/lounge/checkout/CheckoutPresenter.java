/*
 * Submits lounge booking-create requests and routes their failures to the checkout screen.
 * submitBooking keeps the last request and counts attempts; once the count passes MAX_ATTEMPTS, it
 * shows no results instead of calling the API. The call runs on the RxJava io scheduler and
 * delivers on the Android main thread to a BookCreateSubscriber, which resets attemptCount on
 * success, while CheckoutStepRunnable reads attemptCount and bookCreateRequest to resubmit. As a
 * CheckoutView the presenter also receives the observer's error callbacks: it hides the loading
 * state for network and timeout failures and shows a string resource for the rest.
 */
package app.lounge.checkout;

import android.annotation.SuppressLint;
import android.util.Log;

import app.api.client.LoungesService;
import cyrovia.lounges.LoungeBookCreateRequest;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookCreate;

public class CheckoutPresenter implements CheckoutView {

    /**
     * Attempt limit. The check uses <=, so the API is called while attemptCount is 0 through 3: up
     * to four calls (0→1, 1→2, 2→3, 3→4) before the next one shows no results.
     */
    private static final int MAX_ATTEMPTS = 3;
    public CheckoutCallbacks view;
    public LoungesService requestFactory;

    /**
     * Shared with BookCreateSubscriber and CheckoutStepRunnable; it goes up by one per API call
     * and back to 0 when a booking detail arrives.
     */
    public int attemptCount;
    /**
     * Last submitted request, kept so that CheckoutStepRunnable can send it again unchanged.
     */
    public RequestBookCreate bookCreateRequest;
    public final String locale;
    public String sessionId;

    /**
     * Session id and locale are stored here and passed into every request that submitBooking
     * builds.
     */
    public CheckoutPresenter(CheckoutCallbacks view, Lounge lounge,
                             LoungesService requestFactory,
                             String selectedCountryCode,
                             String contactFirstName,
                             String contactLastName,
                             String contactPhoneNumber,
                             String sessionId,
                             String expDate,
                             String expYear,
                             String locale,
                             String contactEmail) {
        this.view = view;
        this.requestFactory = requestFactory;
        this.sessionId = sessionId;
        this.locale = locale;
    }

    @SuppressLint("CheckResult")
    public void submitBooking(RequestBookCreate request) {
        if (attemptCount <= MAX_ATTEMPTS){
            bookCreateRequest = request;
            // Counted before the call is made, so the retry runnable sees a positive count while
            // the request is in flight.
            attemptCount++;
            // The result goes to BookCreateSubscriber, with this presenter as both owner and
            // BaseErrorView for the error callbacks below.
            LoungeBookCreateRequest bookCreate = requestFactory.createLoungeBooking(request, sessionId, locale);
            bookCreate.api.bookCreate(bookCreate.body, bookCreate.sessionId, bookCreate.locale)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribeWith(new BookCreateSubscriber(this, this, LoungeBookCreateRequest.class));
        } else {
            // Reached once attemptCount is above 3, e.g. after four calls that were not reset by a
            // successful detail.
            view.showNoResults();
        }
    }

    @Override
    public void onNetworkError(Class callerClazz) {
        // The screen may have detached before the error arrives; returning early skips the UI
        // update.
        if (view == null) {
            return;
        }
        // Network and timeout errors only hide the loading indicator: no message is shown and
        // attemptCount is left as it is.
        view.hideLoading();
    }

    @Override
    public void onTimeoutError(Class callerClazz) {
        if (view == null) {
            return;
        }
        view.hideLoading();
    }

    @Override
    public void onUnknownError(String errorMessage, Class callerClazz) {
        Log.e("onUnknownError***","onUnknownError: "+errorMessage);
        view.showError(R.string.fc_api_error);
    }

    @Override
    public void onBadRequestError(Class callerClazz, String errorMessage) {
        if (view == null) {
            return;
        }
        view.showError(R.string.could_not_get_the_checkout_information);
    }

    @Override
    public void onServerError(Class callerClazz) {
        if (view == null) {
            return;
        }
        view.showError(R.string.error_accessing_server);
    }
}
