/*
 * Display callbacks that the splash presenter and its observers call: help images and their
 * loading, the chosen screen, Wi-Fi and Cambium connection results, and failure, error and
 * progress states.
 */
package app.splash;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.WifiConnection;
import com.belbeto.tracker.model.screen.Screen;

public interface SplashView extends MvpPresenter {
    void showWifiConnection(WifiConnection connection);
    void showHelpImages(HelpImages images, boolean retry);
    void showScreen(Screen screen);
    void loadImage(String url);
    void showFailure();
    void showNoConnection();
    void showPostSuccess();
    void hideProgress();
    void showCambiumResult();
    void showMessage(int stringResId);
    void showError(int stringResId);
}
