package app.splash;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer for the post-install open call.
 */
public class PostInstallObserver extends DisposableObserver<Void> {
    /**
     * The presenter argument is not kept. Errors and completion are ignored.
     */
    public PostInstallObserver(SplashPresenter presenter) {
        super();
    }

    @Override
    public void onNext(Void response) {
        Log.e("POST_INSTALL_OPEN", "success");
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {

    }
}
