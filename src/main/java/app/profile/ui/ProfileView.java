package app.profile.ui;

import app.ui.base.BasePresenter2;

/**
 * Presenter side of the profile screen; adds nothing beyond BasePresenter2.
 */
public interface ProfileView extends BasePresenter2 {

}
