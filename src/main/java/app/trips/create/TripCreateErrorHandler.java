/*
 * Turns each kind of failed trip-creation request into a message for the user. Every error
 * callback logs, picks a string resource and hands it to showErrorMessage, which ends the loading
 * state and shows the text on the view. The same instance also holds the view and context that
 * TripCreateSuccessCallback reads. Once that callback clears the view after a successful create,
 * later errors are dropped without showing anything.
 */
package app.trips.create;

import android.content.Context;
import android.util.Log;

import com.belbeto.tracker.R;

public class TripCreateErrorHandler implements TripCreateCallback {

    public String tag = TripCreateErrorHandler.class.getSimpleName();

    public TripCreateView view;
    public Context context;

    public TripCreateErrorHandler(TripCreateView view, Context context) {
        this.view = view;
        this.context = context;
    }

    public static String getTag(TripCreateErrorHandler tripCreateErrorHandler) {
        return tripCreateErrorHandler.tag;
    }

    @Override
    public void onNetworkError(Class task) {
        Log.i(tag, "onNetworkError: ");
        showErrorMessage(context.getResources().getString(R.string.alert_conection));
    }

    @Override
    public void onTimeoutError(Class task) {
        Log.i(tag, "onTimeoutError: ");
        showErrorMessage(context.getResources().getString(R.string.timeout_message));
    }

    @Override
    public void onUnknownError(String error, Class task) {
        Log.d(tag, "onUnknownError: error--->" + error);
        showErrorMessage(context.getResources().getString(R.string.fc_api_error));
    }

    @Override
    public void onBadRequestError(Class task, String errorMessage) {
        Log.i(tag, "onBadRequestError: ");
        // A non-null, non-empty server message is shown as is; otherwise the generic API error
        // string is shown.
        if (null != errorMessage && !errorMessage.isEmpty()) {
            showErrorMessage(errorMessage);
        } else {
            showErrorMessage(context.getResources().getString(R.string.fc_api_error));
        }
    }

    @Override
    public void onServerError(Class task) {
        Log.i(tag, "onServerError: ");
        showErrorMessage(context.getResources().getString(R.string.error_accessing_server));
    }

    public final void showErrorMessage(String message) {
        // The view is null after a successful create, so nothing is shown then.
        if (view == null) {
            return;
        }
        view.setLoading(false);
        view.showError(message);
    }
}
