/*
 * Runs the login screen: email and password sign-in, plus Facebook, Twitter and phone logins
 * started from buttons or from the request_login extra. The activity is the view and router for a
 * LoginPresenter, which validates input, signs in and calls back into the view methods here.
 * onCreate builds the views and LoginHelper's static provider widgets first, then attaches the
 * presenter. attemptLogin builds a Credential from the fields, the stored affiliate id and the
 * last location, which the GoogleApiClient connected in onResume provides. After a login,
 * saveLoginData writes the account, token and user id, and navigateToScreen or openNextScreen
 * decides where to go next. Results of launched activities go through onActivityResult to the
 * presenter; handleActivityResult passes them to the Facebook and Twitter callbacks.
 */
package com.belbeto.tracker.ui.login;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.crashlytics.android.Crashlytics;
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.callbacks.BelbeToSignInCallback;
import com.belbeto.tracker.api.events.screen.ScreenEvent;
import com.belbeto.tracker.model.Credential;
import com.belbeto.tracker.model.User;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.home.dropdown_partner.DropdownAirportActivity;
import com.belbeto.tracker.ui.login.phonenumber.PhoneNumberActivity;
import com.belbeto.tracker.ui.passwordrecovery.PasswordRecovery;
import com.belbeto.tracker.ui.signup.SignUpActivity;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import app.auth.LoginHelper;
import e.i.a.login.model.LoginResult;
import e.i.a.facebook.FacebookProfile;
import e.i.a.facebook.login.FacebookLoginListener;
import com.tracker.app.tasks.ShowLoggedInTask;
import app.prefs.PrefsKeys;
import com.tracker.app.twitter.login.TwitterSessionCallback;
import app.ui.base.BaseActivity;
import app.dialogs.AskFacebookEmailDialog;
import app.login.LoginEditorActionListener;
import app.login.LoginPresenter;
import app.login.LoginScreenView;
import app.login.LoginView;
import app.base.mvp.BaseRouter;
import app.base.mvp.MvpView;
import app.session.AppUtils;
import app.session.TrackingUtils;
import app.session.manager.SessionManager;

import java.util.Arrays;
import java.util.Collections;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One instance gets presenter callbacks, GoogleApiClient connection events and, through
 * onActivityResult, the results of every activity it starts.
 */
public class LoginActivity extends BaseActivity implements BaseRouter, LoginScreenView, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    public static final String TAG = "LoginActivity";
    /**
     * Validation state for one attempt: attemptLogin resets both, and only showFieldError and
     * showPasswordError set them. After validation, hasFieldError tells whether either field
     * failed, and errorView holds the field that reported last.
     */
    public boolean hasFieldError = false;
    public View errorView = null;
    /**
     * Loaded and tinted again on each attemptLogin and shown beside a failing field by the two
     * error methods; it stays null until the first attempt.
     */
    public Drawable errorIcon;
    /**
     * Spinner for this screen, created in initViews, shown by showProgress and dismissed by
     * hideProgress2; LoginHelper keeps a separate dialog of its own.
     */
    public ProgressDialog progressDialog;

    /**
     * Filled by loadAffiliateParams from the SHARE_PREFERENCE_HASOFFERS_ID preference; an empty
     * string there means no affiliate id is passed on.
     */
    public String affiliateId;
    /**
     * Built once in onResume and used only to read the last known location; onStop disconnects it
     * when it is connected.
     */
    public GoogleApiClient googleApiClient;
    public SharedPreferences preferences;
    /**
     * Last location fix read in onConnected. latitude and longitude mean something only while it
     * is non-null, because their default 0.0 is also a valid coordinate.
     */
    public Location lastLocation;
    public double latitude;
    public double longitude;

    /**
     * Set by attachView, which onCreate calls only after initViews has returned.
     */
    public LoginView presenter;
    /**
     * Copied from the FROM_ACTIVITY extra. When true, navigateToScreen returns a result instead of
     * opening a screen, and openNextScreen passes the flag on to DropdownAirportActivity.
     */
    public boolean fromActivity = false;

    /**
     * The login type the caller asked for ("request_login": 210 Twitter, 212 Facebook, 1080
     * phone), the account manager the session is stored in, the type of its auth token and the
     * result bundle handed back to the caller.
     */
    public int loginType;
    public AccountManager accountManager;
    public String authTokenType = "com.belbeto";
    public Bundle loginResult;

    /**
     * ASSOCIATED VIEWS
     */
    @BindView(R.id.email)
    public EditText mEmailEditText;

    @BindView(R.id.password)
    public EditText mPasswordEditText;

    /**
     * Inflates the layout, binds the views and registers for EventBus events, which onDestroy
     * undoes. It then fills the email field and sets up LoginHelper's static Facebook and Twitter
     * widgets. It may also start a provider login at once, based on the request_login extra.
     */
    public void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.activity_login);
        progressDialog = new ProgressDialog(this);
        progressDialog.setCanceledOnTouchOutside(false);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        // Binding has to follow setContentView, because the @BindView fields are looked up in the
        // inflated layout and mEmailEditText is used just below.
        ButterKnife.bind(this);
        Application.getEventBus().register(this);

        preferences = getSharedPreferences("belbeto.tracker", MODE_PRIVATE);
        accountManager = AccountManager.get(getBaseContext());
        // ACCOUNT_NAME fills in the email first. Saved state is applied after it, so after a
        // recreation the text the user typed replaces the account name.
        final String account = getIntent().getStringExtra("ACCOUNT_NAME");
        if (account != null) {
            mEmailEditText.setText(account);
        }
        if (savedInstanceState != null) {
            mEmailEditText.setText(savedInstanceState.getString("EMAIL"));
            mPasswordEditText.setText(savedInstanceState.getString("PASSWORD"));
        }
        mPasswordEditText.setTypeface(Typeface.DEFAULT);
        mPasswordEditText.setTransformationMethod(new PasswordTransformationMethod());

        // The editor action on the password field is handled by a LoginEditorActionListener that
        // holds this activity.
        mPasswordEditText.setOnEditorActionListener(new LoginEditorActionListener(this));

        // LoginHelper keeps the activity, a progress dialog and the provider objects in static
        // fields, so they always point at the LoginActivity that ran initViews last.
        LoginHelper.activity = this;
        LoginHelper.progressDialog = new ProgressDialog(this);
        LoginHelper.progressDialog.setCanceledOnTouchOutside(false);

        LoginHelper.facebookLoginManager = LoginManager.getInstance();
        // One CallbackManager receives all Facebook results; handleActivityResult later passes
        // activity results into it.
        LoginHelper.loginCallback = CallbackManager.Factory.create();

        // LoginHelper.twitterSession gets a Facebook LoginButton asking for email and
        // public_profile. Its results reach a FacebookLoginListener through loginCallback, and
        // onClickLoginWithFacebook starts it with performClick.
        LoginHelper.twitterSession = new LoginButton(LoginHelper.activity);
        LoginHelper.twitterSession.setPermissions(Arrays.asList("email", "public_profile"));
        LoginHelper.twitterSession.registerCallback(LoginHelper.loginCallback, new FacebookLoginListener(getApplicationContext()));


        // activity and progressDialog are assigned again here, so the dialog created on these
        // lines is the one LoginHelper keeps.
        LoginHelper.activity = this;
        LoginHelper.progressDialog = new ProgressDialog(this);
        LoginHelper.progressDialog.setCanceledOnTouchOutside(false);
        // LoginHelper.loginSession is a TwitterLoginButton with a TwitterSessionCallback.
        // showTwitterNotLoggedIn clicks it, and handleActivityResult passes its results on.
        LoginHelper.loginSession = new TwitterLoginButton(LoginHelper.activity);
        LoginHelper.loginSession.setCallback(new TwitterSessionCallback(new TwitterAuthClient()));

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // getInt returns 0 when request_login is missing, which matches none of the three
            // codes, so no provider login starts.
            loginType = extras.getInt("request_login");

            if (loginType == 212) {
                // Logging out first drops any cached Facebook session before publish_actions is
                // requested for this activity.
                LoginHelper.facebookLoginManager.logOut();
                LoginHelper.facebookLoginManager.logInWithPublishPermissions(LoginActivity.this, Collections.singletonList("publish_actions"));
            } else if (loginType == 210) {
                // Passing null is allowed because neither click handler reads its View argument.
                onClickLoginWithTwitter(null);
            } else if (loginType == 1080) {
                onCLickLoginWithDigits(null);
            }
            // Read only when the key is present, so fromActivity otherwise keeps its false
            // default.
            if (extras.containsKey("FROM_ACTIVITY")) {
                fromActivity = extras.getBoolean("FROM_ACTIVITY");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and LoginHelper are set up before the presenter exists. LoginPresenter is given
        // this activity twice, and attachView stores it and calls its onCreate.
        initViews(savedInstanceState);
        attachView(new LoginPresenter(this, this));
    }

    @Override
    public void saveLoginData(Intent intent) {
        // Stores a finished login from the result intent, using its account name and type,
        // USER_PASS, user, credential and authtoken extras.
        Account account = getAccountFromIntent(intent);
        final String accountPassword = intent.getStringExtra("USER_PASS");
        // IS_ADDING_ACCOUNT is read from the intent that started this activity, not from the
        // result, and defaults to false. When true, a new AccountManager account is created;
        // otherwise the existing one is updated.
        if (getIntent().getBooleanExtra("IS_ADDING_ACCOUNT", false)) {
            Log.e("ACCOUNTAUTH", "entro");
            User userData = intent.getParcelableExtra("user");
            Credential userCredential = intent.getParcelableExtra("credential");
            Bundle accountUserData = new Bundle();
            // Account user data holds only strings, so the numeric id is stored as text; for
            // example, 57 becomes "57".
            accountUserData.putString("remoteId", Integer.toString(userData.id));
            accountUserData.putString("hasoffers_aff_id", userData.hasoffers_aff_id);
            // The credential's first_name wins only when userData.firstName is also non-null;
            // otherwise userData.firstName is used, or an empty string. For example, credential
            // "Ana" with user "A." gives "Ana", while a null user first name gives "" whatever the
            // credential holds.
            if (userCredential != null && userData.firstName != null && userCredential.data.has("first_name") && userCredential.data.get("first_name") != null) {
                accountUserData.putString("firstName", userCredential.data.get("first_name").getAsString());
            } else {
                if (userData.firstName != null) {
                    accountUserData.putString("firstName", userData.firstName);
                }else {
                    accountUserData.putString("firstName", "");
                }
            }
            // The last name follows the same order: the credential's last_name, then
            // userData.lastName, then an empty string.
            if (userCredential != null && userData.lastName != null && userCredential.data.has("last_name") && userCredential.data.get("last_name") != null) {
                accountUserData.putString("lastName", userCredential.data.get("last_name").getAsString());
            } else {
                if (userData.lastName != null) {
                    accountUserData.putString("lastName", userData.lastName);
                }else {
                    accountUserData.putString("lastName", "");
                }
            }
            // email and lang are written only when non-null, and affiliate_id only when non-empty,
            // so reading these keys back from the account can return null.
            String email = userData.email;
            if (email != null) {
                accountUserData.putString("email", email);
            }

            String lang = userData.lang;
            if (lang != null) {
                accountUserData.putString("lang", lang);
            }

            if (userData.affiliate_id != null && !userData.affiliate_id.isEmpty()) {
                accountUserData.putString("affiliate_id", userData.affiliate_id);
            }

            // With no credential the login was by email and password, recorded as provider
            // "belbeto".
            if (userCredential != null) {
                // The provider's extra data is kept as the JSON text of credential.data.
                accountUserData.putString("cred_provider", userCredential.provider);
                accountUserData.putString("cred_email", userCredential.email);
                accountUserData.putString("cred_username", userCredential.username);
                accountUserData.putString("cred_uid", userCredential.uid);
                accountUserData.putString("cred_extradata", userCredential.data.toString());
            } else {
                accountUserData.putString("cred_provider", "belbeto");
            }
            Log.e("createAccount", "IF");
            // The user id goes to Application and also to the belbeto.tracker preferences as
            // FC_USER_REMOTE_ID; commit writes it synchronously before the account is created.
            Application.saveUserId(String.valueOf(userData.id));
            this.getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE)
                    .edit()
                    .putString("FC_USER_REMOTE_ID", Integer.toString(userData.id))
                    .commit();

            String authToken = intent.getStringExtra("authtoken");
            String authTokenType = this.authTokenType;
            // addAccountExplicitly has to run before setAuthToken, because the token is stored
            // under authTokenType on an account that must already exist.
            accountManager.addAccountExplicitly(account, accountPassword, accountUserData);
            accountManager.setAuthToken(account, authTokenType, authToken);

            Application.saveApiKey(authToken);

        } else {
            // An existing account's password is replaced only by a real, non-null value; the words
            // twitter, facebook and digits are skipped, so the stored password stays unchanged.
            if (accountPassword != null && !accountPassword.equals("twitter") && !accountPassword.equals("facebook") && !accountPassword.equals("digits")) {
                accountManager.setPassword(account, accountPassword);
            }

            Application.saveApiKey(intent.getStringExtra("authtoken"));
            Log.e("updatePasswordAccount", "setUserId");
            // This branch reads no user object, so the user id comes from AppUtils.getStoredValue.
            Application.saveUserId(AppUtils.getStoredValue(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that may still be showing; the unregister matches the register in
        // initViews, and the presenter is told last.
        hideProgress2();
        Application.getEventBus().unregister(this);
        presenter.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Disconnects the location client while the screen is not visible; a client that is not
        // connected is left alone.
        if (googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Errors are cleared and both field texts saved; initViews puts them back from
        // savedInstanceState on recreation.
        clearFieldErrors();
        outState.putString("EMAIL", mEmailEditText.getText().toString());
        outState.putString("PASSWORD", mPasswordEditText.getText().toString());
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Drops any error shown on the fields after state is restored; onConfigurationChanged
        // below does the same.
        clearFieldErrors();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        clearFieldErrors();
    }

    @Override
    public void attachView(MvpView view) {
        // The cast requires the presenter to implement LoginView; any other MvpView throws
        // ClassCastException here.
        this.presenter = (LoginView) view;
        this.presenter.onCreate();
    }

    @Override
    public void showServerError(String message) {
        // Spinner and keyboard are dismissed first, then the server's own text is shown as a short
        // toast.
        hideProgress2();
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        Toast.makeText(getBaseContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showGenericError(int msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showCredentialError(int msg) {
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        // The snackbar is anchored to the activity_login root view, and the message is a string
        // resource id.
        Snackbar.make(findViewById(R.id.activity_login), getString(msg), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void finishWithPhone(Intent intent) {
        Log.i(TAG, "setFirebaseUserDigitsLoginEvent: ");

        FirebaseUser currenUser = FirebaseAuth.getInstance().getCurrentUser();
        String phone ;
        Credential credential;
        if (intent != null && intent.hasExtra("PHONE_NUMBER") && null != intent.getStringExtra("PHONE_NUMBER") && currenUser!= null) {
            Log.i(TAG, "setFirebaseUserDigitsLoginEvent: primera condicion");
            phone = intent.getStringExtra("PHONE_NUMBER");
            String userId = currenUser.getUid();
            // The token is read synchronously from the task returned by getIdToken(false), which
            // may hand back a cached token.
            String userToken= ( currenUser.getIdToken(false)).getResult().getToken();
            Log.d("FirebaseCredential", "IdpResponse = {response.phoneNumber: "
                    + phone
                    + ", currentUser.id: "
                    + userId
                    + "}");
            JsonObject twitterToken;
            // access_token holds user_id (the Firebase uid), oauth_token (the ID token) and
            // screen_name (the phone). If the token or phone is empty, the credential gets an
            // empty JsonObject instead.
            if(!AppUtils.isNullOrEmpty(userToken) && !AppUtils.isNullOrEmpty(phone)) {
                twitterToken = new JsonObject();
                JsonObject accessToken = new JsonObject();
                try {
                    accessToken.addProperty("user_id", userId);
                    accessToken.addProperty("oauth_token", userToken);
                    accessToken.addProperty("screen_name", phone);
                    twitterToken.add("access_token", accessToken);
                }catch (JsonParseException e){
                    Crashlytics.logException(e);
                    e.printStackTrace();
                }
            }else{
                twitterToken = new JsonObject();
            }
                // Both branches end in presenter.handleDigitsLoginEvent, with either this
                // credential or LoginResult(1).
                credential = new Credential("digits", null,phone,userId,twitterToken,null, false);
                this.presenter.handleDigitsLoginEvent(new LoginResult(credential));

        } else {
            Log.i(TAG, "setFirebaseUserDigitsLoginEvent: segunda condicion current user" + currenUser);
            this.presenter.handleDigitsLoginEvent(new LoginResult(1));
        }
    }

    @Override
    public void showTwitterEmailError() {
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        Toast.makeText(this, R.string.error_invalid_email, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showTwitterLoginError() {
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        Snackbar.make(findViewById(R.id.activity_login), R.string.error_twitter1, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void setLoading(boolean allow) {
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(Application.instance.getApplicationContext());
        if (allow) {
            editor.putBoolean("PREFERENCE_TWITTER_EMAIL_ALLOWED_BY_USER", allow).commit();
        } else {
            editor.putBoolean("PREFERENCE_TWITTER_EMAIL_ALLOWED_BY_USER", allow).commit();
            LoginHelper.showTwitterEmailDialog(allow);
        }

    }

    @Override
    public void showFacebookCancelled() {
        // The dialog is shown through the support fragment manager under the tag "dialog".
        AskFacebookEmailDialog emailDialog = new AskFacebookEmailDialog();
        FragmentManager fragmentManager = getSupportFragmentManager();
        emailDialog.show(fragmentManager, "dialog");
    }

    @Override
    public void showLoginError(int msg) {
        hideProgress2();
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        Toast.makeText(getBaseContext(), getString(msg), Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showHelpImages(HelpImages help) {
        SharedPreferences preferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        SharedPreferences.Editor preferencesEditor = preferences.edit();
        // Only help images whose init equals AIRPORTS_AFFILIATES store their logo; any other kind
        // changes nothing here.
        if (help.init.equals(HelpImages.AIRPORTS_AFFILIATES)) {
            preferencesEditor.putString("SHARE_PREFERENCE_LOGO_AIRPORT_AFFILIATES", help.logo).commit();
        }
    }

    @Override
    public void showLoggedInScreen() {
        // ShowLoggedInTask runs through AsyncTaskInstrumentation.execute with an empty parameter
        // array.
        AsyncTaskInstrumentation.execute(new ShowLoggedInTask(this), new Void[0]);
    }

    @Override
    public void showLoginFailure() {
        Toast.makeText(getBaseContext(), R.string.user_not_enabled,
                Toast.LENGTH_LONG).show();
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        hideProgress2();
    }

    @Override
    public void showPhoneError() {
        Toast.makeText(getBaseContext(), R.string.error_login_with_phone_number,
                Toast.LENGTH_LONG).show();
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        hideProgress2();
    }

    @Override
    public void setLoginSource(String result) {
        // Returns RESULT_OK with the given text under "result" and finishes; startTwitterLogin
        // does the same with a fixed value.
        setResult(Activity.RESULT_OK, (new Intent()).putExtra("result", result));
        this.finish();
    }

    @Override
    public void openNextScreen() {
        Log.e("goPartner", "entro!!");
        // Goes on to DropdownAirportActivity with fromActivity and finishes, so going back does
        // not return to login.
        Intent i = new Intent(LoginActivity.this, DropdownAirportActivity.class);
        i.putExtra("FROM_ACTIVITY", fromActivity);
        startActivity(i);
        finish();
    }

    @Override
    public void showErrorWithTag(String message, String tag) {
        hideProgress2();
        AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(getApplicationContext());
        // The tag is used as a preference key and set to false before the toast is shown.
        editor.putBoolean(tag, false).commit();
        Toast.makeText(getBaseContext(), message,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDigitsError() {
        Snackbar.make(findViewById(R.id.activity_login), R.string.error_login_with_phone_number, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showTwitterNotLoggedIn() {
        // Clicking the TwitterLoginButton created in initViews starts Twitter sign-in; its result
        // comes back through handleActivityResult.
        LoginHelper.loginSession.performClick();
    }

    @Override
    public void showProgress() {
        // Uses the signing_in text; showProgress(String) does nothing while a dialog is already
        // showing.
        showProgress(Application.instance.getString(R.string.signing_in));
    }

    @Override
    public void startTwitterLogin() {
        setResult(Activity.RESULT_OK,
                (new Intent()).putExtra("result", "LOGGED_IN_TWITTER_EXTRA_VAL"));
        this.finish();
    }

    @Override
    public void hideProgress() {
        // The dialog is not touched here. A TrackingUtils is constructed with the application
        // context, then a "login" event is logged to its static tracker and analytics.
        new TrackingUtils(Application.instance.getApplicationContext());
        TrackingUtils.tracker.logEvent("login");
        TrackingUtils.analytics.trackEvent("login");
    }

    @Override
    public void setLoginEnabled(boolean bool) {
        LoginHelper.showTwitterEmailDialog(bool);
    }

    @Override
    public int getLoginType() {
        // 0 when the request_login extra was not given.
        return loginType;
    }

    @Override
    public void setEmail(String email) {
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(Application.instance.getBaseContext());
        editor.putString(FacebookProfile.FACEBOOK_STORED_EMAIL_KEY, email).commit();
    }

    @Override
    public void showTwitterUserData(String screenName, String email) {
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(Application.instance.getApplicationContext());
        editor.putString(PrefsKeys.PREFERENCE_TWITTER_USER_NAME, screenName);
        editor.putString(PrefsKeys.PREFERENCE_TWITTER_EMAIL, email);
        editor.commit();

    }

    @Override
    public String getEmail() {
        // Uses the same AppUtils.getStoredValue call that saveLoginData uses for the user id when
        // it updates an account.
        return AppUtils.getStoredValue(Application.instance.getApplicationContext());
    }

    @Override
    public void resetFacebookLogin() {
        LoginManager.getInstance().logOut();
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(getApplicationContext());
        // Besides the toast, Facebook is marked as logged out in preferences.
        editor.putBoolean(FacebookProfile.FACEBOOK_LOGGED_IN_KEY, false).commit();
    }

    @Override
    public void saveTwitterSession(String token, String secret) {
        // Token, secret and the active flag are written in one commit; isTwitterSessionActive
        // reads that flag and returns false if it was never written.
        SharedPreferences.Editor editor = AppUtils.getPreferencesEditor(Application.instance.getApplicationContext());
        editor.putString(PrefsKeys.PREFERENCE_ACCESS_TOKEN, token);
        editor.putString(PrefsKeys.PREFERENCE_ACCESS_TOKEN_SECRET, secret);
        editor.putBoolean(PrefsKeys.PREFERENCE_TWITTER_SESSION_ACTIVE, true);
        editor.commit();
    }

    @Override
    public boolean isTwitterSessionActive() {
        return AppUtils.getPreferences(Application.instance.getApplicationContext()).getBoolean(PrefsKeys.PREFERENCE_TWITTER_SESSION_ACTIVE, false);
    }

    /**
     * Returns the caller's ACCOUNT_TYPE extra, the same value given to
     * BelbeToSignInCallback in attemptLogin.
     */
    @Override
    public String getApiKey() {
        return getIntent().getStringExtra("ACCOUNT_TYPE");
    }

    public void saveLoginExtras(Bundle extras) {
        // Keeps the extras of the last login intent passed to saveLoggedInData.
        loginResult = extras;
    }

    @Override
    public void handleLoginIntent(Intent intent) {
        saveLoggedInData(intent);
    }

    public void saveLoggedInData(Intent intent) {
        saveLoginExtras(intent.getExtras());
        // Sets RESULT_OK with the whole intent but does not finish; the caller gets it once the
        // activity finishes later.
        setResult(Activity.RESULT_OK, intent);
    }

    public Account getAccountFromIntent(Intent intent) {
        // Account throws IllegalArgumentException for an empty name or type, so the intent must
        // carry both extras.
        String email = intent.getStringExtra(AccountManager.KEY_ACCOUNT_NAME);
        String accountType = intent.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE);
        return new Account(email, accountType);
    }

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        ((CallbackManagerImpl) LoginHelper.loginCallback).onActivityResult(requestCode, resultCode, data);
        LoginHelper.loginSession.onActivityResult(requestCode, resultCode, data);
    }

    public void showProgress(String message) {
        // A second call while the dialog shows keeps the first message; for example, please_wait
        // stays if signing_in is requested meanwhile.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(message);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.e(TAG, "ENTRO!!!");
        super.onActivityResult(requestCode, resultCode, intent);
        // All results, including request codes 1 (sign-up) and 1080 (phone), go to the presenter;
        // handleActivityResult is the view method that passes them to Facebook and Twitter.
        presenter.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void closeScreen() {
        try {
            // Any exception while dismissing is logged and swallowed, so callers such as
            // navigateToScreen still go on.
            if (progressDialog != null) hideProgress2();
        } catch (Exception e) {
            Log.e(TAG, "Error progress");
        }
    }

    /**
     * Started with FROM_ACTIVITY, this returns result code 42 with IS_LOGIN and finishes.
     * Otherwise the screen is passed to ActivityUtils.openScreen, and this method does not finish the
     * activity.
     */
    @Override
    public void navigateToScreen(Screen s) {
        closeScreen();
        if (!fromActivity) {
            Log.i("--->", "Login.goToMainActivity: screen--->" + s.template);
            Log.i("--->", "Login.goToMainActivity: screen--->" + s.id);
            app.util.ActivityUtils.openScreen(this, s);
        } else {
            // IS_LOGIN carries SessionManager's current state, so the caller learns whether
            // someone is logged in now.
            boolean isLogged = SessionManager.getInstance().isLoggedIn();
            Intent intent = new Intent();
            intent.putExtra("IS_LOGIN", isLogged);
            setResult(42, intent);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventScreenHomeSelect(ScreenEvent event) {
        Log.e("***Event", "entro");
        presenter.handleScreenEvent(event, TAG);
    }

    public void hideProgress2() {
        Log.e("Dismiss", "Diasmiss Dialog");
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public static void triggerLogin(LoginActivity activity) {
        // Static entry that runs the same path as the sign-in button for the given activity.
        activity.attemptLogin();
    }

    @OnClick(R.id.email_sign_in_button)
    public void submit() {
        attemptLogin();
    }

    public final void attemptLogin() {
        clearFieldErrors();
        loadAffiliateParams();
        // Reset before validation; only showFieldError and showPasswordError set them again.
        hasFieldError = false;
        errorView = null;
        String email = mEmailEditText.getText().toString();
        String password = mPasswordEditText.getText().toString();
        // Bounds must be set because setCompoundDrawables and setError draw a drawable only inside
        // its bounds. SRC_ATOP tints only the icon's opaque pixels with text_error.
        errorIcon = getResources().getDrawable(R.drawable.ic_error_small);

        if (errorIcon != null) {
            errorIcon.setColorFilter(getResources().getColor(R.color.text_error), PorterDuff.Mode.SRC_ATOP);
            errorIcon.setBounds(0, 0, errorIcon.getIntrinsicWidth(), errorIcon.getIntrinsicHeight());
        }

        // If either check reports an error through the view methods, no credential is built below.
        presenter.validateEmail(email);
        presenter.validatePassword(password);

        if (hasFieldError) {
            // Focus and the soft keyboard go to the field that reported an error last.
            if (errorView != null) errorView.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(errorView, 0);
            }
        } else {
            AppUtils.hideKeyboard(getApplicationContext(), getCurrentFocus());
            Credential credential = new Credential(email, password, true);
            // loadAffiliateParams read this same key into affiliateId at the start, so both aff_id
            // blocks apply the same value.
            String belbetoAffiliateId = preferences.getString("SHARE_PREFERENCE_HASOFFERS_ID", "");



            if (!belbetoAffiliateId.isEmpty()) {
                Log.e(TAG, "AFF_ID");
                credential.setAff_id(belbetoAffiliateId);
            }
            // lastLocation is checked, not latitude, because 0.0 is both the default and a valid
            // coordinate; for example, a fix at 40.4168 is sent as "40.4168".
            if (lastLocation != null) {
                Log.e(TAG, "LATITUDE / LONGITUDE");
                credential.setLatitude(String.valueOf(latitude));
                credential.setLongitude(String.valueOf(longitude));
            }



            if (affiliateId != null && !affiliateId.isEmpty()) {
                credential.setAff_id(affiliateId);
            }
            if (lastLocation != null) {
                final String latitude = String.valueOf(this.latitude);
                final String longitude = String.valueOf(this.longitude);
                if (latitude != null && longitude != null) {
                    credential.setLatitude(latitude);
                    credential.setLongitude(longitude);
                }

            }
            // The callback is given the caller's ACCOUNT_TYPE extra, the same value getApiKey
            // returns.
            presenter.signInWithCredential(credential, new BelbeToSignInCallback(credential, Application.instance.getApplicationContext(), getIntent().getStringExtra("ACCOUNT_TYPE")));
        }

    }

    public final void clearFieldErrors() {
        // Only the error text is removed; the compound icon set by the error methods stays.
        mEmailEditText.setError(null);
        mPasswordEditText.setError(null);
    }

    @Override
    public void showFieldError(int message) {
        // Marks the email field with the icon and message and records it as the field to focus.
        mEmailEditText.setCompoundDrawables(null, null, errorIcon, null);
        mEmailEditText.setError(getString(message), errorIcon);
        errorView = mEmailEditText;
        hasFieldError = true;
    }

    @Override
    public void showPasswordError(int message) {
        // Same as showFieldError, but for the password field.
        mPasswordEditText.setCompoundDrawables(null, null, errorIcon, null);
        mPasswordEditText.setError(getString(message), errorIcon);
        errorView = mPasswordEditText;
        hasFieldError = true;
    }

    public void resetPassword(View view) {
        // Opens PasswordRecovery without waiting for a result.
        startActivity(new Intent(getBaseContext(), PasswordRecovery.class));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeScreen();
        setResult(Activity.RESULT_CANCELED);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The up arrow enabled in initViews works the same as back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        // The client is built once, so later resumes reuse it. enableAutoManage with client id 0
        // ties it to this activity's lifecycle and sends unresolved failures to
        // onConnectionFailed.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .enableAutoManage(this, 0, this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
            googleApiClient.connect();
        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        Log.e(TAG, "onConnected");
        int permissionLocation = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        int permissionLocation2 = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);

        // Both fine and coarse location must be granted (0 is PackageManager.PERMISSION_GRANTED).
        // Otherwise both are requested with request code 112, and no location is read.
        boolean perm = (permissionLocation == 0 && permissionLocation2 == 0);
        if (perm) {
            // lastLocation is assigned only here, so it stays null until a connection happens with
            // both permissions granted; getLastLocation can itself return null.
            lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (lastLocation != null) {
                latitude = lastLocation.getLatitude();
                longitude = lastLocation.getLongitude();
                Log.d(TAG, "userLocation = <lat:" + lastLocation.getLatitude() + ", long:" + lastLocation.getLongitude() + ">");
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 112);
        }
    }

    @Override
    public void onConnectionSuspended(int i) {
        // Only these two causes are logged; any other value passes silently.
        if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST) {
            Log.w(TAG, "Google Api Client: Connection Suspended - CAUSE_NETWORK_LOST");
        } else if (i == GoogleApiClient.ConnectionCallbacks.CAUSE_SERVICE_DISCONNECTED) {
            Log.w(TAG, "Google Api Client: Connection Suspended - CAUSE_SERVICE_DISCONNECTED");
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Log.e(TAG, "Could not connect to Google API Client: Error " + connectionResult.getErrorCode());
    }

    public void onClickLoginWithFacebook(View view) {
        // Affiliate id and location are handed to the presenter before the Facebook session is
        // cleared.
        loadAffiliateParams();
        LoginHelper.reset();
        LoginHelper.facebookLoginManager.logOut();
        LoginHelper.reset();
        // twitterSession holds the Facebook LoginButton from initViews, so this click starts a
        // fresh Facebook login after the logout above.
        LoginHelper.twitterSession.performClick();
    }

    public void onClickLoginWithTwitter(View view) {
        loadAffiliateParams();
        // The presenter decides how the Twitter login goes, after getting the current affiliate id
        // and location.
        presenter.onLoginWithTwitterClick();
    }

    public void onClickContinueWithoutLogin(View view) {
        showProgress(getString(R.string.please_wait));
        // The spinner shows until something dismisses it; the presenter loads the help images,
        // which come back through showHelpImages.
        presenter.loadHelpImages();
    }

    public void onClickCreateBelbeToAccount(View view) {
        Intent signUp = new Intent(getBaseContext(), SignUpActivity.class);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The caller's extras, such as ACCOUNT_TYPE, are passed to sign-up, whose result comes
            // back under request code 1.
            signUp.putExtras(extras);
        }
        startActivityForResult(signUp, 1);
    }

    public void onCLickLoginWithDigits(View view) {
        loadAffiliateParams();
        // Request code 1080 matches the request_login value that starts this path from initViews.
        startActivityForResult(new Intent(this, PhoneNumberActivity.class), 1080);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            SharedPreferences pref = AppUtils.getPreferences(getApplicationContext());
            // Each time the window regains focus, the stored flag, true by default, is passed to
            // showTwitterEmailDialog.
            boolean askEmailForTwitterLoginAllowed = pref.getBoolean("PREFERENCE_TWITTER_EMAIL_ALLOWED_BY_USER", true);
            LoginHelper.showTwitterEmailDialog(askEmailForTwitterLoginAllowed);
        }
    }

    public void loadAffiliateParams() {
        // An empty affiliate id is not passed to the presenter, and location is passed only when a
        // fix exists.
        affiliateId = preferences.getString("SHARE_PREFERENCE_HASOFFERS_ID", "");
        Log.e("initParamsInPresenter", "affid=" + affiliateId);
        if (!affiliateId.isEmpty()) {
            presenter.setAffiliateId(affiliateId);
        }
        if (lastLocation != null) {
            Log.e(TAG, "LATITUDE / LONGITUDE");
            presenter.setLatitude(String.valueOf(latitude));
            presenter.setLongitude(String.valueOf(longitude));
        }
    }


}
