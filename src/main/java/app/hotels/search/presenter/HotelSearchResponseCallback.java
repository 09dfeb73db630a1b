/*
 * Handles the response to each hotel search the presenter sends, because createSubscriber builds a
 * new instance of this class before every request. It first turns loading off. Then it either
 * gives the view the prices, the search id and the hotels, or reports error code 2. Every branch
 * calls resetCounters, so after any response retrySearch has nothing left to retry.
 */
package app.hotels.search.presenter;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class HotelSearchResponseCallback extends ApiObserver<ResultSet<HotelsResponseList>> {
  public final HotelSearchResultPresenter presenter;

  public HotelSearchResponseCallback(HotelSearchResultPresenter presenter, BaseErrorView provider, Class<?> clazz) {
    super(provider, clazz);
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(ResultSet<HotelsResponseList> resultSet) {
    presenter.view.setLoading(false);
    HotelsResponseList response = resultSet.objects.get(0);
    if (!response.data.isEmpty()) {
      HotelSearchItem item = response.data.get(0);
      // Only the first item is checked: if its errorCode and its errors are both null, the whole
      // list counts as a success. If either is set, error code 2 is shown, as it is for an empty
      // data list.
      if (item.errorCode == null && item.errors == null) {
        presenter.resetCounters();
        presenter.showPrices(response.prices);
        // Storing the response id here means a later searchByName retry uses this id rather than
        // the one first passed in.
        presenter.searchId = response.id;
        presenter.view.showHotels(presenter.searchId, response.data);
      } else {
        presenter.resetCounters();
        presenter.view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
      }
    } else {
      presenter.resetCounters();
      presenter.view.showErrorCode("HOTELS_SEARCH_RESULT_RESPONSE_TYPE", 2);
    }
  }
}
