package app.onboarding;

import app.base.mvp.BaseErrorView;

/**
 * Because this extends BaseErrorView, the presenter receives API error callbacks itself and can be
 * handed to ApiObserver as the view. onStart and onStop come in pairs, since they register and
 * unregister the event bus.
 */
public interface OnBoardingPresenterApi extends BaseErrorView {

    /**
     * Tell the presenter that we have officially started
     */
    void onStart();

    /**
     * Tell the presenter that we have officially stopped
     */
    void onStop();

    /**
     * Load the HelpImages from the API
     */
    void loadHelpImages();

    /**
     * Ask the presenter to check the app version
     */
    void checkAppVersion();

    /**
     * Ask the presenter to show the splash screen
     */
    void launchSplash();

    /**
     * Tells the presenter to redirect to the home or the main screen
     */
    void redirectToHomeOrMain();

    /**
     * Navigates to the splash or the main screen
     */
    void navigateAfterLaunch();

    /**
     * Produces the URL used to connect in Peru
     *
     * @return The URL
     */
    String getPeruConnectUrl();

    /**
     * Fetches the deferred app link data
     */
    void fetchDeferredLink();

    /**
     * Request the presenter to tell the View to open the correct webview
     * @param clicked The id of the webview to open, 0 for the default one
     */
    void openWebView(int clicked);

    /**
     * Produces the URL used to connect.
     *
     * @return The URL
     */
    String getConnectUrl();

}
