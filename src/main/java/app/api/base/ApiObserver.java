package app.api.base;

import com.belbeto.tracker.api2.utils.Error;
import com.google.gson.Gson;

import java.io.IOException;
import java.net.SocketTimeoutException;

import app.base.mvp.BaseErrorView;
import io.reactivex.SingleObserver;
import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;
import retrofit2.HttpException;

/**
 * Observer of one API call. The result goes to {@link #onSuccess}; a failure goes to the view's
 * callback that matches it, with the request class so one view can tell its calls apart:
 * 4xx to onBadRequestError (with the server's message), 5xx to onServerError, a timeout to
 * onTimeoutError, any other I/O failure to onNetworkError and the rest to onUnknownError.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> implements SingleObserver<T> {

    public final BaseErrorView view;
    public final Class requestClass;

    public ApiObserver(BaseErrorView view, Class requestClass) {
        this.view = view;
        this.requestClass = requestClass;
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
    }

    /**
     * The result of the call. Subclasses override this or one of the names below, which are the
     * same callback as some of them spell it.
     */
    @Override
    public void onSuccess(T response) {
        onResult(response);
        onResponse(response);
        handleResponse(response);
        onBookingConfirmed(response);
        onNext2(response);
    }

    public void onResult(T response) {
    }

    public void onResponse(T response) {
    }

    public void handleResponse(T response) {
    }

    public void onBookingConfirmed(T response) {
    }

    public void onNext2(T response) {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            int code = ((HttpException) e).code();
            if (code >= 400 && code <= 499) {
                view.onBadRequestError(requestClass, errorMessage((HttpException) e));
            } else if (code >= 500 && code <= 599) {
                view.onServerError(requestClass);
            } else {
                view.onUnknownError(e.getMessage(), requestClass);
            }
        } else if (e instanceof SocketTimeoutException) {
            view.onTimeoutError(requestClass);
        } else if (e instanceof IOException) {
            view.onNetworkError(requestClass);
        } else {
            view.onUnknownError(e.getMessage(), requestClass);
        }
    }

    @Override
    public void onComplete() {
    }

    /**
     * The message of the error body ({"message": ...} or {"error": ...}), else the body as it came,
     * else the HTTP status message.
     */
    public static String errorMessage(HttpException e) {
        String body = null;
        try {
            ResponseBody errorBody = e.response() != null ? e.response().errorBody() : null;
            body = errorBody != null ? errorBody.string() : null;
            Error error = new Gson().fromJson(body, Error.class);
            if (error != null && error.message != null) {
                return error.message;
            }
            if (error != null && error.error != null) {
                return error.error;
            }
        } catch (IOException | RuntimeException ignored) {
            // not a JSON error body: the body itself, or the status message, is the message
        }
        return body != null && !body.isEmpty() ? body : e.message();
    }
}
