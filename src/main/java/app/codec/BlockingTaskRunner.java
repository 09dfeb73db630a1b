/*
 * Runs a CountDownTask, built from this runner and a one-count latch, on AsyncTask's shared thread
 * pool and then blocks the caller on that latch. The runner is also the TaskCallback: it keeps its
 * constructor's request and handler in public fields and builds RequestWrapper callbacks bound to
 * itself.
 */
package app.codec;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A synchronous callback waiter.
 */
public final class BlockingTaskRunner<R> implements TaskCallback<R> {

    public RequestData request;
    public ResultHandler<R> callback;

    public BlockingTaskRunner(RequestData request, ResultHandler<R> callback) {
        this.request = request;
        this.callback = callback;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public final void runBlocking() {
        final CountDownLatch latch = new CountDownLatch(1);
        CountDownTask countDownTask = new CountDownTask(this, latch);
        int sdkVersion = Build.VERSION.SDK_INT;
        AsyncTask.THREAD_POOL_EXECUTOR.execute(countDownTask);
        try {
            // Returns when the latch reaches zero or after three seconds, and the caller gets no
            // sign of which one happened.
            latch.await(3, TimeUnit.SECONDS);
        }
        catch (InterruptedException local) {
            java.lang.String str = BaseHandshake.logTag;
        }
    }

    public final CallbackWrapper newCallbackFor(RequestSpec request) {
        return new RequestWrapper(this, request);
    }
}
