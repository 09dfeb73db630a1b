package app.onboarding;

import com.belbeto.tracker.model.home.ImageOrder;
import com.belbeto.tracker.model.screen.Screen;

import java.util.ArrayList;

import app.base.mvp.MvpPresenter;

/**
 * The presenter calls attachView on this view inside its own constructor. hideLoading runs on
 * every screen event, on every help-image success and on each handled error, so it must tolerate
 * repeated calls and calls when nothing is loading.
 */
public interface OnBoardingView extends MvpPresenter {

    /**
     * Open the main screen for the application.
     */
    void openMainScreen();

    /**
     * Opens the default web view.
     */
    void openWebViewDefault();

    /**
     * Shows that we are redirecting to the home screen
     */
    void showHomeRedirect();

    /**
     * Display a message which shows the app version.
     *
     * @param name The name of the version
     * @param code The code of the version
     */
    void showAppVersion(String name, int code);

    /**
     * Display the screen provided by the request.
     *
     * @param screen The screen to display
     */
    void showHomeScreen(Screen screen);

    /**
     * Display a message to the user.
     *
     * @param message The message to show.
     */
    void showMessage(String message);

    /**
     * Stop displaying the loading indicator.
     */
    void hideLoading();

    /**
     * Set the visibility of the splash screen.
     *
     * @param visible True if the splash screen should be displayed,
     *                false otherwise.
     */
    void setSplashVisible(boolean visible);

    /**
     * Display help images.
     *
     * @param ads The images to display.
     */
    void showHelpImages(ArrayList<ImageOrder> ads);

    /**
     * Open the webview with the provided id
     *
     * @param code The ID of the webview to open
     */
    void openCountryWebView(int code);

    /**
     * Show a connection error.
     */
    void showConnectionError();

    /**
     * Show the message for version unavailable.
     */
    void showVersionUnavailable();


    /**
     * Retry the country check a few times before the launch goes on.
     */
    void openDelayedCountryWebViews();
}
