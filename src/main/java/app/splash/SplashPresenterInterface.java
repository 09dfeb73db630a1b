package app.splash;

import app.base.mvp.BaseErrorView;

/**
 * Error callbacks come entirely from BaseErrorView.
 */
public interface SplashPresenterInterface extends BaseErrorView {
}
