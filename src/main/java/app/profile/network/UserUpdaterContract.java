package app.profile.network;

import app.core.tasks.Task2;

/**
 * {@link Task2} that updates a user.
 *
 * @see UserUpdater
 * @see UserUpdateCallback
 * @see UserUpdateSuccessRunnable
 * @see UserUpdateErrorRunnable
 * @see UserUpdateCompleteRunnable
 */
public interface UserUpdaterContract extends Task2{

    /**
     * Receives the result of the call made by {@link UserUpdater}.
     */
    interface UpdateCallback {}
}
