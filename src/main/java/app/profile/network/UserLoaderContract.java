package app.profile.network;

import app.tracker.main.tasks.Task;

/**
 * {@link Task} that loads a user.
 *
 * @see UserLoader
 * @see UserLoadCallback
 * @see UserLoadSuccessRunnable
 * @see UserLoadErrorRunnable
 * @see UserLoadCompleteRunnable
 */
public interface UserLoaderContract extends Task {

    /**
     * Receives the result of the call made by {@link UserLoader}.
     */
    interface LoadCallback {}
}
