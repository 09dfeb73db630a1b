/*
 * Sends a changed user to the service. updateUser checks its arguments, stores the user and
 * callback, and runs itself on the scheduler. run calls updateUser on the service with a
 * UserUpdateCallback, and the static post methods queue the outcome runnables on the main-thread
 * handler. The runnables read the callback back through getCallback, so the fields hold the state
 * of one request at a time.
 */
package app.profile.network;

import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.definitions.IApiService;
import com.belbeto.tracker.api.utils.Error;
import com.belbeto.tracker.model.User;

import app.core.tasks.MainThreadHandler;
import app.core.tasks.Scheduler;
import app.core.tasks.ThreadExecutor;

/**
 * Updates a user through {@link Service} on the given {@link Scheduler} and posts
 * the result to the main thread. Implements {@link UserUpdaterContract}.
 */
public class UserUpdater implements UserUpdaterContract{

    public static String TAG = "k";

    /**
     * Set by updateUser before execute; run reads both its id and the whole object on the worker
     * thread.
     */
    public User user;

    /**
     * Must be a ProfileUpdateCallbackHolder for the update runnables to cast it.
     */
    public UpdateCallback callback;

    public final Scheduler taskRunner;

    public final MainThreadHandler uiHandler;

    public UserUpdater(Scheduler schedThread, MainThreadHandler uiThread) {
        taskRunner = schedThread;
        uiHandler = uiThread;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Static accessor the update runnables use to reach the presenter through the current
     * callback.
     */
    public static UpdateCallback getCallback(UserUpdater updater) {
        return updater.callback;
    }

    @Override
    public void run() {
        IApiService service = Service.service;
        // The user's own id selects the record, so the id and body always come from the same
        // object.
        service.updateUser(user.id, user, new UserUpdateCallback(this));
    }

    public void updateUser(User user, UpdateCallback callback) {
        // Only null is rejected here; the user's id is not checked, unlike the zero check in
        // UserLoader.
        if (user == null) {
            throw new IllegalArgumentException("User is null");
        }
        if (callback == null) {
            throw new IllegalArgumentException("Callback is null");
        }
        // The fields are set before execution because run reads them on another thread. The
        // taskRunner must be a ThreadExecutor for the following cast.
        this.user = user;
        this.callback = callback;
        ((ThreadExecutor) taskRunner).execute(this);
    }

    /**
     * Success, complete and error each queue one runnable on the UI handler, so the view is only
     * touched on the main thread.
     */
    public static void postUser(UserUpdater updater, User user) {//post to UI thread
        updater.uiHandler.handler.post(new UserUpdateSuccessRunnable(updater, user));
    }

    public static void postComplete(UserUpdater updater) {//post to UI thread
        updater.uiHandler.handler.post(new UserUpdateCompleteRunnable(updater));
    }

    public static void postError(UserUpdater updater, Error error) {//post to UI thread
        updater.uiHandler.handler.post(new UserUpdateErrorRunnable(updater, error));
    }
}
