/*
 * Wraps a ProfilePresenter as the load callback, so the load runnables can reach its view.
 */
package app.profile.ui;

import app.profile.network.UserLoaderContract;

public class ProfileLoadCallbackHolder implements UserLoaderContract.LoadCallback {
    public final ProfilePresenter presenter;

    public ProfileLoadCallbackHolder(ProfilePresenter presenter) {
        this.presenter = presenter;
    }
}
