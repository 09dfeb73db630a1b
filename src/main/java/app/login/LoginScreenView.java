/*
 * Screen-side contract that LoginPresenter drives. It covers error and progress display,
 * navigation, and storing login state through saveLoginData, saveTwitterSession and
 * setLoginSource.
 */
package app.login;

import android.content.Intent;

import app.base.mvp.MvpPresenter;

import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.screen.Screen;

public interface LoginScreenView extends MvpPresenter {
    void showGenericError(int genericErrorMessage);

    void finishWithPhone(Intent intent);

    void showPhoneError();

    void showLoginError(int loginError);

    void closeScreen();

    void saveLoginData(Intent intent);

    /**
     * LoginPresenter switches on this value: 210, 212 and 1080 in handleLoginResult, and 210 in
     * onLoginWithTwitterClick.
     */
    int getLoginType();

    void showLoginFailure();

    String getEmail();

    String getApiKey();

    void resetFacebookLogin();

    void showErrorMessage(String message);

    void showFacebookCancelled();

    void showTwitterLoginError();

    void startTwitterLogin();

    void setLoginSource(String loginSource);

    /**
     * Receives every activity result whose request code is neither 1 nor 1080.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void showTwitterNotLoggedIn();

    boolean isTwitterSessionActive();

    void showServerError(String errorMsg);


    void setLoginEnabled(boolean loginEnabled);

    void showErrorWithTag(String errorMsg, String tag);

    void saveTwitterSession(String authToken, String secret);

    void showLoggedInScreen();

    /**
     * Reached from ScreenResultSubscriber with the first returned screen, and from
     * handleScreenEvent.
     */
    void navigateToScreen(Screen screen);

    void handleLoginIntent(Intent intent);

    void showHelpImages(HelpImages helpImages);

    void showPasswordError(int passwordError);

    void showFieldError(int emailError);

    void showCredentialError(int credentialError);

    void showDigitsError();

    void setLoading(boolean loading);

    void showTwitterUserData(String name, String email);

    void showTwitterEmailError();

    void setEmail(String email);

    void showProgress();

    void hideProgress();

    /**
     * Called right after showHelpImages when the images' init is AIRPORTS_AFFILIATES.
     */
    void openNextScreen();

}
