package app.codec;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Holds its target weakly, so queued messages do not keep it alive.
 */
public abstract class WeakHandler<T> extends Handler {
    public final WeakReference<T> reference;

    /**
     * @param target target object
     */
    public WeakHandler(T target) {
        reference = new WeakReference<T>(target);
    }

    /**
     * Handles new message in {@link WeakHandler}
     *
     * @param target referenced target object
     * @param message incoming
     */
    public abstract void onMessage(T target, Message message);

    @Override
    public final void handleMessage(Message msg) {
        T target = reference.get();
        // Messages arriving after the target is collected are dropped silently.
        if (target != null) {
            onMessage(target, msg);
        }
    }
}
