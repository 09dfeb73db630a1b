/*
 * Screen operations the presenter drives: loading state, filters, results, errors, retry progress,
 * bubble messages and the overlay-permission flow. The presenter calls setupViews and showLoading
 * while it is being built. Each search response or search error turns loading off through
 * setLoading(false).
 */
package app.hotels.search.presenter;

import android.content.Intent;

import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface HotelSearchResultView extends MvpPresenter {

  void setLoading(boolean loading);

  void setupViews();

  void showLoading();

  void showSearchFinished();

  void showFilters();

  void hideFilters();

  void showResultsList();

  void showEmptyState(boolean empty);

  void setupExpandListeners();

  void requestOverlayPermission();

  void startActivityIntent(Intent activityIntent);

  void showHotels(String searchId, List<HotelSearchItem> hotelSearchItems);

  void showErrorCode(String type, int errorCode);

  void showError(String type, int errorCode);

  void showMessage(int messageId);

  void showBubbleMessage(int message, int bubbleType);

  void showOverlayPermission();

  /**
   * From retrySearch, attempt is always 1 to 3 and maxAttempts is always 3.
   */
  void showRetryAttempts(int attempt, int maxAttempts);

  /**
   * showPrices passes 0 for both values when the range is missing or either bound is zero.
   */
  void showPriceRange(float maxPrice, float minPrice);
}
