/*
 * Runs on the UI thread for a failed user fetch. It hides progress, then shows either the network
 * error or the API error that the presenter parses.
 */
package app.profile.network;

import com.belbeto.tracker.api.utils.Error;

import app.profile.ui.ProfileLoadCallbackHolder;
import app.profile.ui.ProfilePresenter;

public class UserLoadErrorRunnable implements Runnable {

    public final UserLoader loader;

    public final Error error;

    public UserLoadErrorRunnable(UserLoader loader, Error error) {
        this.loader = loader;
        this.error = error;
    }

    @Override
    public void run() {
        // The callback is read when this runs, so it is whatever the loader holds at that moment.
        UserLoaderContract.LoadCallback callback = UserLoader.getCallback(loader);
        Error error = this.error;
        ProfileLoadCallbackHolder holder = (ProfileLoadCallbackHolder) callback;
        holder.presenter.view.hideProgress();
        // A null Error means no body could be read, so the generic network error is shown instead
        // of parsed messages.
        if (error == null) {
            holder.presenter.view.showNetworkError();
        } else {
            ProfilePresenter.showError(holder.presenter, error);
        }
    }

}
