/*
 * Runs on the UI thread with the user returned by an update. It hides progress, then passes the
 * user to showUser, where the load path uses showUpdatedUser instead.
 */
package app.profile.network;

import com.belbeto.tracker.model.User;

import app.profile.ui.ProfileUpdateCallbackHolder;

public class UserUpdateSuccessRunnable implements Runnable {

    public final UserUpdater updater;

    public final User user;

    public UserUpdateSuccessRunnable(UserUpdater updater, User user) {
        this.updater = updater;
        this.user = user;
    }

    @Override
    public void run() {
        // The update callback must be a ProfileUpdateCallbackHolder, or the cast below throws
        // ClassCastException.
        UserUpdaterContract.UpdateCallback callback = UserUpdater.getCallback(updater);
        User user = this.user;
        ProfileUpdateCallbackHolder holder = (ProfileUpdateCallbackHolder) callback;
        holder.presenter.view.hideProgress();
        // A null user shows the empty state; a non-null one goes to showUser.
        if (user == null) {
            holder.presenter.view.showEmptyState();
        } else {
            holder.presenter.view.showUser(user);
        }
    }

}
