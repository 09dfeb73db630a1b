package app.splash;

import app.mobile.core.ui.mvp.ApiErrorHandler;

/**
 * Error callbacks come entirely from ApiErrorHandler.
 */
public interface SplashPresenterInterface extends ApiErrorHandler {
}
