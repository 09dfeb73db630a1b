/*
 * Runs on the UI thread after a 502 on the user fetch: it hides progress and shows the network
 * error through the presenter's view.
 */
package app.profile.network;

import app.profile.ui.ProfileLoadCallbackHolder;

public class UserLoadCompleteRunnable implements Runnable {

    public final UserLoader loader;

    public UserLoadCompleteRunnable(UserLoader loader) {
        this.loader = loader;
    }

    @Override
    public void run() {
        // The loader's callback must be a ProfileLoadCallbackHolder, or this cast throws
        // ClassCastException.
        ProfileLoadCallbackHolder holder = (ProfileLoadCallbackHolder) UserLoader.getCallback(loader);
        holder.presenter.view.hideProgress();
        holder.presenter.view.showNetworkError();
    }

}
