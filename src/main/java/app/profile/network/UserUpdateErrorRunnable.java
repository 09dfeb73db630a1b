/*
 * Runs on the UI thread for a failed user update. It hides progress, then shows the network error
 * if no Error body was read; otherwise it logs the Error's fields and lets the presenter show the
 * parsed message.
 */
package app.profile.network;

import com.belbeto.tracker.api.utils.Error;

import app.profile.ui.ProfilePresenter;
import app.profile.ui.ProfileUpdateCallbackHolder;

import app.util.ViewUtils;

public class UserUpdateErrorRunnable implements Runnable {

    public final UserUpdater updater;

    public final Error error;

    public UserUpdateErrorRunnable(UserUpdater updater, Error error) {
        this.updater = updater;
        this.error = error;
    }

    @Override
    public void run() {
        // The callback is read when this runs, not when the runnable was posted.
        UserUpdaterContract.UpdateCallback callback = UserUpdater.getCallback(updater);
        Error error = this.error;
        ProfileUpdateCallbackHolder holder = (ProfileUpdateCallbackHolder) callback;
        holder.presenter.view.hideProgress();
        if (error == null) {
            holder.presenter.view.showNetworkError();
        } else {
            // Logs the Error's error and message fields before they are parsed, so the raw body is
            // visible in the log even if parsing fails.
            ViewUtils.appendAndLog(new StringBuilder().append("aqui-> error: ").append(error.error).append(" message: "), error.message,
                    "entro");
            ProfilePresenter.showError(holder.presenter, error);
        }
    }

}
