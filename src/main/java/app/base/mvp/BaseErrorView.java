package app.base.mvp;

/**
 * Base View contract to have base view structure
 */
public interface BaseErrorView extends MvpView {
    /**
     * Each callback receives the request class, so one view can tell apart failures of different
     * calls.
     */
    void onServerError(Class requestClass);

    void onBadRequestError(Class requestClass, String message);

    void onUnknownError(String message, Class requestClass);

    void onNetworkError(Class requestClass);

    void onTimeoutError(Class requestClass);
}
