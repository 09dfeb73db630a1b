/*
 * Maps API failures to states on the search screen. Each handler first calls handleGenericError,
 * which logs the failing type's name and turns loading off. It then shows a message, retry, empty
 * state, hidden loading or content, depending on the error kind. Every view call is guarded
 * against a null view.
 */
package app.ui.sura.search.callbacks;

import android.util.Log;

import app.util.ViewUtils;

public class SearchErrorHandler implements SearchErrorCallback {
    public String tag = SearchErrorHandler.class.getSimpleName();
    public SuraSearchView view;

    public SearchErrorHandler(SuraSearchView view) {
        this.view = view;
    }

    @Override
    public void onUnknownError(String error, Class tClass) {
        // Only this path writes its own info log; the others log only through handleGenericError.
        Log.i(tag, "onUnknownError: error -->" + error);

        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showMessage(error);
    }

    @Override
    public void onNetworkError(Class tClass) {
        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showRetry();
    }

    @Override
    public void onTimeoutError(Class tClass) {
        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showEmptyState();
    }

    @Override
    public void onBadRequestError(Class tClass, String msg) {
        handleGenericError(tClass.getSimpleName());

        if (view != null) view.hideLoading();
    }

    @Override
    public void onServerError(Class tClass) {
        handleGenericError(tClass.getSimpleName());

        if (view != null) view.showContent();
    }

    /**
     * The caller is logged even when no view is attached.
     */
    public final void handleGenericError(String caller) {
        ViewUtils.logDebug("genericError: caller-->", caller, tag);

        if (view == null) return;

        view.setLoading(false);
    }

}
