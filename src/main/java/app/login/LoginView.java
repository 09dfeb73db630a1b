/*
 * Presenter contract for the login screen. onCreate must come before any login flow so the event
 * handlers are registered. The location and affiliate setters only affect credentials built after
 * they are called.
 */
package app.login;

import android.content.Intent;

import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.api.callbacks.BelbeToSignInCallback;
import com.belbeto.tracker.api.events.screen.ScreenEvent;
import com.belbeto.tracker.model.Credential;

import e.i.a.login.model.LoginResult;

/**
 * Implemented by LoginPresenter; through BaseErrorView it also receives the request-error callbacks,
 * keyed by request class.
 */
public interface LoginView extends BaseErrorView {
    void onCreate();

    void onDestroy();

    void setLatitude(String lat);

    void setLongitude(String lon);

    void setAffiliateId(String affiliateId);

    void loadHelpImages();

    void validateEmail(String email);

    void validatePassword(String password);

    void signInWithCredential(Credential credential, BelbeToSignInCallback callback);

    void handleDigitsLoginEvent(LoginResult loginResult);

    /**
     * The presenter handles request codes 1 and 1080 itself and returns all others to the view.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onLoginWithTwitterClick();

    void handleScreenEvent(ScreenEvent screenResponse, String apiKey);

}
