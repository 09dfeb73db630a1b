/*
 * Drives the hotel search results screen. It builds search requests by id, by name, by search
 * expression or by location, sends each one with a new HotelSearchResponseCallback, and reports
 * prices, hotels, retries and errors to the view. Four per-kind counters, together with the stored
 * filter and search name, form shared retry state. Each search method raises its counter before
 * sending; retrySearch reruns the first kind whose counter is nonzero; resetCounters clears the
 * state after a response or after most errors. The presenter also adds favorites and, once overlay
 * permission allows, shows hotel bubbles on a thread pool; bubble lifecycle events come back
 * through BubbleActionCallback.
 */
package app.hotels.search.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Build;
import android.provider.Settings;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.R;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.ContainerFilterSort;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;
import com.belbeto.tracker.model.cyrovia.hotels.Prices;
import com.belbeto.tracker.model.bubble.HotelBubble;

import app.util.ActivityUtils;
import app.api.base.ApiObserver;
import app.api.client.CyroviaHotelsClient;
import app.api.client.AncillaryExtrasService;
import app.favorites.AddOrDeleteFavoriteCall;
import cyrovia.hotels.HotelSearchRequest;
import app.auth.logout.HotelBubbleController;
import app.bubble.model.HotelBubbleModel;
import app.session.AppUtils;
import com.belbeto.tracker.app.session.concurrent.ThreadPools;

public class HotelSearchResultPresenter implements HotelSearchView {

  public static final String TAG = "P";

  public final HotelSearchResultView view;

  /**
   * Page sent by searchByName. It starts at 1; at 0 or below, searchByName sends nothing.
   */
  public int page;
  /**
   * Attempt counters, one per search kind, each raised just before its request goes out. A kind is
   * refused once its counter passes 3, and retrySearch reads the counters in the order location,
   * expression, name, id.
   */
  public int locationSearchCount;
  public int expressionSearchCount;
  public int nameSearchCount;
  public int idSearchCount;
  public String searchName;
  /**
   * Set by the first id passed to searchByName and replaced by the id of each successful response;
   * retrySearch resends name searches with it.
   */
  public String searchId;
  /**
   * Last filter sent by searchById, searchByExpression or searchByLocation, kept so that
   * retrySearch can resend it; resetCounters sets it to null.
   */
  public ContainerFilterSort filter;
  public HotelBubbleController bubbleManager;
  public AncillaryExtrasService favoritesApi;
  public HotelBubble bubble;

  /**
   * createSubscriber replaces this before every search, so each request gets its own callback.
   */
  public ApiObserver<ResultSet<HotelsResponseList>> subscriber;

  public HotelSearchResultPresenter(HotelSearchResultView view) {
    // A null view is rejected at once with a NullPointerException.
    if (view == null) throw new NullPointerException("The view can not be null");
    this.view = view;
    page = 1;
    bubbleManager = new HotelBubbleController();
    favoritesApi = new AncillaryExtrasService();
    // attachView runs first, so the view already knows this presenter when setupViews and
    // showLoading run.
    this.view.attachView(this);
    this.view.setupViews();
    this.view.showLoading();
  }

  /**
   * Clears all retry state at once; after this call retrySearch finds every counter at 0 and does
   * nothing.
   */
  public final void resetCounters() {
    locationSearchCount = 0;
    expressionSearchCount = 0;
    nameSearchCount = 0;
    idSearchCount = 0;
    filter = null;
    searchName = null;
  }

  /**
   * Trace for a location search. The first search leaves the counter at 1. Retries at 1, 2 and 3
   * show that attempt out of 3 and resend, and the last resend raises the counter to 4. The next
   * retry sees 4, clears all state, and calls showError with 600 if errorCode is 600, otherwise
   * showErrorCode with 502. Only the first kind with a nonzero counter is retried.
   */
  public final void retrySearch(int errorCode) {
    if (locationSearchCount > 0) {
      if (locationSearchCount > 0 && locationSearchCount <= 3) {
        view.showRetryAttempts(locationSearchCount, 3);
        searchByLocation(filter);
      } else if (locationSearchCount > 3) {
        resetCounters();
        if (errorCode == 600)
          view.showError("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 600);
        else view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 502);
      }
    } else if (expressionSearchCount > 0) {
      if (expressionSearchCount > 0 && expressionSearchCount <= 3) {
        view.showRetryAttempts(expressionSearchCount, 3);
        searchByExpression(filter);
      } else if (expressionSearchCount > 3) {
        resetCounters();
        if (errorCode == 600)
          view.showError("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 600);
        else view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 502);
      }
    } else if (nameSearchCount > 0) {
      if (nameSearchCount > 0 && nameSearchCount <= 3) {
        view.showRetryAttempts(nameSearchCount, 3);
        searchByName(searchId, searchName);
      } else if (nameSearchCount > 3) {
        resetCounters();
        if (errorCode == 600)
          view.showError("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 600);
        else view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 502);
      }
    } else if (idSearchCount > 0) {
      if (idSearchCount > 0 && idSearchCount <= 3) {
        view.showRetryAttempts(idSearchCount, 3);
        searchById(filter);
      } else if (idSearchCount > 3) {
        resetCounters();
        if (errorCode == 600)
          view.showError("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 600);
        else view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 502);
      }
    }
  }

  public final void createSubscriber() {
    // Every search callback is tagged with HotelSearchRequest.class, the only class the error
    // handlers below act on.
    subscriber = new HotelSearchResponseCallback(this, this, HotelSearchRequest.class);
  }

  public void searchById(ContainerFilterSort filter) {
    // Above 3 attempts nothing is sent and error code 2 is shown, with no change to the loading
    // state.
    if (idSearchCount <= 3) {
      final String regimeFilter = HotelFilters.getRegimeFilter(filter);
      final String serviceFilter = HotelFilters.getServiceFilter(filter);

      createSubscriber();
      HotelSearchRequest request = CyroviaHotelsClient.getHotels(filter.getSearchId());
      request.checkIn = filter.getLanguage();
      request.checkOut = filter.getCurrency();
      request.setPageSize(filter.getQuantity());
      request.setPageNumber(filter.getPage());

      // The sort column and direction are set only when the filter carries a sort; otherwise this
      // method sets neither field.
      if (filter.isContainsSort()) {
        request.rooms = filter.getOrderBy();
        request.setDirect(filter.isReverseSort());
      }

      // An empty regime or service filter leaves that request field as getHotels returned it.
      if (!regimeFilter.isEmpty()) request.currency = regimeFilter;
      if (!serviceFilter.isEmpty()) request.market = serviceFilter;

      // The filter is stored and the counter raised only after the request is fully built, just
      // before it is sent.
      this.filter = filter;
      idSearchCount++;
      request.search().subscribeWith(subscriber);
    } else view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
  }

  public void searchByName(String dmcCode, String query) {
    // A blank id or query returns before any state changes.
    if (AppUtils.isBlank(dmcCode) || AppUtils.isBlank(query)) return;
    if (page > 0) {
      if (nameSearchCount <= 3) {
        // Only page 1 turns loading on, so later pages load without the indicator.
        if (page == 1) view.setLoading(true);
        if (searchId == null) searchId = dmcCode; // keeps the first id as search id
        searchName = query;
        nameSearchCount++;
        createSubscriber();
        HotelSearchRequest request = CyroviaHotelsClient.getHotels(dmcCode);
        // A name search always sorts by "name" and fetches 5 hotels per page, with the query sent
        // as the paging token.
        request.pagingToken = query;
        request.rooms = "name";
        request.setPageNumber(page);
        request.setPageSize(5);
        request.search().subscribeWith(subscriber);
      } else {
        view.setLoading(false);
        view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
      }
    }
  }

  public void searchByExpression(ContainerFilterSort filter) {
    final String dest = filter.getLocationCode();
    final String checkin = filter.getCheckDates();
    final String query = filter.getSearchExpression();
    // Runs only when the filter has check dates, a search expression and a location code; if any
    // of them is null, the method returns with no loading change and no error. Above 3 attempts it
    // shows error code 600.
    if (checkin != null && query != null && dest != null) {
      if (expressionSearchCount <= 3) {
        view.setLoading(true);
        final String regimeFilter = HotelFilters.getRegimeFilter(filter);
        final String serviceFilter = HotelFilters.getServiceFilter(filter);
        // The filter's search expression is rebuilt from its options, but the request uses the
        // query read above, from before the rebuild.
        filter.setSearchExpression(HotelFilters.buildSearchExpression(filter));
        HotelFilters.buildSearchExpression(filter);
        createSubscriber();
        HotelSearchRequest request = CyroviaHotelsClient.getHotelsByLocation(dest, checkin, query);
        request.checkIn = filter.getLanguage();
        request.checkOut = filter.getCurrency();
        request.setRefundable(filter.isHotDeals());
        request.setPageSize(filter.getQuantity());
        request.setPageNumber(filter.getPage());
        request.language = filter.getPriceMax();
        request.sortOrder = filter.getPriceMin();

        if (filter.isContainsSort()) {
          request.rooms = filter.getOrderBy();
          request.setDirect(filter.isReverseSort());
        }

        if (!regimeFilter.isEmpty()) request.currency = regimeFilter;
        if (!serviceFilter.isEmpty()) request.market = serviceFilter;

        this.filter = filter;
        expressionSearchCount++;
        request.search().subscribeWith(subscriber);
      } else {
        view.setLoading(false);
        view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 600);
      }
    }
  }

  public void searchByLocation(ContainerFilterSort filter) {
    final String checkin = filter.getCheckDates();
    final String query = filter.getSearchExpression();
    final String dest = filter.getLocationCode();
    // Has the same preconditions and limit as searchByExpression. The request is always sorted by
    // "price", the reverse flag is always sent, and no regime, service or price bounds are
    // applied.
    if (checkin != null && query != null && dest != null) {
      if (locationSearchCount <= 3) {
        view.setLoading(true);
        this.filter = filter;
        locationSearchCount++;
        createSubscriber();
        HotelSearchRequest request = CyroviaHotelsClient.getHotelsByLocation(dest, checkin, query);
        request.checkIn = filter.getLanguage();
        request.checkOut = filter.getCurrency();
        request.setRefundable(filter.isHotDeals());
        request.setDirect(filter.isReverseSort());
        request.setPageSize(filter.getQuantity());
        request.setPageNumber(filter.getPage());
        request.rooms = "price";
        request.search().subscribeWith(subscriber);
      } else {
        view.setLoading(false);
        view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 600);
      }
    }
  }

  public void addFavorite(String hotelCode, String hotelName) {
    // A null or empty hotel code or name returns without a request; otherwise the current user id
    // goes with the request and FavoriteAddCallback receives the result.
    if (hotelCode == null || hotelCode.isEmpty()) return;
    if (hotelName == null || hotelName.isEmpty()) return;
    favoritesApi
        .getExtrasBooking(hotelCode, hotelName, AppUtils.getUserId())
        .execute()
        .subscribeWith(new FavoriteAddCallback(this, this, AddOrDeleteFavoriteCall.class));
  }

  public final void showBubble(HotelBubble bubble) {
    // Null bubbles are ignored. The model ties the bubble to its hotel id and a fixed action
    // string, and a new BubbleActionCallback is registered as its lifecycle listener.
    if (bubble == null) return;
    HotelBubbleModel model = new HotelBubbleModel(
        bubble,
        bubble.getHotelId(),
        "com.belbeto.tracker.ACTION_CATEGORY_HOTEL",
        48,
        4);
    bubbleManager.showBubble(model, new BubbleActionCallback(this));
  }

  @SuppressLint("NewApi") public void showBubbleOrRequestPermission(boolean requestPermissionIfFalse) {
    // Above API 22 the overlay permission decides: if granted, the stored bubble is shown on the
    // pool; if missing, the view is asked for permission only when requestPermissionIfFalse is
    // true. On older versions the bubble is shown without a check. A null bubble shows nothing in
    // any case.
    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
      if (Settings.canDrawOverlays(Application.instance)) {
        if (bubble != null) ThreadPools.getInstance().pool.submit(new BubbleShowRunnable(this, bubble));
      } else if (requestPermissionIfFalse) {
        view.showOverlayPermission();
      }
    } else if (bubble != null) ThreadPools.getInstance().pool.submit(new BubbleShowRunnable(this, bubble));
  }

  /**
   SETS THE PRICE RANGE FOR FILTERING OPTIONS TO THE VIEW
   */
  public final void showPrices(Prices prices) {
    float priceMin = 0;
    float priceMax = 0;
    try {
      // Both bounds must be nonzero to be used; for example, min 0 with max 250 sends 0 and 0.
      if (prices != null && prices.max != 0 && prices.min != 0) {
        priceMin = prices.min;
        priceMax = prices.max;
      }
    } catch (Exception ex) {
      // an unreadable range falls back to zero
    }
    // The view receives the maximum first.
    view.showPriceRange(priceMax, priceMin);
  }

  public final void checkYearBubble(int action) {
    // Each of the four codes has its own preference key and message, and the message is shown with
    // the code passed back only while that preference is absent. Other codes do nothing, and this
    // method never sets the preference.
    switch (action) {
      case 9216:
        if (!ActivityUtils.hasPreference("PREF_SINCE_YEAR_2009")) {
          view.showBubbleMessage(R.string.msg_bubbles_2009, 9216);
        }
        break;
      case 90112:
        if (!ActivityUtils.hasPreference("PREF_SINCE_YEAR_2013")) {
          view.showBubbleMessage(R.string.msg_bubbles_2013, 90112);
        }
        break;
      case 14:
        if (!ActivityUtils.hasPreference("PREF_SINCE_YEAR_FULL")) {
          view.showBubbleMessage(R.string.msg_bubbles_full, 14);
        }
        break;
      case 20480:
        if (!ActivityUtils.hasPreference("PREF_SINCE_YEAR_2010")) {
          view.showBubbleMessage(R.string.msg_bubbles_2010, 20480);
        }
        break;
    }
  }

  public void onActivityResult(int requestCode, int resultCode) {
    // Request 113 with RESULT_OK shows the creating message only once, because the preference is
    // set before the message.
    if (requestCode == 113 && resultCode == Activity.RESULT_OK) {
      if (!ActivityUtils.hasPreference("SHOW_CREATING_BUBBLE_DETAIL")) {
        ActivityUtils.setPreference("SHOW_CREATING_BUBBLE_DETAIL", true);
        view.showMessage(R.string.msg_bubbles_creating);
      }
    } else if (requestCode == 101 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (Settings.canDrawOverlays(Application.instance)) {
        view.requestOverlayPermission();
      }
    }
  }

  @Override public void onUnknownError(String message, Class clazz) {
    // Unknown, bad-request and server errors on a search each turn loading off, clear retry state
    // and show error code 2. Errors tagged with other classes, such as the favorite call's, are
    // ignored.
    if (clazz.equals(HotelSearchRequest.class)) {
      view.setLoading(false);
      resetCounters();
      view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
    }
  }

  @Override public void onBadRequestError(Class clazz, String message) {
    if (clazz.equals(HotelSearchRequest.class)) {
      view.setLoading(false);
      resetCounters();
      view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
    }
  }

  @Override public void onServerError(Class clazz) {
    if (clazz.equals(HotelSearchRequest.class)) {
      view.setLoading(false);
      resetCounters();
      view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
    }
  }

  @Override public void onTimeoutError(Class clazz) {
    // Unlike the three handlers above, a timeout keeps the counters and the filter, and shows the
    // results list instead of an error.
    if (clazz.equals(HotelSearchRequest.class)) {
      view.setLoading(false);
      view.showResultsList();
    }
  }

  @Override public void onNetworkError(Class clazz) {
    // A network error also keeps retry state: it turns loading off and marks the search finished.
    if (clazz.equals(HotelSearchRequest.class)) {
      view.setLoading(false);
      view.showSearchFinished();
    }
  }
}
