/*
 * Handles the result of the install or open event request by writing one debug line for success or
 * one for failure; nothing else changes.
 */
package app.work;

import android.util.Log;

import com.belbeto.tracker.workers.EventInstallOpenWork;

import io.reactivex.observers.DisposableObserver;

/**
 * Logs the answer to the install/open event the worker posted.
 */
public class InstallEventObserver extends DisposableObserver<Object> {

    public final EventInstallOpenWork work;

    public InstallEventObserver(EventInstallOpenWork work) {
        this.work = work;
    }

    @Override
    public void onNext(Object result) {
        Log.d("EventInstallOpen", "event sent");
    }

    @Override
    public void onError(Throwable e) {
        // If the exception has no message, the log line ends in "null".
        Log.d("EventInstallOpen", "event not sent: " + e.getMessage());
    }

    /**
     * Nothing is done on completion; success was already logged in onNext.
     */
    @Override
    public void onComplete() {
    }
}
