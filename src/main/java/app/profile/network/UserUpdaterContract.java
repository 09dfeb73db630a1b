package app.profile.network;

import app.core.tasks.Interactor;

/**
 * {@link Interactor} that updates a user.
 *
 * @see UserUpdater
 * @see UserUpdateCallback
 * @see UserUpdateSuccessRunnable
 * @see UserUpdateErrorRunnable
 * @see UserUpdateCompleteRunnable
 */
public interface UserUpdaterContract extends Interactor{

    /**
     * Receives the result of the call made by {@link UserUpdater}.
     */
    interface UpdateCallback {}
}
