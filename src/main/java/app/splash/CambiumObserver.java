package app.splash;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the Cambium connection call.
 */
public class CambiumObserver extends DisposableObserver<Void> {
    public final SplashPresenter presenter;

    public CambiumObserver(SplashPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onNext(Void response) {
        Log.e("SUCCESS", "CAMBIUM");
        presenter.view.showCambiumResult();
    }

    @Override
    public void onError(Throwable throwable) {
        // Success and error both call showCambiumResult, so the view cannot tell them apart.
        presenter.view.showCambiumResult();
    }

    @Override
    public void onComplete() {

    }
}
