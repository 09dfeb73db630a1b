/*
 * Presenter for the home sections screen. It fetches help images, the home menu status and the
 * home screens through the API, and subscribes callbacks that carry this presenter as error
 * handler plus a request class as tag. The error overrides compare that tag to decide whether the
 * view shows an error, an empty state or nothing. The go*Search methods turn a Block's section
 * location and query parameters into search values and start the matching search activity. They
 * read view.getContext() and view.getActivity(), so the view must be non-null before any
 * navigation call.
 */
package app.home.sections;

import android.content.Intent;
import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.activity.ActivitiesSearch;
import com.belbeto.tracker.model.cyrovia.car.CarsSearch;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsSearch;
import com.belbeto.tracker.model.cyrovia.lounge.LoungeSearch;
import com.belbeto.tracker.model.home.Block;
import com.belbeto.tracker.model.home.BlockContent;
import com.belbeto.tracker.model.home.HelpImages;
import com.belbeto.tracker.model.home.SectionLocation;
import com.belbeto.tracker.model.home.SectionMenu;
import com.belbeto.tracker.model.screen.Screen;
import com.belbeto.tracker.ui.cyrovia.activities.search.ActivitiesSearchActivity;
import com.belbeto.tracker.ui.cyrovia.cars.search.CarsRentalSearchActivity;
import com.belbeto.tracker.ui.cyrovia.hotels.search.HotelSearchActivity;
import com.belbeto.tracker.ui.cyrovia.viplounges.search.LoungeSearchActivity;
import com.belbeto.tracker.ui.home.full_map.FullMapActivity;

import app.util.ActivityUtils;
import app.api.base.ApiObserver;
import app.api.client.HomeService;
import app.api.client.ScreenClient;
import app.home.HelpImagesCall;
import home.megascreen.MegaScreenMenuRequest;
import e.i.a.a.a.screen.ScreenHomeRequest;
import app.session.AppUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import lib.serial.JsonSerializer;

/**
 * Also receives the API error callbacks through MegaScreenBaseView; each override filters by the
 * request class that was handed to the callback when it was built.
 */
public class SectionBlockPresenter implements MegaScreenBaseView {
    public static final String TAG = SectionBlockPresenter.class.getSimpleName();
    /**
     * Host screen used both for UI updates and as the Context/Activity source for every Intent
     * built here.
     */
    public MegaScreenHostView view;
    public HomeService api;
    /**
     * Each observer field is replaced by a fresh callback on every request, so it only refers to
     * the most recent subscription.
     */
    public ApiObserver<HelpImages> helpImagesObserver;
    public ApiObserver<ResultSet<SectionMenu>> searchResultsObserver;
    public ApiObserver<ResultSet<Screen>> screensObserver;
    /**
     * When non-empty, loadScreens copies this into request.version; null or "" leaves the
     * request's own version untouched.
     */
    public String query;


    public SectionBlockPresenter(MegaScreenHostView view, HomeService api, String query) {
        this.view = view;
        this.api = api;
        this.query = query;
    }


    /**
     * The callback is tagged with HelpImagesCall.class, which none of the error overrides in this
     * class test for, so failures of this request cause no view change here.
     */
    public void subscribeHelpImages() {
        helpImagesObserver = new HelpImagesCallback(this, this, HelpImagesCall.class);
        api
                .getHomeContent()
                .execute()
                .subscribeWith(helpImagesObserver);
    }




    /**
     * The MegaScreenMenuRequest tag is what lets onUnknownError show the empty state for a failed
     * menu load.
     */
    public final void createSearchObserver() {
        searchResultsObserver = new SectionMenuCallback(this, this, MegaScreenMenuRequest.class);
    }


    /**
     * Without an api the only effect is view.setTabPosition(899), and only when a view exists; no
     * request is sent.
     */
    public void search(String pageId) {
        if (api == null) {
            if (view != null){
                view.setTabPosition(899);
            }
        }
        else {
            // A new observer is built before the request is executed, so the subscription always
            // goes to a fresh callback rather than to one from an earlier search.
            createSearchObserver();
            MegaScreenMenuRequest request = api.getHomeStatus();
            // Only a non-empty pageId overrides the page; search(null) and search("") both send
            // the request's default page.
            if (pageId != null && !pageId.isEmpty()){
                request.page = pageId;
            }
            request.execute().subscribeWith(searchResultsObserver);
        }
    }


    /**
     * A block without a section location opens the activities search with only the "not search"
     * flag set. Otherwise an ActivitiesSearch is filled from the block and attached as an extra.
     */
    public final void goActivitiesSearch(Block item) {
        Intent intent = new Intent(view.getContext(), ActivitiesSearchActivity.class);
        if ((item.getSectionLocation()) == null) {
            intent.putExtra("BUNDLE_ACTIVITIES_SEARCH_NOT_SEARCH", true);
            view.getActivity().startActivity(intent);

        } else {
            ActivitiesSearch activitiesSearchValues = new ActivitiesSearch();
            // When getGetParams() is null, hot deals, ordering and service types are not set here
            // and keep whatever ActivitiesSearch starts with.
            if (item.getGetParams() != null) {
                if (item.getGetParams().ismHotDeals()) {
                    activitiesSearchValues.setmHotDeals(true);
                } else {
                    activitiesSearchValues.setmHotDeals(false);
                }

                // A missing or empty order_by falls back to "price"; for example, an order_by of
                // "" yields "price".
                if (item.getGetParams().getOrder_by() != null && !item.getGetParams().getOrder_by().isEmpty()) {
                    activitiesSearchValues.setmOrderBy(item.getGetParams().getOrder_by());
                } else {
                    activitiesSearchValues.setmOrderBy("price");
                }
                // Service types are copied only when present and non-empty, so an empty list never
                // replaces the default.
                if (item.getGetParams().getmActivityServicesTypes() != null && !item.getGetParams().getmActivityServicesTypes().isEmpty()) {
                    activitiesSearchValues.setmTypeServices(item.getGetParams().getmActivityServicesTypes());
                }
            }

            if (item.getSectionLocation() != null) {
                // Each location field that ActivityUtils.isEmpty reports as empty is replaced with
                // "", so the search screen receives "" instead of the raw value.
                activitiesSearchValues.setmType(ActivityUtils.isEmpty(item.getSectionLocation().getType()) ? "" : item.getSectionLocation().getType());
                activitiesSearchValues.setAirportCode(ActivityUtils.isEmpty(item.getSectionLocation().getAirportCode()) ? "" : item.getSectionLocation().getAirportCode());
                activitiesSearchValues.setmCityCode(ActivityUtils.isEmpty(item.getSectionLocation().getCityCode()) ? "" : item.getSectionLocation().getCityCode());
                activitiesSearchValues.setmCityName(ActivityUtils.isEmpty(item.getSectionLocation().getCityName()) ? "" : item.getSectionLocation().getCityName());
                activitiesSearchValues.setmLatitude(ActivityUtils.isEmpty(item.getSectionLocation().getLatitude()) ? "" : item.getSectionLocation().getLatitude());
                activitiesSearchValues.setmLongitude(ActivityUtils.isEmpty(item.getSectionLocation().getLongitude()) ? "" : item.getSectionLocation().getLongitude());
                activitiesSearchValues.setmSestinationId(ActivityUtils.isEmpty(item.getSectionLocation().getDestinationId()) ? "" : item.getSectionLocation().getDestinationId());
            }

            intent.putExtra("BUNDLE_ACTIVITIES_SEARCH_FROM_SECTION_VALUES", activitiesSearchValues);
            view.getActivity().startActivity(intent);
        }
    }




    /**
     * Unlike the other searches, only the airport code, the hot-deals flag and a computed date are
     * carried over. The values are sent as a JSON string produced by JsonSerializer rather than as
     * an object extra.
     */
    public final void goLoungeSearch(Block item) {

        Intent intent = new Intent(view.getContext(), LoungeSearchActivity.class);
        SectionLocation data = item.getSectionLocation();

        if (data == null) {
            intent.putExtra("BUNDLE_LOUNGE_SEARCH_NOT_SEARCH", true);
            view.getActivity().startActivity(intent);
        } else {
            LoungeSearch loungeSearch = new LoungeSearch();

            if (item.getGetParams() != null) {
                // Without query parameters, hotDeals keeps the LoungeSearch default.
                loungeSearch.hotDeals = item.getGetParams().ismHotDeals();
            }
            // Lounge search defaults to tomorrow
            Calendar calendar = Calendar.getInstance();
            // Calendar.add rolls larger fields over, so on the last day of a month the date
            // becomes the first day of the next month.
            calendar.add(Calendar.DAY_OF_MONTH, 1);

            // Locale.US keeps the digits ASCII whatever the device language, giving a four-digit
            // year followed by two-digit month and day.
            SimpleDateFormat sfd = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            String dateString = sfd.format(calendar.getTime());
            loungeSearch.selectedDate = dateString;
            loungeSearch.airportCode = ActivityUtils.isEmpty(data.getAirportCode()) ? "" : data.getAirportCode();

            intent.putExtra("BUNDLE_LOUNGE_SEARCH_FROM_SECTION_VALUES", JsonSerializer.serialize(loungeSearch));
            view.getActivity().startActivity(intent);
        }
    }


    /**
     * Requests the home screens; Arabic is requested in English.
     */
    public void loadScreens() {
        // The ScreenHomeRequest tag makes every error override here call view.showError() when
        // this request fails.
        screensObserver = new ScreenCallback(this, this, ScreenHomeRequest.class);
        ScreenHomeRequest request = ScreenClient.getScreenHomeRequest();
        if (AppUtils.getLanguage().equals("ar")){
            request.screenId = "en";
            request.fetchHomeInfo();
        }
        else{
            request.screenId = AppUtils.getLanguage();
        }
        // A non-empty query sets the requested version; otherwise the version from ScreenClient's
        // request is kept.
        if (query != null && !query.isEmpty()){
            request.version = query;
        }
        request.fetchHomeInfo().subscribeWith(screensObserver);
    }


    @Override
    public void onTimeoutError(Class aClass) {
        // Only failures of the screens request reach the UI; timeouts for the menu or help-image
        // requests are ignored here.
        if (aClass.equals(ScreenHomeRequest.class)) {
            view.showError();
         }
    }

    @Override
    public void onNetworkError(Class aClass) {
        if (aClass.equals(ScreenHomeRequest.class)) {
            view.showError();
        }
    }



    /**
     * Dispatches on the block's service type, and "mixed" reuses the activities flow. Any other
     * value does nothing, and a null service type throws NullPointerException because Java
     * switches on strings call hashCode.
     */
    public void goSearch(Block item) {
        Log.d(TAG, "goSearch");
        switch (item.getServiceType()) {
            case "hotels":
                goHotelSearch(item);
                break;

            case "activities":
                goActivitiesSearch(item);
                break;

            case "lounges":
                goLoungeSearch(item);
                break;

            case "cars":
                goCarsSearch(item);
                break;

            case "mixed":
                goActivitiesSearch(item);
                break;
        }
    }


    /**
     * The service type comes from the content item, but the location and query parameters come
     * from homeSearchServiceSection. For example, a "cars" content item opens the cars search
     * filled from that section block.
     */
    public void goSearchFromContent(BlockContent item, Block homeSearchServiceSection) {
        switch (item.mServiceType) {
            case "hotels":
                goHotelSearch(homeSearchServiceSection);
                break;

            case "activities":
                goActivitiesSearch(homeSearchServiceSection);
                break;

            case "lounges":
                goLoungeSearch(homeSearchServiceSection);
                break;

            case "cars":
                goCarsSearch(homeSearchServiceSection);
                break;

            case "mixed":
                goActivitiesSearch(homeSearchServiceSection);
                break;
        }
    }


    /**
     * This is the only override that reacts to the menu request: unknown menu errors show the
     * empty state, while unknown screen errors show the error view.
     */
    @Override
    public void onUnknownError(String message, Class aClass) {
        if (aClass.equals(ScreenHomeRequest.class)) {
            view.showError();
        }
        else if (aClass.equals(MegaScreenMenuRequest.class)) {
            view.showEmptyState();
        }
    }


    /**
     * Both coordinates must be non-empty and differ from the literal "0.00" that applyLocation
     * writes for an absent location. The test is an exact string comparison, so "0.0" or "0" still
     * opens the map. A null argument throws NullPointerException.
     */
    public void showMap(String mLatitude, String mLongitude) {
        if (!mLatitude.isEmpty() && !mLatitude.equals("0.00") &&
                !mLongitude.isEmpty() && !mLongitude.equals("0.00")){

            Intent fullMapIntent = new Intent(view.getContext(), FullMapActivity.class);
            fullMapIntent.putExtra("ARG_LOCATION", true);
            fullMapIntent.putExtra("ARG_LATITUDE", mLatitude);
            fullMapIntent.putExtra("ARG_LONGITUDE", mLongitude);
            // Request code 99 identifies this launch when the result returns to the host
            // activity's onActivityResult.
            view.getActivity().startActivityForResult(fullMapIntent, 99);
        }
        else{
            // When there are no usable coordinates, the view receives the can_not_maps string
            // resource id instead.
            view.setSectionIndex(R.string.can_not_maps);
        }
    }


    /**
     * Follows the activities flow without ordering or service types, and also derives a location
     * string for the hotel search.
     */
    public final void goHotelSearch(Block request) {
        Intent intent = new Intent(view.getContext(), HotelSearchActivity.class);
        SectionLocation data = request.getSectionLocation();
        if (data == null) {
            intent.putExtra("BUNDLE_HOTEL_SEARCH_NOT_SEARCH", true);
            view.getActivity().startActivity(intent);

        } else {
            HotelsSearch hotelsSearchValues = new HotelsSearch();
            if (request.getGetParams() != null) {
                if (request.getGetParams().ismHotDeals()) {
                    hotelsSearchValues.setmHotDeals(true);
                } else {
                    hotelsSearchValues.setmHotDeals(false);
                }
            }

            if (request.getSectionLocation() != null) {
                // The location is built only when both coordinates are non-empty. For example,
                // latitude "25.2" and longitude "55.3" give "25.2;55.3;0.2".
                if (!ActivityUtils.isEmpty(request.getSectionLocation().getLatitude()) && !ActivityUtils.isEmpty(request.getSectionLocation().getLongitude())) {
                    // "latitude;longitude;radius"
                    String location = request.getSectionLocation().getLatitude() + ";" + request.getSectionLocation().getLongitude() + ";0.2";
                    hotelsSearchValues.setmLocation(location);
                }

                // City name is set only when non-empty, unlike the other fields below, which are
                // normalised to "".
                if (!ActivityUtils.isEmpty(request.getSectionLocation().getCityName())) {
                    hotelsSearchValues.setmCityName(request.getSectionLocation().getCityName());
                }

                hotelsSearchValues.setmType(ActivityUtils.isEmpty(request.getSectionLocation().getType()) ? "" : request.getSectionLocation().getType());
                hotelsSearchValues.setAirportCode(ActivityUtils.isEmpty(request.getSectionLocation().getAirportCode()) ? "" : request.getSectionLocation().getAirportCode());
                hotelsSearchValues.setmCityCode(ActivityUtils.isEmpty(request.getSectionLocation().getCityCode()) ? "" : request.getSectionLocation().getCityCode());
                hotelsSearchValues.setmLatitude(ActivityUtils.isEmpty(request.getSectionLocation().getLatitude()) ? "" : request.getSectionLocation().getLatitude());
                hotelsSearchValues.setmLongitude(ActivityUtils.isEmpty(request.getSectionLocation().getLongitude()) ? "" : request.getSectionLocation().getLongitude());
                hotelsSearchValues.setmSestinationId(ActivityUtils.isEmpty(request.getSectionLocation().getDestinationId()) ? "" : request.getSectionLocation().getDestinationId());
            }

            intent.putExtra("BUNDLE_HOTELS_SEARCH_FROM_SECTION_VALUES", hotelsSearchValues);
            view.getActivity().startActivity(intent);
        }
    }


    /**
     * Copies the same location fields as the activities search, plus hot deals and an order_by
     * that defaults to "price", and attaches the result under the cars values key.
     */
    public final void goCarsSearch(Block item) {

        Intent intent = new Intent(view.getContext(), CarsRentalSearchActivity.class);
        SectionLocation data = item.getSectionLocation();

        if (data == null) {
            intent.putExtra("BUNDLE_CARS_SEARCH_NOT_SEARCH", true);
            view.getActivity().startActivity(intent);
        } else {
            CarsSearch carsSearchValues = new CarsSearch();
            if (item.getSectionLocation() == null) {
                intent.putExtra("BUNDLE_ACTIVITIES_SEARCH_NOT_SEARCH", true);
                view.getActivity().startActivity(intent);

            } else {
                if (item.getGetParams() != null) {
                    if (item.getGetParams().ismHotDeals()) {
                        carsSearchValues.setmHotDeals(true);
                    } else {
                        carsSearchValues.setmHotDeals(false);
                    }

                    if (item.getGetParams().getOrder_by() != null && !item.getGetParams().getOrder_by().isEmpty()) {
                        carsSearchValues.setmOrderBy(item.getGetParams().getOrder_by());
                    } else {
                        carsSearchValues.setmOrderBy("price");
                    }
                }

                if (item.getSectionLocation() != null) {

                    carsSearchValues.setmType(ActivityUtils.isEmpty(item.getSectionLocation().getType()) ? "" : item.getSectionLocation().getType());
                    carsSearchValues.setAirportCode(ActivityUtils.isEmpty(item.getSectionLocation().getAirportCode()) ? "" : item.getSectionLocation().getAirportCode());
                    carsSearchValues.setmCityCode(ActivityUtils.isEmpty(item.getSectionLocation().getCityCode()) ? "" : item.getSectionLocation().getCityCode());
                    carsSearchValues.setmCityName(ActivityUtils.isEmpty(item.getSectionLocation().getCityName()) ? "" : item.getSectionLocation().getCityName());
                    carsSearchValues.setmLatitude(ActivityUtils.isEmpty(item.getSectionLocation().getLatitude()) ? "" : item.getSectionLocation().getLatitude());
                    carsSearchValues.setmLongitude(ActivityUtils.isEmpty(item.getSectionLocation().getLongitude()) ? "" : item.getSectionLocation().getLongitude());
                    carsSearchValues.setmSestinationId(ActivityUtils.isEmpty(item.getSectionLocation().getDestinationId()) ? "" : item.getSectionLocation().getDestinationId());

                }

                intent.putExtra("BUNDLE_CARS_SEARCH_FROM_SECTION_VALUES", carsSearchValues);
                view.getActivity().startActivity(intent);
            }
        }
    }


    /**
     * Maps the Calendar day-of-week constants to upper-case English names. For example,
     * getDayName(Calendar.MONDAY), which is 2, returns "MONDAY". Values outside 1–7 return "".
     */
    public String getDayName(int day) {
        switch (day) {
            case Calendar.SUNDAY:
                return "SUNDAY";
            case Calendar.MONDAY:
                return "MONDAY";
            case Calendar.TUESDAY:
                return "TUESDAY";
            case Calendar.WEDNESDAY:
                return "WEDNESDAY";
            case Calendar.THURSDAY:
                return "THURSDAY";
            case Calendar.FRIDAY:
                return "FRIDAY";
            case Calendar.SATURDAY:
                return "SATURDAY";
            default:
                return "";
        }
    }



    @Override
    public void onBadRequestError(Class aClass, String message) {
        // Like the timeout and network handlers, bad requests only affect the UI for the screens
        // request; the message is not shown.
        if (aClass.equals(ScreenHomeRequest.class)) {
            view.showError();
        }
    }

    @Override
    public void onServerError(Class aClass) {
        if (aClass.equals(ScreenHomeRequest.class)) {
            view.showError();
        }
    }



    /**
     * Static entry point to applyLocation on the given presenter; a null presenter throws
     * NullPointerException.
     */
    public static void applyLocationTo(SectionBlockPresenter p, SectionLocation sectionLocation) {
        p.applyLocation(sectionLocation);
    }



    /**
     * A null location, or a missing or empty latitude with a missing longitude, becomes
     * "0.00","0.00", which showMap then refuses. Any other combination is passed through unchanged,
     * including an empty latitude when a longitude is present.
     */
    public final void applyLocation(SectionLocation sectionLocation) {
        // The null check comes first so that the coordinate getters are never called on a missing
        // location.
        if (sectionLocation == null) {
            this.view.setLocation("0.00", "0.00");
        } else if ((sectionLocation.getLatitude() == null || sectionLocation.getLatitude().isEmpty())
                && (sectionLocation.getLongitude() == null || sectionLocation.getLongitude().isEmpty())) {
            this.view.setLocation("0.00", "0.00");
        } else {
            // Raw values are passed through, so the view can receive a null or empty coordinate
            // when the other one is present.
            this.view.setLocation(sectionLocation.getLatitude(), sectionLocation.getLongitude());
        }
    }

    /**
     * Returns the field as set in the constructor; it is not checked here and may be null.
     */
    public static MegaScreenHostView getView(SectionBlockPresenter p) {
        return p.view;
    }
}
