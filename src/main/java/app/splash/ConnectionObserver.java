/*
 * Handles the Meraki connection response for the splash presenter: a non-null response shows the
 * connection details held in the presenter's help images, and only an HTTP error reports no
 * connection.
 */
package app.splash;

import com.belbeto.tracker.model.ResponseMeraki;

import java.io.IOException;
import java.net.SocketTimeoutException;

import io.reactivex.observers.DisposableObserver;

import retrofit2.HttpException;

/**
 * Observer for a Meraki connection response.
 */
public class ConnectionObserver extends DisposableObserver<ResponseMeraki> {
    public final SplashPresenter presenter;

    public ConnectionObserver(SplashPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(ResponseMeraki response) {
        if (response != null) {
            // The connection data is read from the help images that ImagesCallback stored on the
            // presenter, not from the response itself.
            if (SplashPresenter.getImages(presenter).connection != null) {
                presenter.view.showWifiConnection(SplashPresenter.getImages(presenter).connection);
            }
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof HttpException) {
            int code = ((HttpException) throwable).response().code();
            // Every HTTP status code leads to the same no-connection view.
            presenter.view.showNoConnection();
        } else if (throwable instanceof SocketTimeoutException) {
            // Timeouts are ignored.
        } else if (throwable instanceof IOException) { /*NETWORK ERROR*/ }
    }

    @Override
    public void onComplete() {

    }
}
