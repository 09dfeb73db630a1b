/*
 * Wraps a ProfilePresenter as the update callback, so the update runnables can reach its view.
 */
package app.profile.ui;

import app.profile.network.UserUpdaterContract;

public class ProfileUpdateCallbackHolder implements UserUpdaterContract.UpdateCallback {
    public final ProfilePresenter presenter;

    public ProfileUpdateCallbackHolder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
