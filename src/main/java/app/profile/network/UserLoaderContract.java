package app.profile.network;

import app.core.tasks.Interactor;

/**
 * {@link Interactor} that loads a user.
 *
 * @see UserLoader
 * @see UserLoadCallback
 * @see UserLoadSuccessRunnable
 * @see UserLoadErrorRunnable
 * @see UserLoadCompleteRunnable
 */
public interface UserLoaderContract extends Interactor {

    /**
     * Receives the result of the call made by {@link UserLoader}.
     */
    interface LoadCallback {}
}
