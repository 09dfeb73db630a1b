/*
 * Drives the hotel detail screen. It holds the search parameters it is given (hotel id, session,
 * date range, rooms, location, filter) and reports results and failures to a HotelDetailView. It
 * loads the hotel info and a priced search on the io scheduler and delivers them on the main
 * thread. Each call's observer is built with a request class, and the error callbacks branch on
 * that class to choose the view's reaction. The presenter also reads and toggles the favorite
 * state and manages floating hotel bubbles through a HotelBubbleController. The dateRange string
 * is kept in step with the parsed checkInDate and checkOutDate.
 */
package app.hotel.detail;

import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import cyrovia.hotels.HotelAvailabilityRequest;
import cyrovia.hotels.HotelPricingRequest;
import app.api.base.ApiObserver;
import app.api.client.CyroviaHotelsClient;
import app.api.client.AncillaryExtrasService;
import app.auth.logout.HotelBubbleController;
import app.bubble.model.HotelBubbleModel;
import app.favorites.AddOrDeleteFavoriteCall;
import app.favorites.FavoriteUserByServiceCall;
import app.favorites.FavoritesCall;
import app.hotel.detail.adapter.RoomRateItem;
import app.session.AppState;
import app.session.AppUtils;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.Hotel;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponse;
import com.belbeto.tracker.model.bubble.HotelBubble;
import com.belbeto.tracker.model.favorites.FavoriteModel;
import com.belbeto.tracker.model.favorites.Favorites;
import com.belbeto.tracker.ui.cyrovia.hotels.detail.MissedDataException;
import com.belbeto.tracker.ui.cyrovia.hotels.search.Room;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util.ActivityUtils;
import app.base.mvp.BaseErrorView;

public class HotelDetailPresenter implements HotelDetailBaseView {

    public static final String TAG = HotelDetailPresenter.class.getSimpleName();
    public String hotelId;
    public String sessionId;
    public String destination;
    public List<Room> rooms;
    public String latitude, longitude;
    public String currency;
    public String dateRange;
    public Date checkOutDate, checkInDate;
    public Hotel hotel;
    public String filter;
    /**
     * Set by the remove-bubble dialog just before it resubmits the search; if that search fails,
     * the error handlers clear the rating and room rates, show an error and set it back to false.
     */
    public boolean resetPending = false;

    public AncillaryExtrasService requestBuilder;
    public Float rating;
    public List<RoomRateItem> drafts;
    public RoomRateItem draft;

    /**
     * infoAttempts is raised by each info load and read by HotelRetryRunnable, which allows up to
     * three; the error handlers zero both counters.
     */
    public int infoAttempts, searchAttempts;
    public HotelDetailView view;
    /**
     * A new observer is built for every call and given its request class, so the error callbacks
     * can tell the calls apart.
     */
    public ApiObserver<ResultSet<HotelsResponse>> hotelInfoCallback, hotelSearchCallback;
    public ApiObserver<ResultSet<FavoriteModel>> favoriteListCallback;
    public ApiObserver<Favorites> favoriteAddCallback;
    public HotelBubbleController bubbleManager;
    public LatLng location;
    /**
     * Parses each yyyyMMdd half of dateRange in parseDateRange.
     */
    public final SimpleDateFormat dateInputFormat = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd MMM", Locale.getDefault());

    public HotelDetailPresenter(HotelDetailView view, String hotelId, String sessionId,
                         String currency, String dateRange, String destination,
                         String filter, List<Room> rooms, String latitude,
                         String longitude, HotelBubbleController bubbleManager) {
        this.view = view;
        this.hotelId = hotelId;
        this.sessionId = sessionId;
        this.currency = currency;
        this.dateRange = dateRange;
        this.destination = destination;
        this.filter = filter;
        this.rooms  = rooms;
        this.latitude = latitude;
        this.longitude = longitude;
        resetPending = false;
        requestBuilder = new AncillaryExtrasService();
        this.bubbleManager = bubbleManager;
        // The field initialisers, including dateInputFormat, run before this body, so parsing here
        // is possible.
        parseDateRange(dateRange);
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Returns null rather than an empty string while rating is unset or has been cleared by a
     * failed reset search.
     */
    public String getRatingText() {
        return rating != null ? String.valueOf(rating) : null;
    }

    /**
     * The hotel must already be loaded, because address is read from it. The image is the first
     * description image when one exists, and the rate comes from the selected room draft only when
     * one is set.
     */
    public HotelDetailDraft createDraft() throws MissedDataException {
        HotelDetailDraft info = new HotelDetailDraft();
        info.rooms = rooms;
        info.address = hotel.address;
        info.destination = this.destination;
        info.currency = this.currency;
        info.dateRange = this.dateRange;
        info.imageUrl = (hotel != null
                && hotel.descriptions != null
                && hotel.descriptions.description != null
                && hotel.descriptions.description.images != null
                && !hotel.descriptions.description.images.isEmpty())
                ? hotel.descriptions.description.images.get(0).uri
                : null;

        if (this.draft != null) {
            info.rate = draft.rate;
        }
        return info;
    }

    public String getHotelName() {
        return (hotel.name != null) ? hotel.name : "";
    }

    public float getCategory() {
        return Float.valueOf(hotel.category);
    }

    /**
     * hotelId and sessionId are both required; without them the view shows the no-details state at
     * once. The counter is raised before the call so HotelRetryRunnable can limit retries.
     */
    public void loadHotelInfo() {
        if (this.hotelId != null && this.sessionId != null) {
            this.hotelInfoCallback = new HotelDescriptionCallback(this, this, HotelAvailabilityRequest.class);
            infoAttempts++;
            HotelAvailabilityRequest infoRequest = CyroviaHotelsClient.createHotelInfoRequest(
                    this.hotelId,
                    this.sessionId,
                    this.currency);
            infoRequest.api
                    .getHotelInfo(infoRequest.hotelId, infoRequest.sessionId, infoRequest.currency)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(hotelInfoCallback);
        } else {
            view.showNoHotelDetails();
        }
    }

    public void searchHotels() {
        Log.v(TAG, "asd... " + checkInDate + " - " + checkOutDate + " - " + hotelId + " - " + destination);
        // checkInDate and checkOutDate come from parseDateRange, so a missing or unparsable
        // dateRange stops the search here, even though the request itself carries the dateRange
        // string.
        if (checkInDate != null && checkOutDate != null && hotelId != null && destination != null) {
            this.hotelSearchCallback = new HotelDetailsCallback(this, this, HotelPricingRequest.class);
            HotelPricingRequest searchRequest = CyroviaHotelsClient.createSearchRequest(
                    this.hotelId,
                    this.dateRange,
                    this.destination);
            searchRequest.sessionId = sessionId;
            searchRequest.filter = filter;
            // Currency and coordinates are copied only when present; latitude and longitude are
            // only sent as a pair.
            if (this.currency != null) searchRequest.currency = currency;
            if (this.latitude != null && this.longitude != null) {
                searchRequest.latitude = latitude;
                searchRequest.longitude = longitude;
            }
            searchAttempts++;
            searchRequest.api
                    .searchHotel(searchRequest.hotelId, searchRequest.dateRange, searchRequest.destination,
                            searchRequest.sessionId, searchRequest.filter, searchRequest.currency,
                            searchRequest.latitude, searchRequest.longitude)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(hotelSearchCallback);
        } else {
            view.showNoHotelDetails();
        }
    }

    /**
     * Expects "yyyyMMdd-yyyyMMdd" with both halves present. A half that fails to parse becomes
     * null without an exception, which later makes searchHotels refuse to run. A null or empty
     * range leaves the previous dates as they were.
     */
    public void parseDateRange(String dateRange) {
        if (dateRange != null && !dateRange.isEmpty()) {
            String[] dateStrings = dateRange.split("-");

            Date checkIn = null;
            try {
                checkIn = dateInputFormat.parse(dateStrings[0]);
            } catch (ParseException ignored) {
            }
            checkInDate = checkIn;
            Date checkOut = null;
            try {
                checkOut = dateInputFormat.parse(dateStrings[1]);
            } catch (ParseException ignored) {
            }
            checkOutDate = checkOut;
        }
    }

    /**
     * Requires a loaded hotel. Sends its code to the extras service under the "hotels" type and
     * the current language, and reports the result to a FavoriteCallback built with
     * AddOrDeleteFavoriteCall. No schedulers are set here, unlike the hotel calls.
     */
    @SuppressLint("CheckResult")
    public void addOrDeleteFavorite() {
        Log.e("alex -->", "callAddOrDeleteFavoriteApi: entro");
        favoriteAddCallback  = new FavoriteCallback(this, this, AddOrDeleteFavoriteCall.class);
        requestBuilder = new AncillaryExtrasService();
        requestBuilder.getExtrasBooking(
                "hotels", hotel.code, AppUtils.getLanguage()).execute()
                .subscribeWith(favoriteAddCallback);
    }

    /**
     * Drops the hyphens from the response's from and to values, so yyyy-MM-dd becomes yyyyMMdd,
     * and joins them with "-". It then reparses so the dates match before the content is shown.
     */
    public void updateDateRange(HotelsResponse hotel) {
        String from = hotel.data.date.from.replace("-", "");
        String to = hotel.data.date.to.replace("-", "");
        dateRange = from + "-" + to;
        parseDateRange(dateRange);
        view.showHotelContent();
    }


    /**
     * A null or empty id only shows the not_remove_bubble message; otherwise the controller
     * rebroadcasts that hotel's bubble.
     */
    public void removeBubble(String hotelId) {
        if (hotelId == null) {
            view.showPhotoCount(R.string.not_remove_bubble);
        } else if (hotelId.isEmpty()) {
            view.showPhotoCount(R.string.not_remove_bubble);
        } else {
            bubbleManager.rebroadcastBubble(hotelId);
        }
    }

    /**
     * A failed pricing search shows no data and a failed info request shows progress. A failed
     * favorites list clears the cached favorites and unmarks the hotel. A failed add or delete is
     * only logged.
     */
    @Override
    public void onNetworkError(Class clazz) {
        if (clazz.equals(HotelPricingRequest.class)) {
            view.showNoData();
        } else if (clazz.equals(HotelAvailabilityRequest.class)) {
            view.showProgress();
        } else if (clazz.equals(FavoritesCall.class)) {
            Log.e("****internet-connection", "entro");
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        } else if (clazz.equals(AddOrDeleteFavoriteCall.class)) {
            Log.i("alex-->", "onNetworkError: ");
        }
    }

    /**
     * Same branches as onNetworkError.
     */
    @Override
    public void onTimeoutError(Class clazz) {
        if (clazz.equals(HotelPricingRequest.class)) {
            view.showNoData();
        } else if (clazz.equals(HotelAvailabilityRequest.class)) {
            view.showProgress();
        } else if (clazz.equals(FavoritesCall.class)) {
            Log.e("****internet-connection", "entro");
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        } else if (clazz.equals(AddOrDeleteFavoriteCall.class)) {
            Log.i("alex-->", "onTimeoutError: ");
        }
    }

    /**
     * A null or empty session skips the call, leaving the favorite state as it was.
     */
    public void loadFavorites(String sessionId) {
        Log.e("****callFavoriteList", "entro:" + sessionId);
        if (sessionId != null && !sessionId.isEmpty()) {
            Log.e("****callFavoriteList if", "entro");
            favoriteListCallback = new FavoritesListCallback(this, this, FavoritesCall.class);
            requestBuilder = new AncillaryExtrasService();
            requestBuilder.getExtrasItem(sessionId)
                    .execute()
                    .subscribeWith(favoriteListCallback);
        }
    }

    public void addBubble(String hotelId) {
        if (hotelId == null) {
            view.showPhotoCount(R.string.not_remove_bubble);
        } else if (hotelId.isEmpty()) {
            view.showPhotoCount(R.string.not_remove_bubble);
        } else {
            bubbleManager.updateHotelBubble(hotelId, "com.belbeto.tracker.ACTION_CATEGORY_HOTEL", 48);
        }
    }

    /**
     * Marks the hotel as a favorite when any entry's code equals hotelId; a null list, an empty
     * list or no match unmarks it. Each entry's code must be non-null, since equals is called on
     * it.
     */
    public void updateFavoriteState(List<FavoriteModel> favoriteList) {
        Log.e("***isHotelFavorite", "entro");
        if (favoriteList != null && !favoriteList.isEmpty()) {
            if (favoriteList.size() > 0) {
                boolean b = false;
                for (FavoriteModel favorite : favoriteList) {
                    if (favorite.code.equals(hotelId)) {
                        view.setFavorite(true);
                        b = true;
                        break;
                    }
                }
                if (!b) view.setFavorite(false);
            }
        } else {
            view.setFavorite(false);
        }
    }

    /**
     * Up to API 22 overlays need no runtime grant, so the bubble is built at once; later versions
     * need the draw-over-apps permission. Without that permission, a call from the next step
     * schedules a slide instead. Bubble work runs on the shared thread pool, off the UI thread.
     */
    @SuppressLint("NewApi")
    public void startBubble(boolean fromNext) {
        if (Build.VERSION.SDK_INT <= 22) {
            HotelBubble hotel = view.getHotelBubble();
            ThreadPools.getInstance().pool.submit(new BubbleRunnable(this, hotel));
        } else if (Settings.canDrawOverlays(Application.instance)) {
            HotelBubble hotel = view.getHotelBubble();
            ThreadPools.getInstance().pool.submit(new BubbleRunnable(this, hotel));
        } else if (fromNext) {
            view.scheduleSlide();
        }
    }

    /**
     * Ignores null. Otherwise it wraps the bubble with hotelId, the hotel category action and the
     * fixed values 48 and 4, and passes YearPromptCallbacks so the bubble's lifecycle events can
     * trigger prompts.
     */
    public void saveBubble(HotelBubble hotelBubble) {
        if (hotelBubble == null) return;
        HotelBubbleModel bubble = new HotelBubbleModel(hotelBubble, hotelId, "com.belbeto.tracker.ACTION_CATEGORY_HOTEL", 48, 4);
        bubbleManager.showBubble(bubble, new YearPromptCallbacks(this));
    }

    /**
     * Each mask that YearPromptCallbacks sends maps to one preference key and message. The page is
     * shown only while that preference reads false, and any other mask does nothing.
     */
    public void showYearPrompt(int mask) {
        switch (mask) {
            case 14:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_FULL"))
                    view.scrollToPage(R.string.msg_bubbles_full, 14);
                break;
            case 9216:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_2009"))
                    view.scrollToPage(R.string.msg_bubbles_2009, 9216);
                break;
            case 20480:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_2010"))
                    view.scrollToPage(R.string.msg_bubbles_2010, 0x05000);
                break;
            case 90112:
                if (!ActivityUtils.getBoolean("PREF_SINCE_YEAR_2013"))
                    view.scrollToPage(R.string.msg_bubbles_2013, 90112);
                break;
            default:
                break;
        }
    }

    /**
     * For a failed pricing search the counter is reset. Only a search started from the
     * remove-bubble dialog then clears rating, drafts and draft, shows an error and empties the
     * room list. A failed info request resets infoAttempts and shows the no-details state.
     */
    @Override
    public void onUnknownError(String message, Class clazz) {
        if (clazz.equals(HotelPricingRequest.class)) {
            searchAttempts = 0;
            if (resetPending) {
                resetPending = false;
                rating = null;
                drafts = null;
                draft = null;
                view.showError();
                view.showRooms(null);
            }
        } else if (clazz.equals(HotelAvailabilityRequest.class)) {
            infoAttempts = 0;
            view.showNoHotelDetails();
        } else if (clazz.equals(FavoritesCall.class)) {
            Log.e("****internet-connection", "entro");
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        } else if (clazz.equals(AddOrDeleteFavoriteCall.class)) {
            Log.i("alex-->", "onUnknownError: error --->" + message);
        }
    }

    /**
     * Same branches and effects as onUnknownError.
     */
    @Override
    public void onBadRequestError(Class clazz, String message) {
        if (clazz.equals(HotelPricingRequest.class)) {
            searchAttempts = 0;
            if (resetPending) {
                resetPending = false;
                rating = null;
                drafts = null;
                draft = null;
                view.showError();
                view.showRooms(null);
            }
        } else if (clazz.equals(HotelAvailabilityRequest.class)) {
            infoAttempts = 0;
            view.showNoHotelDetails();
        } else if (clazz.equals(FavoritesCall.class)) {
            Log.e("****internet-connection", "entro");
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        } else if (clazz.equals(AddOrDeleteFavoriteCall.class)) {
            Log.i("alex-->", "onBadRequestError: ");
        }
    }

    /**
     * Same branches and effects as onUnknownError.
     */
    @Override
    public void onServerError(Class clazz) {
        if (clazz.equals(HotelPricingRequest.class)) {
            searchAttempts = 0;
            if (resetPending) {
                resetPending = false;
                rating = null;
                drafts = null;
                draft = null;
                view.showError();
                view.showRooms(null);
            }
        } else if (clazz.equals(HotelAvailabilityRequest.class)) {
            infoAttempts = 0;
            view.showNoHotelDetails();
        } else if (clazz.equals(FavoritesCall.class)) {
            Log.e("****internet-connection", "entro");
            AppState.getInstance().favorites = null;
            view.setFavorite(false);
        } else if (clazz.equals(AddOrDeleteFavoriteCall.class)) {
            Log.i("alex-->", "onServerError: ");
        }
    }

}
