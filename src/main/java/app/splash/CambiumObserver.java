/*
 * Receives the result of the Cambium connection call on the main thread and makes the same splash
 * view call whether the call succeeded or failed, so the splash flow moves on in both cases.
 */
package app.splash;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Observer for the Cambium connection call.
 */
public class CambiumObserver extends DisposableObserver<Response<Void>> {
    public final SplashPresenter presenter;

    public CambiumObserver(SplashPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Response<Void> response) {
        Log.e("SUCCESS", "CAMBIUM");
        presenter.view.showCambiumResult();
    }

    @Override
    public void onError(Throwable throwable) {
        presenter.view.showCambiumResult();
    }

    @Override
    public void onComplete() {

    }
}
