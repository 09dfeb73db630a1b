/*
 * Drives the splash screen's network work and reports to SplashView: fetchHelpImages and
 * fetchScreen start API calls whose results arrive in ImagesCallback and ScreenCallback. The error
 * callbacks it implements turn network, timeout and server errors into view messages. Shared
 * public state ties the other splash classes to it: ConnectionObserver reads images,
 * RetryPollingTask advances retryCount and ImagesCallback resets it, and connectionRepository
 * builds the Cambium request. images stays null until the first successful help images call.
 */
package app.splash;

import android.accounts.AccountManager;
import android.content.Context;

import com.belbeto.tracker.R;
import com.belbeto.tracker.api.Service;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.ImageOrder;
import com.belbeto.tracker.model.screen.Screen;

import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.api.client.ScreenClient;
import app.api.client.WifiService;
import app.home.HelpImagesCall;
import e.i.a.a.a.screen.ScreenHomeRequest;
import app.session.AppUtils;

/**
 * Presenter for the splash activity.
 */
public class SplashPresenter implements SplashPresenterInterface, SplashPresenterContract {

    public Context context;
    public AccountManager accountManager;
    public HomeService imageRequestFactory;
    public WifiService connectionRepository;

    public ApiObserver<HelpImages> imagesSubscriber;
    public ApiObserver<ResultSet<Screen>> screenSubscriber;

    public HelpImages images;
    public SplashView view;

    public int retryCount = 0;
    public boolean checkedOnce = false;
    /**
     * Holds the last argument of fetchHelpImages so that RetryPollingTask can repeat the same
     * request.
     */
    public String helpUrl = "";

    public SplashPresenter(SplashView view,
                    Context context,
                    Service service,
                    HomeService imageRequestFactory,
                    WifiService connectionRepository) {
        this.view = view;
        this.context = context;
        this.imageRequestFactory = imageRequestFactory;
        this.connectionRepository = connectionRepository;
    }

    public static HelpImages getImages(SplashPresenter presenter) {
        return presenter.images;
    }

    /**
     * Called when a network error occurs.
     */
    @Override
    public void onNetworkError(Class apiCall) {
        this.view.showMessage(R.string.verifying_internet_connection);
    }

    /**
     * Called when a timeout error occurs.
     */
    @Override
    public void onTimeoutError(Class apiCall) {
        this.view.showMessage(R.string.timeout_message);
    }

    /**
     * Called when a server error occurs.
     */
    @Override
    public void onServerError(Class apiCall) {
        this.view.showMessage(R.string.error_accessing_server);
    }

    /**
     * Called when a request is rejected; ignored here.
     */
    @Override
    public void onBadRequestError(Class apiCall, String profileError) {

    }

    /**
     * A catch all for any other errors; ignored here.
     */
    @Override
    public void onUnknownError(String description, Class apiCall) {

    }

    /**
     * Hands the view each image URL that is neither null nor empty, in list order; an empty help
     * image list loads nothing.
     */
    public void loadImages(HelpImages details) {
        for (ImageOrder item : details.helpImages) {
            if (null != item.image && !item.image.isEmpty()) {
                this.view.loadImage(item.image);
            }
        }
    }

    public void fetchHelpImages(String urlCheck) {
        this.helpUrl = urlCheck;
        // Each call creates a new observer, which replaces the previous reference in
        // imagesSubscriber.
        imagesSubscriber = new ImagesCallback(this, this, HelpImagesCall.class);

        HelpImagesCall request;
        request = this.imageRequestFactory.getHomeContent();
        // An empty string keeps the request's default appVersion, so calling fetchHelpImages with
        // the initial helpUrl sends no override.
        if (!urlCheck.isEmpty()) {
            request.appVersion = urlCheck;
        }
        request.execute().subscribeWith(imagesSubscriber);
    }

    public void fetchScreen() {

        ScreenHomeRequest request;
        screenSubscriber = new ScreenCallback(this, this, ScreenHomeRequest.class);

        String affiliateId = AppUtils.getPreference(context, "affiliate_id");

        // Both branches build the same request; the affiliate_id preference is sent as the request
        // version only when it exists.
        if (affiliateId != null) {
            request = ScreenClient.createScreenService();
            request.screenId = AppUtils.getScreenId();
            request.version = affiliateId;
            request.fetchHomeInfo().subscribeWith(screenSubscriber);
        } else {
            request = ScreenClient.createScreenService();
            request.screenId = AppUtils.getScreenId();
            request.fetchHomeInfo().subscribeWith(screenSubscriber);
        }
    }
}
