/*
 * Runs the app's first screen as the view half of a presenter pair. onCreate binds the layout,
 * hides the start button and version label, opens the install-referrer connection and asks
 * OnBoardingPresenter where launch should go. The presenter then calls back into the
 * OnBoardingView methods. These either show a pager of help images with a row of dots, hand off to
 * the home or login flow, or open a web view for the Mexico or Peru status checks. Those checks
 * share the retryCount, attempt and verified fields with helper runnables, and onResume and
 * onPause start and stop the presenter in step with the lifecycle.
 */
package com.belbeto.tracker.ui.onboarding;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.home.ImageOrder;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.login.LoginActivity;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import app.util.ActivityUtils;
import app.api.client.HomeService;
import app.api.client.WifiAirportClient;
import app.ui.base.BaseProgressActivity;
import app.ui.base.ItemClickListener;
import app.base.mvp.MvpView;
import app.onboarding.ActivityHolderListener;
import app.onboarding.ScreenSwitchRunnable;
import app.onboarding.SplashFlagListener;
import app.onboarding.OnBoardingPresenter;
import app.onboarding.OnBoardingPresenterApi;
import app.onboarding.OnBoardingView;
import app.shared.core.ui.onboarding.PageChangeListener;
import app.onboarding.PageChangeRunnable;
import app.onboarding.HomeFlagListener;
import app.onboarding.RedirectRunnable;
import app.onboarding.RequestAuthTokenRunnable;
import ui.onboarding.dots.DotItem;
import ui.onboarding.dots.DotsAdapter;
import ui.onboarding.pager.ActivityCallbacks;
import ui.onboarding.pager.ImagePagerAdapter;
import ui.onboarding.pager.RedirectWebViewClient;
import app.session.AppUtils;
import app.session.TrackingUtils;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;
import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the presenter's view, as the click callback of the dot row and as the listener for the
 * install-referrer connection.
 */
public class OnBoardingActivity extends BaseProgressActivity implements OnBoardingView, ItemClickListener, InstallReferrerStateListener {
    public static final String TAG = OnBoardingActivity.class.getSimpleName();

    // UI references
    @BindView(R.id.layout_message)
    public LinearLayout mSplashViewsContainer;

    @BindView(R.id.start_button)
    public Button startBtn;

    @BindView(R.id.versionName)
    public TextView versionName;

    @BindView(R.id.splash_web_view)
    public WebView splashWebView;

    @BindView(R.id.intro_view_pager)
    public ViewPager viewPager;

    @BindView(R.id.horizontal_dots)
    public RecyclerView rvDots;

    public DotsAdapter dotsAdapter;
    public OnBoardingPresenterApi presenter;
    /**
     * True when started with the ARG_FROM_NAV extra; the help images are then always reshown and
     * the start button closes the screen instead of redirecting.
     */
    public boolean fromNav = Boolean.FALSE;
    /**
     * Views hidden in onCreate and shown together once showHelpImages has built the pager.
     */
    public ArrayList<View> views;
    /**
     * Counts calls to openDelayedCountryWebViews that scheduled a retry; once it reaches five the
     * flow moves on to launchSplash.
     */
    public int retryCount;
    public int mexicoAttempt = 0, peruAttempt = 0;
    public SharedPreferences preferences;
    public Account account;
    public AccountManager accountManager;
    public TrackingUtils splashHelper;

    /**
     * Set by verifyStatusMexico on status 0 or 1, and cleared at the start of each retry.
     */
    public boolean mexicoVerified;

    public boolean peruVerified;

    public InstallReferrerClient referrerClient;

    @SuppressLint("SetJavaScriptEnabled")
    public final WebView configureSplashWebView() {
        WebView wv = findViewById(R.id.splash_web_view);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        return wv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_screen_layout);

        // Binding must follow setContentView and precede the hiding below, because the annotated
        // fields stay null until it runs.
        ButterKnife.bind(this);
        preferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        String paths = preferences.getString("SHARE_PREFERENCE_IMAGE_ONBOARDING", "");
        Log.e(TAG, "images: " + paths);
        // hide UI elements while server verification and request for
        // homescreen/ [loading helpscreen]
        views = new ArrayList<>();
        views.add(startBtn);
        views.add(versionName);
        for (View view : views) view.setVisibility(View.GONE);

        account = Application.getAccount();
        accountManager = AccountManager.get(this.getApplicationContext());

        splashHelper = new TrackingUtils(this.getApplicationContext());

        // Bind to the Play Store install referrer service
        referrerClient = InstallReferrerClient.newBuilder(this).build();
        // The outcome arrives asynchronously in onInstallReferrerSetupFinished.
        referrerClient.startConnection(this);

        AppUtils.init();

        fromNav = getIntent().getBooleanExtra("ARG_FROM_NAV", false);

        // fromNav is read once here and passed in, so the presenter keeps the value the intent had
        // at creation.
        presenter = new OnBoardingPresenter(
                this,
                this,
                Application.getEventBus(),
                new HomeService(),
                new WifiAirportClient(),
                fromNav);

        // The progress message goes up before navigateAfterLaunch, so it covers the presenter's
        // first checks until hideLoading clears it.
        showMessage(Application.instance.getString(R.string.verifying_internet_connection));
        presenter.navigateAfterLaunch();
    }

    @Override
    public void onPause(){
        super.onPause();
        // Paired with onStart in onResume, so the presenter only works while the activity is in
        // the foreground.
        presenter.onStop();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every return to the foreground, not only on first launch.
        presenter.fetchDeferredLink();
        presenter.onStart();
    }

    @Override
    public void showConnectionError() {
        mSplashViewsContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showVersionUnavailable() {
        versionName.setText(getResources().getString(R.string.not_available));
    }

    @Override
    public void showAppVersion(String name, int codeVersion) {
        // Locale.US keeps %d in ASCII digits. For example, name "2.1" and code 45 give the version
        // label followed by "2.1 (45)".
        final String version = String.format(Locale.US, "%s %s (%d)", getString(R.string.version), name, codeVersion);
        versionName.setText(version);
    }

    @Override
    public void setSplashVisible(boolean flag) {
        Log.d(TAG, "onLaunchSplash");
        splashWebView.setVisibility(View.GONE);
        // Three cases: false loads the help images; true with fromNav false redirects; true with
        // fromNav true still loads the help images, so a user who opened this from navigation
        // always sees them.
        if (flag == false)
            presenter.loadHelpImages();
        else if (!fromNav)
            presenter.redirectToHomeOrMain();
        else presenter.loadHelpImages();
    }

    @Override
    public void showHomeRedirect() {
        Log.d(TAG, "onSelectRedirectToHomeOrMain");

        mSplashViewsContainer.setVisibility(View.GONE);
        splashHelper.getAndroidId(this);

        // With a stored account, the auth token is requested off the main thread. Without one, the
        // login screen opens in add-account mode.
        if (account != null) {
            ThreadPools.getInstance().executor.submit(new RequestAuthTokenRunnable(this));
        } else {
            Intent intent = new Intent(getBaseContext(), LoginActivity.class);
            intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
            intent.putExtra("IS_ADDING_ACCOUNT", true);
            startActivity(intent);
            // Finishing keeps Back from returning to this screen after login starts.
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        showProgress(message);
    }

    @Override
    public void hideLoading() {
        hideProgress();
    }

    @Override
    public void showHelpImages(ArrayList<ImageOrder> imageOrders) {
        Log.d(TAG, "onShowBuildLayout");
        splashWebView.setVisibility(View.GONE);
        // Asks the presenter for the app version, which it reports through showAppVersion or
        // showVersionUnavailable.
        presenter.checkAppVersion();
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageOrders, this.getApplicationContext());
        viewPager.setAdapter(adapter);

        viewPager.setPageMargin(0);
        viewPager.setOffscreenPageLimit(1);

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        ArrayList<DotItem> dotItems = new ArrayList<>();

        // Makes one dot per image with only the first marked active, to match page 0. An empty
        // list makes no dots.
        for (int b = 0; b < imageOrders.size(); b++) {
            if (b == 0)
                dotItems.add(new DotItem(true));
            else dotItems.add(new DotItem(false));
        }
        dotsAdapter = new DotsAdapter(dotItems);
        // Dot taps come back through onItemClick.
        dotsAdapter.callback = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvDots.setLayoutManager(layoutManager);
        rvDots.setAdapter(dotsAdapter);
        for (View view : views) view.setVisibility(View.VISIBLE);
        // When opened from navigation the same button reads close, and clickButtonStar then
        // finishes the activity.
        if (fromNav) startBtn.setText(R.string.close);
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        // The install-referrer response codes are 2 for feature not supported, 1 for service
        // unavailable and 0 for OK.
        if (responseCode == 2) {
            Log.w(TAG, "InstallReferrer not supported");
        } else if (responseCode == 1) {
            Log.w(TAG, "Unable to connect to the service");
        } else if (responseCode == 0) {
            // Connection established.
            try {
                Log.v(TAG, "InstallReferrer conneceted");
                String referrerUrl = referrerClient.getInstallReferrer().getInstallReferrer();

                Log.e(TAG, "referrer: " + referrerUrl);
                // The connection is ended only after the referrer has been read successfully.
                referrerClient.endConnection();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "responseCode not found.");
        }
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }

    @Override
    public void showHomeScreen(Screen mScreen) {

        Log.d(TAG, "goToHomeScreen");
        Log.i("--->", "Obordin.goToHomeScreen: mScrenn -->" + mScreen.template);
        Log.i("--->", "Obordin.goToHomeScreen: mScrenn -->" + mScreen.id);
        ActivityUtils.openScreen(this, mScreen);
    }

    public final void postDelayedSplash(int time) {
        // The no-argument Handler uses the calling thread's looper, so this must be called from a
        // thread that has one, such as the main thread.
        new Handler().postDelayed(new RedirectRunnable(this), time);
    }

    @Override
    public void openDelayedCountryWebViews() {
        Log.d(TAG, "onOpenDelayerWebViewsForMexicoAndPeru");
        // Retry the country check a limited number of times before moving on
        if (retryCount < 5) {
            retryCount++;
            mexicoVerified = false;
            peruVerified = false;
            presenter.openWebView(4);
            new Handler().postDelayed(new ScreenSwitchRunnable(this, 15000), 15000);
            return;
        }
        presenter.launchSplash();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void verifyStatusMexico(int status) {
        Log.d(TAG, "verifyStatusMexico");
        // Status 0 or 1 counts as verified and continues the launch. Status 2 opens the connect
        // page in the web view. Any other value changes nothing.
        if (status == 0 || status == 1) {
            mexicoVerified = true;
            presenter.launchSplash();
        } else if (status == 2) {
            showMessage(getString(R.string.connecting_to_internet));
            WebView webView = configureSplashWebView();
            SplashFlagListener listener = new SplashFlagListener(this);
            String url = presenter.getConnectUrl();
            // The redirect client gets a SplashFlagListener here, while the Peru path uses
            // HomeFlagListener, so the two checks resume through different callbacks.
            webView.setWebViewClient(new RedirectWebViewClient("www.travel-portal.example", webView, listener));
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void verifyStatusPeru(int status) {
        Log.d(TAG, "verifyStatusPeru");
        if (status == 0 || status == 1) {
            peruVerified = true;
            presenter.launchSplash();
        } else if (status == 2) {
            showMessage(getString(R.string.connecting_to_internet));
            WebView webView = configureSplashWebView();
            HomeFlagListener listener = new HomeFlagListener(this);
            String url = presenter.getPeruConnectUrl();
            webView.setWebViewClient(new RedirectWebViewClient("www.travel-portal.example", webView, listener));
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_message)
    public void clickButtonMessage() {
        Log.d(TAG, "clickButtonMessage");
        // The message button retries the whole launch decision from the start.
        presenter.navigateAfterLaunch();
    }

    @OnClick(R.id.start_button)
    public void clickButtonStar() {
        Log.d(TAG, "clickButtonStar");
        if (!fromNav) presenter.redirectToHomeOrMain();
        else finish();
    }

    @Override
    public void openCountryWebView(int webReference) {
        Log.d(TAG, "onVerifyOpenWebViewForPeru");
        // Runs ActivityCallbacks as an AsyncTask through the New Relic wrapper, passing
        // webReference and a listener holding this activity.
        AsyncTaskInstrumentation.execute(new ActivityCallbacks(webReference, new ActivityHolderListener(this)), new Void[0]);
    }

    @Override
    public void openWebViewDefault() {
    }

    @Override
    public void onItemClick(View v, int position) {
        Log.e("recyclerViewItemClicked", "" + position);
        postItemClick(position);
    }

    public final void postItemClick(final int index) {
        // Posting defers the page change until the current touch event has finished.
        new Handler().post(new PageChangeRunnable(this, index));
    }

    /**
     * The first start goes on from the launch step: help images, or the home or login redirect.
     */
    @Override
    public void openMainScreen() {
        presenter.launchSplash();
    }

    /**
     * Static accessors that give code holding the activity read and write access to its presenter,
     * dot adapter, attempt counters, verified flags and account.
     */
    public static OnBoardingPresenterApi getPresenter(OnBoardingActivity activity) {
        return activity.presenter;
    }

    public static DotsAdapter getDotsAdapter(OnBoardingActivity activity) {
        return activity.dotsAdapter;
    }

    public static int getMexicoAttempt(OnBoardingActivity activity) {
        return activity.mexicoAttempt;
    }

    public static void setMexicoAttempt(OnBoardingActivity activity, int attempt) {
        activity.mexicoAttempt = attempt;
    }

    public static int getPeruAttempt(OnBoardingActivity activity) {
        return activity.peruAttempt;
    }

    public static void setPeruAttempt(OnBoardingActivity activity, int attempt) {
        activity.peruAttempt = attempt;
    }

    public static boolean isMexicoVerified(OnBoardingActivity activity) {
        return activity.mexicoVerified;
    }

    public static void setMexicoVerified(OnBoardingActivity activity, boolean verified) {
        activity.mexicoVerified = verified;
    }

    public static boolean isPeruVerified(OnBoardingActivity activity) {
        return activity.peruVerified;
    }

    public static void setPeruVerified(OnBoardingActivity activity, boolean verified) {
        activity.peruVerified = verified;
    }

    public static Account getAccount(OnBoardingActivity activity) {
        return activity.account;
    }

    public static AccountManager getAccountManager(OnBoardingActivity activity) {
        return activity.accountManager;
    }

    public static void delayRedirect(OnBoardingActivity activity, int time) {
        activity.postDelayedSplash(time);
    }

    @Override
    public void attachView(MvpView mvpView) {
        // Replaces the presenter with the passed view cast to OnBoardingPresenterApi. Anything
        // else throws ClassCastException.
        presenter = (OnBoardingPresenterApi) mvpView;
    }
}
