package app.profile.network;

import app.tracker.main.tasks.Task;

/**
 * {@link Task} that updates a user.
 *
 * @see UserUpdater
 * @see UserUpdateCallback
 * @see UserUpdateSuccessRunnable
 * @see UserUpdateErrorRunnable
 * @see UserUpdateCompleteRunnable
 */
public interface UserUpdaterContract extends Task{

    /**
     * Receives the result of the call made by {@link UserUpdater}.
     */
    interface UpdateCallback {}
}
