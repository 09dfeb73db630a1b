/*
 * Runs on the UI thread with the fetched user. It hides progress, then shows the empty state for a
 * null user or passes the user to showUpdatedUser.
 */
package app.profile.network;

import com.belbeto.tracker.model.User;

import app.profile.ui.ProfileLoadCallbackHolder;

public class UserLoadSuccessRunnable implements Runnable {

    public final UserLoader loader;

    public final User user;

    public UserLoadSuccessRunnable(UserLoader loader, User user) {
        this.loader = loader;
        this.user = user;
    }

    @Override
    public void run() {
        UserLoaderContract.LoadCallback callback = UserLoader.getCallback(loader);
        User user = this.user;
        ProfileLoadCallbackHolder holder = (ProfileLoadCallbackHolder) callback;
        holder.presenter.view.hideProgress();
        // A successful call with no body gives a null user, which is shown as the empty state
        // rather than being passed on.
        if (user == null) {
            holder.presenter.view.showEmptyState();
        } else {
            holder.presenter.view.showUpdatedUser(user);
        }
    }

}
