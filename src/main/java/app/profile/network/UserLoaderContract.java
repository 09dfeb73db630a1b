package app.profile.network;

import app.core.tasks.Task2;

/**
 * {@link Task2} that loads a user.
 *
 * @see UserLoader
 * @see UserLoadCallback
 * @see UserLoadSuccessRunnable
 * @see UserLoadErrorRunnable
 * @see UserLoadCompleteRunnable
 */
public interface UserLoaderContract extends Task2 {

    /**
     * Receives the result of the call made by {@link UserLoader}.
     */
    interface LoadCallback {}
}
