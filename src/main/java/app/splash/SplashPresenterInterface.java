package app.splash;

import app.base.mvp.BaseView2;

/**
 * Error callbacks come entirely from BaseView2.
 */
public interface SplashPresenterInterface extends BaseView2 {
}
