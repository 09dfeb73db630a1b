/*
 * Maps each kind of API failure to a state on the pre-booking screen. Every handler first calls
 * handleGenericError with the failing type's simple name, which logs and turns loading off. It
 * then picks one state: a message for unknown errors, retry for network errors, empty state for
 * timeouts, hidden loading for bad requests and content for server errors. The view field may be
 * null, so every call on it is guarded.
 */
package app.ui.sura.preBooking.insurance;

import android.util.Log;

import app.util.ViewUtils;

public class PreBookingErrorHandler implements PreBookingErrorCallback {

    public String tag = PreBookingErrorHandler.class.getSimpleName();
    public PreBookingView view;

    public PreBookingErrorHandler(PreBookingView view) {
        this.view = view;
    }

    @Override
    public void onUnknownError(String error, Class tClass) {
        Log.i(tag, "onUnknownError: error--> " + error);

        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showMessage(error);
    }

    @Override
    public void onNetworkError(Class tClass) {
        Log.i(tag, "onNetworkError: ");

        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showRetry();
    }

    @Override
    public void onTimeoutError(Class tClass) {
        Log.i(tag, "onTimeoutError: ");

        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showEmptyState();
    }

    @Override
    public void onBadRequestError(Class tClass, String msg) {
        Log.i(tag, "onBadRequestError: ");

        handleGenericError(tClass.getSimpleName());

        if (view != null) view.hideLoading();
    }

    @Override
    public void onServerError(Class tClass) {
        Log.i(tag, "onServerError: ");

        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showContent();
    }

    /**
     * This is the shared first step of every error path. It logs the caller even when no view is
     * attached.
     */
    public final void handleGenericError(String caller) {
        ViewUtils.logDebug("genericError: caller-->", caller, tag);

        if (view == null) return;

        view.setLoading(false);
    }

}
