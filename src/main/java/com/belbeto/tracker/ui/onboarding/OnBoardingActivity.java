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

import b.C.N;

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
import app.ui.base.BaseActivity2;
import app.ui.base.ItemClickListener;
import app.base.mvp.MvpView;
import app.onboarding.ActivityHolderListener;
import app.shared.core.ui.onboarding.CountryCheckTimeoutRunnable;
import app.shared.core.ui.onboarding.MexicoRedirectListener;
import app.onboarding.OnBoardingPresenter;
import app.onboarding.OnBoardingPresenterApi;
import app.onboarding.OnBoardingView;
import app.shared.core.ui.onboarding.PageChangeListener;
import app.onboarding.PageChangeRunnable;
import app.shared.core.ui.onboarding.PeruRedirectListener;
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
import e.d.a.a.a_2;
import e.d.a.a.c_2;
import e.d.a.a.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OnBoardingActivity extends BaseActivity2 implements OnBoardingView, ItemClickListener, d_2 {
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
    public boolean fromNav = Boolean.FALSE;
    public ArrayList<View> views;
    public int retryCount;
    public int mexicoAttempt = 0, peruAttempt = 0;
    public SharedPreferences preferences;
    public Account account;
    public AccountManager accountManager;
    public TrackingUtils splashHelper;

    public boolean mexicoVerified;

    public boolean peruVerified;

    public a_2 referrerClient;

    @SuppressLint("SetJavaScriptEnabled")
    public final WebView configureSplashWebView() {
        WebView wv = findViewById(R.id.splash_web_view);
        WebSettings webSettings = wv.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // setMixedContentMode only exists from API 21, so older devices keep their default
        // mixed-content behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        return wv;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Content view and ButterKnife binding must come before any access to the bound fields
        // below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.onboarding_screen_layout);

        ButterKnife.bind(this);
        preferences = getSharedPreferences("belbeto.tracker", Context.MODE_PRIVATE);
        String paths = preferences.getString("SHARE_PREFERENCE_IMAGE_ONBOARDING", "");
        Log.e(TAG, "images: " + paths);
        // hide UI elements while server verification and request for
        // homescreen/ [loading helpscreen]
        views = new ArrayList<>();
        // Start button and version label stay hidden until showHelpImages makes them visible
        // again.
        views.add(startBtn);
        views.add(versionName);
        for (View view : views) view.setVisibility(View.GONE);

        account = Application.getAccount();
        accountManager = AccountManager.get(this.getApplicationContext());

        splashHelper = new TrackingUtils(this.getApplicationContext());

        // Bind to the Play Store install referrer service
        referrerClient = new c_2(this);
        // Only four outcomes reach F here: 0 when already connected, 3 when connecting or closed,
        // 1 when the bind is refused, 2 when the service is absent or too old.
        c_2 client = (c_2) referrerClient;
        if (client.c()) {
            N.a("InstallReferrerClient", "Service connection is valid. No need to re-initialize.");
            F(0);
        } else {
            int state = client.a;
            // Both states report code 3, which F only logs as an unknown response.
            if (state == 1) {
                N.b("InstallReferrerClient", "Client is already in the process of connecting to the service.");
                F(3);
            } else if (state == 3) {
                N.b("InstallReferrerClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                F(3);
            } else {
                N.a("InstallReferrerClient", "Starting install referrer service setup.");
                client.d = client.new a_2(this, null);
                Intent serviceIntent = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE");
                serviceIntent.setComponent(new ComponentName("com.android.vending",
                        "com.google.android.finsky.externalreferrer.GetInstallReferrerService"));
                // Binds only if the resolved service belongs to com.android.vending; any other
                // package takes the "incompatible" path.
                List<ResolveInfo> services = client.b_4.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo info = services.get(0);
                    ServiceInfo serviceInfo = info.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = info.serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            PackageManager packageManager = client.b_4.getPackageManager();
                            boolean compatible;
                            try {
                                // Play Store builds below versionCode 80837300, or no Play Store
                                // at all, are treated like a missing service and report code 2.
                                compatible = packageManager.getPackageInfo("com.android.vending",
                                        PackageManager.GET_META_DATA).versionCode >= 80837300;
                            } catch (PackageManager.NameNotFoundException e) {
                                compatible = false;
                            }
                            if (compatible) {
                                Intent bindIntent = new Intent(serviceIntent);
                                // On a successful bind F is not called from here.
                                if (client.b_4.bindService(bindIntent, client.d, Context.BIND_AUTO_CREATE)) {
                                    N.a("InstallReferrerClient", "Service was bonded successfully.");
                                } else {
                                    N.b("InstallReferrerClient", "Connection to service is blocked.");
                                    // Every failure path resets client.a to 0 before reporting.
                                    client.a = 0;
                                    F(1);
                                }
                            } else {
                                N.b("InstallReferrerClient",
                                        "Play Store missing or incompatible. Version 8.3.73 or later required.");
                                client.a = 0;
                                F(2);
                            }
                        } else {
                            N.b("InstallReferrerClient",
                                    "Play Store missing or incompatible. Version 8.3.73 or later required.");
                            client.a = 0;
                            F(2);
                        }
                    } else {
                        client.a = 0;
                        N.a("InstallReferrerClient", "Install Referrer service unavailable on device.");
                        F(2);
                    }
                } else {
                    client.a = 0;
                    N.a("InstallReferrerClient", "Install Referrer service unavailable on device.");
                    F(2);
                }
            }
        }

        AppUtils.init();

        // Read before the presenter is built, because the presenter takes fromNav in its
        // constructor.
        fromNav = getIntent().getBooleanExtra("ARG_FROM_NAV", false);

        presenter = new OnBoardingPresenter(
                this,
                this,
                Application.getEventBus(),
                new HomeService(),
                new WifiAirportClient(),
                fromNav);

        // The progress message is shown before navigation starts so it is visible during the first
        // check.
        showMessage(Application.instance.getString(R.string.verifying_internet_connection));
        presenter.navigateAfterLaunch();
    }

    @Override
    public void onPause(){
        super.onPause();
        // The presenter is created in onCreate, so it is set by the time onPause and onResume run.
        presenter.onStop();
    }

    @Override
    public void onResume(){
        super.onResume();
        // Runs on every resume, not just the first launch.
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
        // Locale.US keeps the digits Western whatever the device locale, e.g. name "2.1.0" and
        // code 57 give "<version label> 2.1.0 (57)".
        final String version = String.format(Locale.US, "%s %s (%d)", getString(R.string.version), name, codeVersion);
        versionName.setText(version);
    }

    @Override
    public void setSplashVisible(boolean flag) {
        Log.d(TAG, "onLaunchSplash");
        splashWebView.setVisibility(View.GONE);
        // false shows the help images; true redirects unless opened from navigation, in which case
        // help images are shown as well.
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

        // With no stored account the user goes to login and this screen is finished, so Back does
        // not return here.
        if (account != null) {
            ThreadPools.getInstance().executor.submit(new RequestAuthTokenRunnable(this));
        } else {
            Intent intent = new Intent(getBaseContext(), LoginActivity.class);
            intent.putExtra("ACCOUNT_TYPE", "com.belbeto");
            intent.putExtra("IS_ADDING_ACCOUNT", true);
            startActivity(intent);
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
        // Version label is filled in while the pager is built; it is revealed with the start
        // button at the end.
        presenter.checkAppVersion();
        ImagePagerAdapter adapter = new ImagePagerAdapter(imageOrders, this.getApplicationContext());
        viewPager.setAdapter(adapter);

        viewPager.setPageMargin(0);
        viewPager.setOffscreenPageLimit(1);

        viewPager.addOnPageChangeListener(new PageChangeListener(this));

        ArrayList<DotItem> dotItems = new ArrayList<>();

        // First dot starts selected to match page 0; an empty list gives no dots but still shows
        // the button and label.
        for (int b = 0; b < imageOrders.size(); b++) {
            if (b == 0)
                dotItems.add(new DotItem(true));
            else dotItems.add(new DotItem(false));
        }
        dotsAdapter = new DotsAdapter(dotItems);
        dotsAdapter.callback = this;

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        rvDots.setLayoutManager(layoutManager);
        rvDots.setAdapter(dotsAdapter);
        for (View view : views) view.setVisibility(View.VISIBLE);
        // From navigation the start button closes the screen instead of continuing, so its label
        // changes to match.
        if (fromNav) startBtn.setText(R.string.close);
    }

    @Override
    public void F(int responseCode) {
        // Only 0 reads the referrer; 1, 2 and any other value are only logged.
        if (responseCode == 2) {
            Log.w(TAG, "InstallReferrer not supported");
        } else if (responseCode == 1) {
            Log.w(TAG, "Unable to connect to the service");
        } else if (responseCode == 0) {
            // Connection established.
            try {
                Log.v(TAG, "InstallReferrer conneceted");
                String referrerUrl = referrerClient.b().a.getString("install_referrer");

                Log.e(TAG, "referrer: " + referrerUrl);
                referrerClient.a();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        } else {
            Log.w(TAG, "responseCode not found.");
        }
    }

    @Override
    public void I() {
    }

    @Override
    public void showHomeScreen(Screen mScreen) {

        Log.d(TAG, "goToHomeScreen");
        Log.i("--->", "Obordin.goToHomeScreen: mScrenn -->" + mScreen.template);
        Log.i("--->", "Obordin.goToHomeScreen: mScrenn -->" + mScreen.id);
        ActivityUtils.openScreen(this, mScreen);
    }

    public final void postDelayedSplash(int time) {
        // time is in milliseconds.
        new Handler().postDelayed(new RedirectRunnable(this), time);
    }

    @Override
    public void openDelayedCountryWebViews() {
        Log.d(TAG, "onOpenDelayerWebViewsForMexicoAndPeru");
        // Retry the country check a limited number of times before moving on
        if (retryCount < 5) {
            retryCount++;
            // Flags are cleared on each attempt so a result from an earlier round does not count.
            mexicoVerified = false;
            peruVerified = false;
            presenter.verifyCountry(4);
            // The timeout delay and the value passed to the runnable are both 15000 ms.
            new Handler().postDelayed(new CountryCheckTimeoutRunnable(this, 15000), 15000);
            return;
        }
        presenter.continueLaunch();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void verifyStatusMexico(int status) {
        Log.d(TAG, "verifyStatusMexico");
        // Status 0 or 1 counts as verified; 2 opens the redirect page; any other value does
        // nothing here and leaves the flag false.
        if (status == 0 || status == 1) {
            mexicoVerified = true;
            presenter.continueLaunch();
        } else if (status == 2) {
            showMessage(getString(R.string.connecting_to_internet));
            WebView webView = configureSplashWebView();
            MexicoRedirectListener listener = new MexicoRedirectListener(this);
            String url = presenter.getMexicoUrl();
            webView.setWebViewClient(new RedirectWebViewClient("www.travel-portal.example", webView, listener));
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void verifyStatusPeru(int status) {
        Log.d(TAG, "verifyStatusPeru");
        // Same status rules as verifyStatusMexico, with the Peru URL and listener.
        if (status == 0 || status == 1) {
            peruVerified = true;
            presenter.continueLaunch();
        } else if (status == 2) {
            showMessage(getString(R.string.connecting_to_internet));
            WebView webView = configureSplashWebView();
            PeruRedirectListener listener = new PeruRedirectListener(this);
            String url = presenter.getPeruUrl();
            webView.setWebViewClient(new RedirectWebViewClient("www.travel-portal.example", webView, listener));
            webView.loadUrl(url);
            webView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.button_message)
    public void clickButtonMessage() {
        Log.d(TAG, "clickButtonMessage");
        // Restarts the same launch sequence that onCreate begins.
        presenter.navigateAfterLaunch();
    }

    @OnClick(R.id.start_button)
    public void clickButtonStar() {
        Log.d(TAG, "clickButtonStar");
        // Outside navigation this continues to home or login; from navigation it just closes.
        if (!fromNav) presenter.redirectToHomeOrMain();
        else finish();
    }

    @Override
    public void openCountryWebView(int webReference) {
        Log.d(TAG, "onVerifyOpenWebViewForPeru");
        AsyncTaskInstrumentation.execute(new ActivityCallbacks(webReference, new ActivityHolderListener(this)), new Void[0]);
    }

    @Override
    public void openWebViewDefault() {
    }

    @Override
    public void onRecyclerViewItemClicked(View v, int position) {
        Log.e("recyclerViewItemClicked", "" + position);
        postItemClick(position);
    }

    public final void postItemClick(final int index) {
        // Posted rather than run directly, so the page change happens after the current click
        // handling returns.
        new Handler().post(new PageChangeRunnable(this, index));
    }

    @Override
    public void attachView(MvpView mvpView) {
        // Replaces the presenter created in onCreate with the given view, which must implement
        // OnBoardingPresenterApi or the cast throws.
        presenter = (OnBoardingPresenterApi) mvpView;
    }
}
