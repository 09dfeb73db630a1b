package app.data.callback;

/**
 * Result of a request: the response object, or the error message.
 */
public interface ResponseCallback {
    void onSuccess(Object response);

    void onError(Object error);
}
