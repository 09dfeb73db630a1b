/*
 * Routes API failures of the car booking confirmation to its view. Each error callback logs the
 * caller class and, when a view is attached, shows either the generic error or, for bad requests,
 * the connection error. The presenter also holds the service, the observer slot, and the timestamp
 * and reference given at construction. It offers hasNoErrorMessage, which
 * CarBookConfirmResultHandler uses to decide whether a response's own message can be shown.
 */
package app.cars.payment;

import android.text.TextUtils;

import app.api.base.ApiObserver;
import app.api.client.AncillaryCarsService;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.car.CarBookConfirmResponse;

import app.util.ActivityUtils;
import app.util.ViewUtils;

public class CarBookConfirmPresenter implements CarBookConfirmListener {
    public final String TAG = CarBookConfirmPresenter.class.getSimpleName();

    public AncillaryCarsService apiRequest;

    public ApiObserver<ResultSet<CarBookConfirmResponse>> apiCallback;
    public long timestamp;
    public String reference;

    /**
     * May be null; every error callback here and the result handler check it before use.
     */
    public CarBookConfirmView view;

    public CarBookConfirmPresenter(CarBookConfirmView view, AncillaryCarsService apiRequest,
                                   long timestamp, String reference) {
        this.view = view;
        this.apiRequest = apiRequest;

        this.timestamp = timestamp;
        this.reference = reference;
    }

    @Override
    public void onUnknownError(String errorMessage, Class apiCaller) {
        ViewUtils.logValue("onUnknownError: error -->", errorMessage, TAG);
        ViewUtils.logClass(apiCaller, ViewUtils.newStringBuilder("onUnknownError: api caller -->"), TAG);

        // A null view means no screen is attached to show the error, so the callback only logs.
        if (ActivityUtils.isNull(view)) {
            return;
        }

        view.showGenericError();
    }

    @Override
    public void onNetworkError(Class apiCaller) {
        ViewUtils.logClass(apiCaller, ViewUtils.newStringBuilder("onNetworkError: api caller -->"), TAG);

        if (ActivityUtils.isNull(view)) {
            return;
        }

        view.showGenericError();
    }

    @Override
    public void onTimeoutError(Class apiCaller) {
        ViewUtils.logClass(apiCaller, ViewUtils.newStringBuilder("onTimeoutError: api caller -->"), TAG);

        if (ActivityUtils.isNull(view)) {
            return;
        }

        view.showGenericError();
    }

    @Override
    public void onBadRequestError(Class apiCaller, String errorMessage) {
        ViewUtils.logClass(apiCaller, ViewUtils.newStringBuilder("onNetworkError: api caller -->"), TAG);

        if (ActivityUtils.isNull(view)) {
            return;
        }

        // Bad requests show the connection error rather than the generic one.
        view.showConnectionError();
    }

    /**
     * Server errors are logged and show the generic error.
     */
    @Override
    public void onServerError(Class apiCaller) {
        ViewUtils.logClass(apiCaller, ViewUtils.newStringBuilder("onNetworkError: api caller -->"), TAG);

        if (ActivityUtils.isNull(view)) {
            return;
        }

        view.showGenericError();
    }

    /**
     * True when the message is null, empty, or the literal text 'null' in single quotes. For
     * example, "'null'" returns true and "Card declined" returns false. The response itself must
     * not be null.
     */
    public final boolean hasNoErrorMessage(CarBookConfirmResponse carBookPayNow) {
        return TextUtils.isEmpty(carBookPayNow.errorMessage) || carBookPayNow.errorMessage.equals("'null'");
    }
}
