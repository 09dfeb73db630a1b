package app.splash;

import app.base.mvp.MvpView;

/**
 * What the splash screen holds its presenter as; the screen attaches the presenter as an MvpView.
 */
public interface SplashPresenterContract extends MvpView {
}
