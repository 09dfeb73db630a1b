/*
 * Drives the onboarding screen: the presenter pushes every UI change through OnBoardingView and
 * also acts as the BaseErrorView for its own API calls. It attaches itself to the view in the
 * constructor and listens for ScreenEvent on the event bus only between onStart and onStop. It
 * loads help images through HelpImagesSubscriber and reports version and URL data on request.
 * Splash visibility always comes from splashEnabled, which is read once from SessionManager at
 * construction.
 */
package app.onboarding;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.text.format.Formatter;
import android.util.Log;

import com.facebook.applinks.AppLinkData;
import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.api.events.screen.ScreenEvent;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.onboarding.OnBoardingActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.api.client.WifiAirportClient;
import app.home.HelpImagesCall;
import e.i.a.a.a.screen.ScreenHomeRequest;
import app.session.manager.SessionManager;
import app.util.ActivityUtils;
import io.reactivex.Observable;

public class OnBoardingPresenter implements OnBoardingPresenterApi {

    /**
     * TAG uses the activity's simple name, so the presenter's logs share the activity's tag.
     */
    public static String TAG = OnBoardingActivity.class.getSimpleName();

    public boolean splashEnabled;
    public OnBoardingView view;
    public EventBus eventBus;
    public HomeService apiClient;
    public ApiObserver<HelpImages> helpImagesSubscriber;
    /**
     * Set from isPeruBuild; navigateAfterLaunch uses it to choose the splash over the main screen.
     */
    public boolean openHomeDirectly;

    public OnBoardingPresenter(OnBoardingView view, Context context, EventBus bus,
                               HomeService homeService, WifiAirportClient apiClient,
                               boolean isPeruBuild) {
        this.view = view;
        this.eventBus = bus;
        this.openHomeDirectly = isPeruBuild;
        this.apiClient = homeService;

        // Any pending splash flag is cleared on creation, so a new presenter always starts with
        // none pending.
        if (SessionManager.getInstance().isSplashPending()) {
            SessionManager.getInstance().clearSplashPending();
        }
        // Read only once here, so later SessionManager changes do not reach splashEnabled.
        splashEnabled = SessionManager.getInstance().isSplashEnabled();

        // Attaching comes last so the view receives a presenter whose fields are already set.
        view.attachView(this);
    }

    @Override
    public void onStart() {
        // Register with the eventBus if not registered yet.
        if (eventBus != null) {
            // The isRegistered check lets onStart run more than once without EventBus rejecting a
            // second registration.
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }
        }
    }

    @Override
    public void onStop() {
        // Un-register from the eventBus if registered.
        if (eventBus != null) {
            if (eventBus.isRegistered(this)) {
                eventBus.unregister(this);
            }
        }
    }

    /**
     * ThreadMode.MAIN makes EventBus deliver on the main thread, so the view can be updated
     * directly; events arrive only while the presenter is registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventScreenHomeSelect(ScreenEvent response) {
        Log.d(TAG, "eventScreenHomeSelect");

        view.hideLoading();
        if (response != null) {
            int responseType = response.responseType;

            // Only 200 counts as success; 502, 600 and every other code all lead to the same
            // connection error.
            if (responseType == 502 || responseType == 600) {
                view.showConnectionError();
            } else if (responseType == 200) {
                // The pending splash flag is cleared before the delivered screen is shown.
                SessionManager.getInstance().clearSplashPending();
                // Display home screen.
                Screen screen = response.getmScreen();
                view.showHomeScreen(screen);
            } else {
                view.showConnectionError();
            }
        } else {
            // No event was delivered, so show the splash screen.
            view.setSplashVisible(splashEnabled);
        }
    }

    @Override
    public void loadHelpImages() {
        // Load the help images.
        helpImagesSubscriber = new HelpImagesSubscriber(this, this, HelpImagesCall.class);
        // Each call replaces the subscriber field. Passing this presenter as the error view routes
        // failures back to the error methods below with HelpImagesCall as the request class, which
        // their filters accept.
        HelpImagesCall imagesCall = apiClient.getHomeContent();
        Observable<HelpImages> imagesSingle = imagesCall.execute();
        imagesSingle.subscribeWith(helpImagesSubscriber);
    }

    @Override
    public void checkAppVersion() {
        PackageInfo pInfo = null;
        try {
            Application instance = Application.instance;
            String packageName = instance.getPackageName();
            PackageManager manager = instance.getPackageManager();
            // Flag 0 asks for no extra package data; a NameNotFoundException leaves pInfo null,
            // which leads to the unavailable message.
            pInfo = manager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        if (pInfo != null) {
            int versionCode = pInfo.versionCode;
            String versionName = pInfo.versionName;
            // Display version code + name.
            view.showAppVersion(versionName, versionCode);
        } else {
            // Show the "unavailable" text for the version.
            view.showVersionUnavailable();
        }
    }

    @Override
    public void launchSplash() {
        Log.d(TAG, "setLaunchSplash");
        view.setSplashVisible(splashEnabled);
    }

    @Override
    public void redirectToHomeOrMain() {
        Log.d(TAG, "setRedirectToHomeOrMain");
        String downloading = Application.instance.getString(R.string.downloading_home);
        view.showMessage(downloading);
        view.showHomeRedirect();
    }

    @Override
    public void navigateAfterLaunch() {
        Log.d(TAG, "activityWhereToGo");
        // For example, a presenter built with isPeruBuild true shows or hides the splash according
        // to splashEnabled instead of opening the main screen.
        if (openHomeDirectly) {
            view.setSplashVisible(splashEnabled);
        } else {
            view.openMainScreen();
        }
    }

    @Override
    public String getPeruConnectUrl() {
        String url = "https://www.company.example/peru/connect/";
        // Hides the keyboard as a side effect of building the URL.
        ActivityUtils.hideKeyboard();
        // The device's address on its Wi-Fi network, for the portal's connect page.
        WifiManager wifi = (WifiManager) Application.instance.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // formatIpAddress turns the packed IPv4 int into dotted form; when Wi-Fi reports no
        // address the int is 0 and the result is 0.0.0.0.
        String ip = Formatter.formatIpAddress(wifi.getConnectionInfo().getIpAddress());
        // The address is appended as the ip query parameter without encoding.
        return url + "?ip=" + ip;
    }

    @Override
    public void fetchDeferredLink() {
        // DeferredLinkListener receives the result asynchronously.
        AppLinkData.fetchDeferredAppLinkData(Application.instance, new DeferredLinkListener(this));
    }

    @Override
    public void openWebView(int id) {
        Log.d(TAG, "openWebViewForMexicoOrForPeru");
        // storeCountryCode runs for every id before the branch.
        storeCountryCode(id);
        // Any non-zero id, such as the 16 sent by ScreenSwitchRunnable, goes to
        // openCountryWebView.
        if (id == 0) { // Open the default web view.
            view.openWebViewDefault();
        } else { // Open a specific webview
            view.openCountryWebView(id);
        }
    }

    public void storeCountryCode(int id) {

    }

    @Override
    public String getConnectUrl() {
        return "http://connect.company.example/";
    }

    /**
     * All five error callbacks behave alike: only ScreenHomeRequest and HelpImagesCall failures
     * hide loading and show a connection error, and failures of any other request class are
     * ignored.
     */
    @Override
    public void onTimeoutError(Class request) {
        if (request.equals(ScreenHomeRequest.class) || request.equals(HelpImagesCall.class)) {
            view.hideLoading();
            view.showConnectionError();
        }
    }

    @Override
    public void onUnknownError(String error, Class request) {
        if (request.equals(ScreenHomeRequest.class) || request.equals(HelpImagesCall.class)) {
            view.hideLoading();
            view.showConnectionError();
        }
    }

    @Override
    public void onBadRequestError(Class request, String result) {
        if (request.equals(ScreenHomeRequest.class) || request.equals(HelpImagesCall.class)) {
            view.hideLoading();
            view.showConnectionError();
        }
    }

    @Override
    public void onNetworkError(Class request) {
        if (request.equals(ScreenHomeRequest.class) || request.equals(HelpImagesCall.class)) {
            view.hideLoading();
            view.showConnectionError();
        }
    }

    @Override
    public void onServerError(Class request) {
        if (request.equals(ScreenHomeRequest.class) || request.equals(HelpImagesCall.class)) {
            view.hideLoading();
            view.showConnectionError();
        }
    }

    /**
     * Static accessor that HelpImagesSubscriber uses to reach the view.
     */
    public static OnBoardingView getView(OnBoardingPresenter presenter) {
        return presenter.view;
    }

}
