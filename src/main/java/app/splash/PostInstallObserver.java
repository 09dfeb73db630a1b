/*
 * Observer for the post-install open call whose only effect is a log line on success; errors and
 * completion do nothing, so the screen never learns that a call failed.
 */
package app.splash;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

/**
 * Observer for the post-install open call.
 */
public class PostInstallObserver extends DisposableObserver<Response<Void>> {
    public PostInstallObserver(SplashPresenter presenter) {
        super();
    }

    @Override
    public void onNext(Response<Void> response) {
        Log.e("POST_INSTALL_OPEN", "success");
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {

    }
}
