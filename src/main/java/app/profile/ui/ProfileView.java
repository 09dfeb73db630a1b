package app.profile.ui;

import app.tracker.main.ui.BasePresenter;

/**
 * Presenter side of the profile screen; adds nothing beyond BasePresenter.
 */
public interface ProfileView extends BasePresenter {

}
