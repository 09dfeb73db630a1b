/*
 * Runs on the UI thread after a 502 on the user update: it hides progress and shows the network
 * error through the presenter's view.
 */
package app.profile.network;

import app.profile.ui.ProfileUpdateCallbackHolder;

public class UserUpdateCompleteRunnable implements Runnable {

    public final UserUpdater updater;

    public UserUpdateCompleteRunnable(UserUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void run() {
        // The updater's callback must be a ProfileUpdateCallbackHolder, or this cast fails.
        ProfileUpdateCallbackHolder holder = (ProfileUpdateCallbackHolder) UserUpdater.getCallback(updater);
        holder.presenter.view.hideProgress();
        holder.presenter.view.showNetworkError();
    }

}
