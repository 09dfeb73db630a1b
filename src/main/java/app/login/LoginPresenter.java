/*
 * Drives the login screen. It validates input, turns email, Facebook, Twitter and phone (Digits)
 * results into a Credential, passes it to Service.service.signIn, and reacts to the sign-in
 * outcome. Results arrive as EventBus events, so onCreate must register the presenter before any
 * flow starts; onDestroy unregisters it and clears view. The affiliate id and coordinates set
 * beforehand are copied into every credential the event handlers build. A login of the default
 * type ends in loadHelpImages. That call, or a Twitter click, fetches the home screen through a
 * fresh ScreenResultSubscriber, and errors from that request close the screen.
 */
package app.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.api.callbacks.BelbeToSignInCallback;
import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.api.events.screen.ScreenEvent;
import com.belbeto.tracker.api.utils.Event;
import com.belbeto.tracker.model.Credential;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.screen.Screen;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.api.client.ScreenClient;
import app.auth.LoginHelper;
import app.auth.result.CredentialResult;
import app.home.HelpImagesCall;
import app.session.AppState;
import app.session.AppUtils;

import app.util.ViewUtils;
import e.i.a.a.a.screen.ScreenHomeRequest;
import e.i.a.facebook.FacebookProfile;
import e.i.a.login.model.LoginResult;
import app.prefs.PrefsKeys;
import app.main.core.twitter.TwitterCredentialBuilder;
import app.main.core.twitter.event.TwitterEmailRequestEvent;
import app.main.core.twitter.event.TwitterLoginEvent;
import app.main.core.twitter.event.TwitterUserDataEvent;
import app.social.twitter.sdk.core.model.TwitterUserData;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPresenter implements LoginView {
    /**
     * Recreated by initScreenSubscriber before each home-screen fetch. HelpImagesSubscriber and
     * onLoginWithTwitterClick subscribe with it.
     */
    public ApiObserver<ResultSet<Screen>> screenSubscriber;
    /**
     * Set to null in onDestroy. The handlers below dereference it, so they need a live view.
     */
    public LoginScreenView view;
    public HomeService apiClient;

    public Context context;
    public ApiObserver<HelpImages> helpImagesSubscriber;
    /**
     * Copied into credentials only when non-empty. onLoginWithTwitterClick reads the stored
     * affiliate_id preference instead of this field.
     */
    public String affiliateId;
    public final String tag = LoginPresenter.class.getSimpleName();
    /**
     * Latitude and longitude are attached to a credential only when both are non-null; one value
     * alone is ignored.
     */
    public String latitude;
    public String longitude;

    public LoginPresenter(LoginScreenView view, Context context) {
        this.view = view;
        this.context = context;
    }

    @Override
    public void signInWithCredential(Credential credential, BelbeToSignInCallback callback) {

        // Both arguments are required. If either is null, the error is shown and nothing is sent.
        if (credential == null || callback == null) {
            view.showCredentialError(R.string.error_userpassword_credential);
            return;
        }

        // Progress is shown before the request; hideProgress runs later in handleLoginResult or
        // onLoginWithTwitterClick.
        view.showProgress();
        Service.service.signIn(credential, callback);
    }

    @Override
    public void validatePassword(String password) {
        // Reports only failures. An empty value needs input, and a length under 4 is invalid:
        // "abc" (3) fails, while "abcd" passes with no view call.
        if (TextUtils.isEmpty(password)) {
            view.showPasswordError(R.string.error_field_required);
        } else if (password.length() < 4) {
            view.showPasswordError(R.string.error_invalid_password);
        }
    }

    public void signInWithEmail(Credential credential, BelbeToSignInCallback callback) {
        if (credential == null || callback == null) {
            view.showCredentialError(R.string.error_digits_credential);
            return;
        }

        view.showProgress();
        // Unlike signInWithCredential, this pushes the credential's email to the view before
        // signing in.
        view.setEmail(credential.email);
        Service.service.signIn(credential, callback);
    }

    public void signInWithTwitter(Credential credential, BelbeToSignInCallback callback) {
        // Logs each argument, so the log shows which one was null, before showing the Twitter
        // credential error.
        if (credential == null || callback == null) {
            ViewUtils.logObject("finishLoginOnBelbeToThroughTwitter: segunda condicion " +
                    "credential -->", credential, tag);
            ViewUtils.logObject("finishLoginOnBelbeToThroughTwitter: segunda condicion " +
                    "belbeToSignInCallback -->", callback, tag);
            view.showCredentialError(R.string.error_twitter_credential);
            return;
        }
        Log.i(tag, "finishLoginOnBelbeToThroughTwitter: primera condicion ");
        view.showProgress();
        Service.service.signIn(credential, callback);
    }

    @Override
    public void validateEmail(String email) {
        // Emptiness is checked first, so the format check only ever sees non-empty text.
        if (TextUtils.isEmpty(email)) {
            view.showFieldError(R.string.error_field_required);
        } else if (!AppUtils.isValidEmail((CharSequence) email)) {
            view.showFieldError(R.string.error_invalid_email);
        }
    }

    @Override
    public void loadHelpImages() {

        // The presenter acts as both owner and error view. HelpImagesCall is not
        // ScreenHomeRequest, the only class the error callbacks below act on.
        helpImagesSubscriber = new HelpImagesSubscriber(this, this, HelpImagesCall.class);
        apiClient = new HomeService();
        // A new HomeService is created on every call, and the response goes to
        // helpImagesSubscriber.
        apiClient.getHomeContent().execute().subscribeWith(helpImagesSubscriber);

    }

    @Override
    public void setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
    }

    /**
     * No threadMode is given, so EventBus delivers this on the posting thread. A null event, or a
     * null or empty email, shows the invalid-email error and stops.
     */
    @Subscribe
    public void handleAskFacebookEmailEvent(Event.AskFacebookEmail askFacebookEmail) {
        if (askFacebookEmail == null) {
            view.showFieldError(R.string.error_invalid_email);
            return;
        }

        String facebookEmail = askFacebookEmail.object;

        if (facebookEmail == null || facebookEmail.isEmpty()) {
            view.showFieldError(R.string.error_invalid_email);
            return;
        }


        if (AppUtils.isEmailValid(facebookEmail)) {
            // Fills the shared LoginHelper.credential that FacebookLoginListener left without an
            // e-mail and marks it validated.
            LoginHelper.credential.email = facebookEmail;
            LoginHelper.credential.validate = true;

            if (affiliateId != null && !affiliateId.isEmpty()) {
                LoginHelper.credential.setAff_id(affiliateId);
            }

            if (latitude != null && longitude != null) {
                LoginHelper.credential.setLatitude(latitude);
                LoginHelper.credential.setLongitude(longitude);
            }
            Credential credential = LoginHelper.credential;
            // The callback wraps the same shared LoginHelper.credential object that was just
            // updated.
            BelbeToSignInCallback callback = new BelbeToSignInCallback(LoginHelper.credential
                    , Application.instance.getApplicationContext(), view.getApiKey());
            signInWithEmail(credential, callback);


        } else {
            view.showFieldError(R.string.error_invalid_email);

        }
    }

    /**
     * Same shape as handleRequestTwitterEmailEvent, but it checks the address itself with
     * AppUtils.isEmailValid. It also passes true as the builder's third argument and never changes
     * the loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleAskTwitterEmailEvent(Event.AskTwitterEmail askTwitterEmail) {
        if (askTwitterEmail == null) {
            view.showTwitterEmailError();
            return;
        }
        String twitterEmail = askTwitterEmail.object;
        if (twitterEmail == null || twitterEmail.isEmpty()) {
            view.showTwitterEmailError();
            return;
        }

        if (AppUtils.isEmailValid(twitterEmail)) {
            TwitterCredentialBuilder twitterCredentialBuilder =
                    new TwitterCredentialBuilder(Application.instance,
                            twitterEmail,
                            true
                    );

            if (affiliateId != null && !affiliateId.isEmpty()) {
                twitterCredentialBuilder.affiliateId = affiliateId;
            }
            if (latitude != null && longitude != null) {
                twitterCredentialBuilder.latitude = latitude;
                twitterCredentialBuilder.longitude = longitude;
            }

            // build runs after the optional affiliate and location fields are set, so the
            // credential carries them.
            Credential credential = twitterCredentialBuilder.build();

            BelbeToSignInCallback callback = new BelbeToSignInCallback(credential
                    , Application.instance.getApplicationContext(), view.getApiKey());

            ViewUtils.logValue(ViewUtils.newBuilder("handleRequestTwitterEmailEvent: credential aff_id--->"),
                    credential.aff_id, tag);
            Log.i(tag, "handleRequestTwitterEmailEvent: credential email--->" + credential.email);
            signInWithTwitter(credential, callback);


        } else {
            view.showTwitterEmailError();

        }
    }

    /**
     * Error code 0 completes the credential and signs in, and 1 shows the Digits error. Any other
     * code is ignored with no feedback. For code 0, loginResult and its credential must be
     * non-null.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleDigitsLoginEvent(LoginResult loginResult) {
        switch (loginResult.errorCode) {
            case 0:
                Log.i(tag, "handleDigitsLoginEvent:CODE SUCCESS ");
                if (affiliateId != null && !affiliateId.isEmpty()) {
                    ViewUtils.logValue(ViewUtils.newBuilder("handleDigitsLoginEvent: affid -->"), affiliateId, tag);
                    loginResult.credential.setAff_id(affiliateId);
                }

                if (latitude != null && longitude != null) {
                    Log.i(tag, "handleDigitsLoginEvent: lat $$ longi not null");
                    loginResult.credential.setLatitude(latitude);
                    loginResult.credential.setLongitude(longitude);
                }

                Credential credential = loginResult.credential;
                BelbeToSignInCallback belbeToSignInCallback = new BelbeToSignInCallback(credential
                        , Application.instance.getApplicationContext(), view.getApiKey());
                signInWithDigits(credential, belbeToSignInCallback);
                break;
            case 1:
                Log.i(tag, "handleDigitsLoginEvent: ERROR CODE");
                view.showDigitsError();
                break;
        }

    }

    /**
     * Delivered on the posting thread. Code 0 stores the credential in the shared
     * LoginHelper.credential with validate false and signs in at once. Codes 1 to 4 map to
     * cancelled, error, reset, and error plus reset. Other codes do nothing.
     */
    @Subscribe
    public void handleFacebookLoginEvent(CredentialResult result) {
        if (result == null) {
            view.showErrorMessage(Application.instance.getString(R.string.error_fb1));
            return;
        }

        switch (result.code) {
            case 0:
                Credential credential = result.credential;
                if (credential != null) {
                    // handleAskFacebookEmailEvent later fills the email of this same shared object
                    // and sets validate to true.
                    LoginHelper.credential = credential;
                    LoginHelper.credential.validate = false;
                    if (affiliateId != null && !affiliateId.isEmpty()) {
                        LoginHelper.credential.setAff_id(affiliateId);
                    }

                    if (latitude != null && longitude != null) {
                        LoginHelper.credential.setLatitude(latitude);
                        LoginHelper.credential.setLongitude(longitude);
                    }

                    credential = LoginHelper.credential;
                    BelbeToSignInCallback callback = new BelbeToSignInCallback(credential
                            , Application.instance.getApplicationContext(), view.getApiKey());
                    signInWithEmail(credential, callback);


                } else {
                    view.showErrorMessage(Application.instance.getString(R.string.error_fb1));
                }
                break;
            case 2:
                view.showErrorMessage(Application.instance.getString(R.string.error_fb1));
                break;
            case 4:
                view.showErrorMessage(Application.instance.getString(R.string.error_fb1));
                view.resetFacebookLogin();
                break;
            case 1:
                view.showFacebookCancelled();
                break;
            case 3:
                view.resetFacebookLogin();
                break;

        }

    }

    /**
     * Maps the sign-in outcome to the view. Only FCEvent.SUCCESS continues, into handleLoginResult
     * with the event's intent. Response types not listed here are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleFlyerConciergeSignInEvent(Event.BelbeToSignInEvent signInEvent) {

        if (signInEvent == null) {
            view.showLoginFailure();
            return;
        }

        switch (signInEvent.getResponseType()) {
            case Event.BelbeToSignInEvent.LOGIN_FAILED:
                view.showLoginError(R.string.login_failed);
                break;
            case Event.BelbeToSignInEvent.TWITTER_EMAIL_NEEDED_ERROR:
                // This outcome disables the login control instead of showing a message.
                view.setLoginEnabled(Boolean.FALSE);
                break;
            case FCEvent.SUCCESS:
                handleLoginResult(signInEvent.intent);
                break;
            case Event.BelbeToSignInEvent.ACCOUNT_NEED_VALIDATION_ERROR:
                view.showLoginError(R.string.user_not_enabled);
                break;
            case Event.BelbeToSignInEvent.SIGNING_WITH_TWITTER_ERROR:
                view.showErrorWithTag(Application.instance.getString(R.string.twitter_login_failed),
                        PrefsKeys.TWITTER_LOGIN_FAILED_TAG);
                break;
            case Event.BelbeToSignInEvent.SIGNING_WITH_FACEBOOK_ERROR:
                view.showErrorWithTag(Application.instance.getString(R.string.error_fb1),
                        FacebookProfile.FACEBOOK_LOGGED_IN_KEY);
                break;
            case Event.BelbeToSignInEvent.FACEBOOK_EMAIL_NEEDED_ERROR:
                view.showFacebookCancelled();
                break;
            case Event.BelbeToSignInEvent.SIGNING_WITH_DIGITS_ERROR:
                view.showErrorWithTag(Application.instance.getString(R.string.error_login_with_phone_number), "DIGITS_IS_LOGGED_IN");
                break;
            case Event.BelbeToSignInEvent.LOGIN_ERROR:
                view.showLoginError(R.string.login_error);
                break;
            case FCEvent.ERROR_MSG:
                // The server's own message is shown as given.
                view.showServerError(signInEvent.errorMsg);
                break;
        }


    }

    /**
     * Follows the event's valid flag rather than checking the email here. When valid, loading
     * turns on and the sign-in uses false as the builder's third argument; when invalid, loading
     * only turns off.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleRequestTwitterEmailEvent(TwitterEmailRequestEvent emailRequestEvent) {
        if (emailRequestEvent == null) {
            view.showTwitterEmailError();
            return;
        }



        if (emailRequestEvent.valid) {

            view.setLoading(Boolean.TRUE);

            TwitterCredentialBuilder twitterCredentialBuilder =
                    new TwitterCredentialBuilder(Application.instance,
                            emailRequestEvent.email,
                            false
                    );

            if (affiliateId != null && !affiliateId.isEmpty()) {
                twitterCredentialBuilder.affiliateId = affiliateId;
            }

            if (latitude != null && longitude != null) {
                twitterCredentialBuilder.latitude = latitude;
                twitterCredentialBuilder.longitude = longitude;
            }

            Credential credential = twitterCredentialBuilder.build();
            BelbeToSignInCallback belbeToSignInCallback
                    = new BelbeToSignInCallback(credential,
                    Application.instance.getApplicationContext(), view.getApiKey());

            ViewUtils.logValue(ViewUtils.newBuilder("handleRequestTwitterEmailEvent: credential aff_id--->"),
                    credential.aff_id, tag);
            Log.i(tag, "handleRequestTwitterEmailEvent: credential email--->" + credential.email);

            signInWithTwitter(credential, belbeToSignInCallback);
        } else {
            view.setLoading(Boolean.FALSE);
        }
    }

    /**
     * Delivered on the posting thread. Shows the name and email from the event, or the
     * login-failed message when the event or its user data is null.
     */
    @Subscribe
    public void handleRequestTwitterUserDataEvent(TwitterUserDataEvent userDataEvent) {
        if (userDataEvent == null) {
            view.showLoginError(R.string.login_failed);
            return;
        }

        TwitterUserData twitterUserData = userDataEvent.userData;
        if (twitterUserData != null) {
            view.showTwitterUserData(twitterUserData.name, twitterUserData.email);
        } else {
            view.showLoginError(R.string.login_failed);
        }
    }

    /**
     * On success, saves the token and secret from authToken, so authToken must be non-null in that
     * case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleTwitterLoginEvent(TwitterLoginEvent twitterLoginEvent) {
        if (twitterLoginEvent == null) {
            view.showTwitterLoginError();
            return;
        }

        if (twitterLoginEvent.success) {
            view.saveTwitterSession(twitterLoginEvent
                    .authToken.token, twitterLoginEvent
                    .authToken.secret
            );
        } else {
            view.showTwitterLoginError();
        }
    }


    /**
     * All five error callbacks follow one rule: they close the screen only for ScreenHomeRequest
     * failures. Errors tagged with any other class, such as HelpImagesCall, are ignored here.
     */
    @Override
    public void onTimeoutError(Class type) {
        if (type.equals(ScreenHomeRequest.class)) {
            view.closeScreen();
        }
    }

    @Override
    public void onNetworkError(Class type) {
        if (type.equals(ScreenHomeRequest.class)) {
            view.closeScreen();
        }
    }

    @Override
    public void onServerError(Class type) {
        if (type.equals(ScreenHomeRequest.class)) {
            view.closeScreen();
        }
    }

    @Override
    public void onBadRequestError(Class type, String errorMessage) {
        if (type.equals(ScreenHomeRequest.class)) {
            view.closeScreen();
        }
    }

    @Override
    public void onUnknownError(String errorMessage, Class type) {
        if (type.equals(ScreenHomeRequest.class)) {
            view.closeScreen();
        }
    }

    /**
     * Same null checks as the other sign-in methods; handleDigitsLoginEvent is its caller here.
     */
    public void signInWithDigits(Credential credential, BelbeToSignInCallback callback) {
        if (credential == null || callback == null) {
            view.showCredentialError(R.string.error_digits_credential);
            return;
        }

        view.showProgress();
        Service.service.signIn(credential, callback);
    }

    @Override
    public void onCreate() {
        // Registers only once, because EventBus throws if the same subscriber registers twice. A
        // null bus skips registration entirely.
        if (Application.getEventBus() != null && !Application.getEventBus().isRegistered(this)) {
            Application.getEventBus().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // view is cleared only when unregistering, so a presenter that was never registered keeps
        // its view.
        if (Application.getEventBus() != null && Application.getEventBus().isRegistered(this)) {
            Application.getEventBus().unregister(this);
            view = null;
        }
    }

    @Override
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override
    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void onLoginWithTwitterClick() {

        // Needs an active session and a non-empty email from the view. getEmail must not return
        // null, since isEmpty is called on it.
        if (!view.isTwitterSessionActive() || view.getEmail().isEmpty()) {
            Log.i(tag, "onClickLoginWithTwitter:  primera condicion");
            view.showTwitterNotLoggedIn();
        } else {
            // 210: login type of a Twitter login
            if (view.getLoginType() == 210) {
                Log.i(tag, "onClickLoginWithTwitter: segunda condicion -->" + view.getLoginType());
                view.startTwitterLogin();
            } else {
                Log.i(tag, "onClickLoginWithTwitter: tercera condicion");
                // Any login type other than 210 skips the Twitter flow and fetches the home screen
                // directly, the same way HelpImagesSubscriber does for HOME.
                view.hideProgress();
                // This local shadows the affiliateId field; the request uses the stored
                // preference.
                String affiliateId = AppUtils.getPreference(context, "affiliate_id");
                // Must come before the subscribeWith below, which uses the subscriber created
                // here.
                initScreenSubscriber();
                final ScreenHomeRequest screenHomeRequest = ScreenClient.createScreenService();
                screenHomeRequest.screenId = AppUtils.getDeviceId();

                if (affiliateId != null) {
                    screenHomeRequest.version = affiliateId;
                }
                screenHomeRequest.fetchHomeInfo().subscribeWith(screenSubscriber);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 passes a successful result with data to handleLoginResult, closes the screen
        // on cancel, and reports failure otherwise. Request 1080 is the phone login. Every other
        // code goes back to the view.
        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        handleLoginResult(data);
                    } else {
                        view.showLoginFailure();
                    }

                } else if (resultCode == Activity.RESULT_CANCELED) {
                    view.closeScreen();
                } else {
                    view.showLoginFailure();
                }
                break;
            case 1080:
                Log.i(tag, "onActivityResult: REQ_LOGIN_DIGITS");
                Log.i(tag, "setResultDigits: resultCode" + resultCode);
                // The phone comes from AppState's locale field, not from data; data only has to be
                // non-null. An empty value shows the phone error before data is checked.
                String phone = AppState.getInstance().locale;
                Log.e("LoginPresenter", phone);
                Intent intent = new Intent();
                // The view receives this new intent carrying PHONE_NUMBER, not the returned data.
                intent.putExtra("PHONE_NUMBER", phone);
                if (!phone.isEmpty()) {
                    if (data != null) {
                        view.finishWithPhone(intent);
                    } else {
                        view.showLoginFailure();

                    }
                } else {
                    view.showPhoneError();
                }
                break;
            default:
                view.handleActivityResult(requestCode, resultCode, data);
                break;
        }

    }

    public final void initScreenSubscriber() {
        // A new instance is made per fetch, with the presenter as both owner and error view.
        // ScreenHomeRequest.class is the class the error callbacks above match.
        screenSubscriber = new ScreenResultSubscriber(this, this, ScreenHomeRequest.class);
    }

    @Override
    public void handleScreenEvent(ScreenEvent event, String apiKey) {


        if (event == null) {
            view.showGenericError(R.string.error_occurred);
            return;
        }

        // Response types 502 and 600 close the screen. Any other value, for example 200, navigates
        // to the event's screen.
        switch (event.responseType) {
            case 502:
            case 600:
                view.closeScreen();
                break;
            default:
                view.navigateToScreen(event.getmScreen());
                break;
        }

    }

    public void handleLoginResult(final Intent data) {
        if (data == null) {
            view.showLoginFailure();
            return;
        }

        // Any non-empty need_validation extra counts as failure and stops before the data is
        // saved.
        String needValidation = data.getStringExtra("need_validation");

        if (needValidation != null && !needValidation.isEmpty()) {
            view.showLoginFailure();
            return;
        }

        // Saving and hiding progress happen for every login type, before the switch.
        view.saveLoginData(data);

        view.hideProgress();

        // Types 212, 210 and 1080 only record a login source. Only the default branch shows the
        // logged-in screen and calls loadHelpImages; for example, type 212 sets logged_in_facebook
        // and stops.
        switch (view.getLoginType()) {
            case 212:
                view.setLoginSource("logged_in_facebook");
                break;
            case 210:
                view.setLoginSource("LOGGED_IN_TWITTER_EXTRA_VAL");
                break;
            case 1080:
                view.setLoginSource("logged_in_digits");
                break;
            default:
                view.handleLoginIntent(data);
                view.showLoggedInScreen();
                loadHelpImages();
                break;
        }
    }
}
