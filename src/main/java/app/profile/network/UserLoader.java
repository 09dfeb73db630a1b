/*
 * Fetches one user by id. loadUser checks its arguments, stores the id and callback, and runs
 * itself on the scheduler. run starts the Service call with a UserLoadCallback, and the static
 * post methods wrap each outcome in a runnable for the UI handler. The runnables read the callback
 * back through getCallback, so one loader carries the state for one request at a time.
 */
package app.profile.network;

import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.User;

import app.core.tasks.MainThreadHandler;
import app.core.tasks.Scheduler;
import app.core.tasks.ThreadExecutor;

/**
 * Loads a user through {@link Service} on the given {@link Scheduler} and posts
 * the result to the main thread. Implements {@link UserLoaderContract}.
 */
public class UserLoader implements UserLoaderContract {

    public static String TAG = "e";

    /**
     * Set by loadUser before execute and read by run on the worker thread.
     */
    public int userId;

    /**
     * Must be a ProfileLoadCallbackHolder for the result runnables to cast it. A later loadUser
     * call replaces it for any result still to be posted.
     */
    public LoadCallback callback;

    public final Scheduler taskRunner;

    public final MainThreadHandler uiHandler;

    public UserLoader(Scheduler schedThread, MainThreadHandler uiThread) {
        taskRunner = schedThread;
        uiHandler = uiThread;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor used by the result runnables to reach the current callback.
     */
    public static LoadCallback getCallback(UserLoader loader) {
        return loader.callback;
    }

    @Override
    public void run() {
        // Only starts the request; the result comes back through UserLoadCallback rather than as a
        // return value.
        Service.service.getUser(userId, new UserLoadCallback(this));
    }

    public void loadUser(int userId, LoadCallback callback) {
        // Zero is rejected, but negative ids pass through to the service.
        if (userId == 0) {
            throw new IllegalArgumentException("User Id is Zero");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback is null");
        }
        // Both fields are stored before the task is handed to the executor, because run reads
        // userId on the worker thread. The taskRunner must be a ThreadExecutor for the cast on the
        // next line to succeed.
        this.userId = userId;
        this.callback = callback;
        ((ThreadExecutor) taskRunner).execute(this);
    }

    /**
     * Each post method queues its runnable on the main-thread handler, so view calls happen on the
     * UI thread whatever thread the Retrofit callback uses.
     */
    public static void postUser(UserLoader loader, User user) {//post to UI thread
        loader.uiHandler.handler.post(new UserLoadSuccessRunnable(loader, user));
    }

    public static void postComplete(UserLoader loader) {//post to UI thread
        loader.uiHandler.handler.post(new UserLoadCompleteRunnable(loader));
    }

    public static void postError(UserLoader loader, Error error) {//post to UI thread
        loader.uiHandler.handler.post(new UserLoadErrorRunnable(loader, error));
    }

}
