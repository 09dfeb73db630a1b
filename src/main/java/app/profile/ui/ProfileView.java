/*
 * Presenter type that ProfilePresenter implements; it adds nothing to BasePresenter.
 */
package app.profile.ui;

import app.ui.base.BasePresenter;

public interface ProfileView extends BasePresenter {

}
