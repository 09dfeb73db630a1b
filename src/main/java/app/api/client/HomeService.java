/*
 * Builds home-API requests around the cached HomeRestApi proxy and adds the current language from
 * AppUtils to each. Most methods return request objects. getSections instead returns an Rx Single
 * that performs the call off the main thread.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.HomeRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.SectionMenu;
import home.megascreen.MegaScreenMenuRequest;

import app.api.base.ApiClient;
import app.home.AirportGroupCall;
import app.home.HelpImagesCall;
import app.session.AppUtils;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds the calls of the home API (HomeRestApi): help images, mega-screen menu, airport groups.
 */
public class HomeService {

    private static HomeService instance;

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static HomeService getInstance() {
        if (instance == null) {
            instance = new HomeService();
        }
        return instance;
    }

    public HomeRestApi getService() {
        return ApiClient.create(HomeRestApi.class);
    }

    /**
     * This method is static, so it fetches the proxy from ApiClient itself rather than through
     * getService.
     */
    public static AirportGroupCall getHomeDisplay() {
        return new AirportGroupCall(ApiClient.create(HomeRestApi.class));
    }

    public HelpImagesCall getHomeContent() {
        return new HelpImagesCall(getService(), AppUtils.getLanguage());
    }

    public MegaScreenMenuRequest getHomeStatus() {
        return new MegaScreenMenuRequest(getService(), AppUtils.getLanguage(), null);
    }

    /** The mega-screen sections of a destination (screens/screens/ by destination_id). */
    public MegaScreenMenuRequest getMegaScreenByDestination(String destinationId) {
        // The five-argument form takes a destination id and an airport code. This method passes
        // one of them and leaves the other null, with android as the platform.
        return new MegaScreenMenuRequest(getService(), AppUtils.getLanguage(), destinationId, null, "android");
    }

    /** The mega-screen sections of an airport (screens/screens/ by airport_code). */
    public MegaScreenMenuRequest getMegaScreenByAirport(String airportCode) {
        return new MegaScreenMenuRequest(getService(), AppUtils.getLanguage(), null, airportCode, "android");
    }

    /** The screens of a trip destination (screens/screens/ by destination_id). */
    public Single<ResultSet<SectionMenu>> getSections(String destinationId) {
        // Work runs on the io scheduler and results arrive on the main thread. firstOrError keeps
        // the first emission and signals NoSuchElementException if the source completes without
        // one.
        return getService().getMegaScreenInfo("android", AppUtils.getLanguage(), destinationId, null, AppUtils.getAffiliateId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .firstOrError();
    }
}
