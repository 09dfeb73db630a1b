/*
 * Rx observer for the push-event call that only logs: the response message or the error message,
 * both at error level under PushRepository; completion does nothing.
 */
package app.push;

import android.util.Log;

import com.belbeto.tracker.model.push.ResponsePushEvent;

import io.reactivex.observers.DisposableObserver;

public class PushSubscriber extends DisposableObserver<ResponsePushEvent> {

    public PushSubscriber(PushEventSender origin) {
    }

    @Override
    public void onNext(ResponsePushEvent value) {
        Log.e("PushRepository", value.message);
    }

    @Override
    public void onError(Throwable t) {
        Log.e("PushRepository", String.valueOf(t.getMessage()));
    }

    @Override
    public void onComplete() {}
}
