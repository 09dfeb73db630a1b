/*
 * Receives the outcome of the add-favorite request that addFavorite sends. On success it only logs
 * the hotel from the returned favorites under the presenter's tag.
 */
package app.hotels.search.presenter;

import android.util.Log;

import com.belbeto.tracker.model.favorites.Favorites;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FavoriteAddCallback extends ApiObserver<Favorites> {
  public FavoriteAddCallback(HotelSearchResultPresenter presenter, BaseErrorView view, Class<?> clazz) {
    super(view, clazz);
  }

  @Override
  public void onSuccess(Favorites favorites) {
    Log.i(HotelSearchResultPresenter.TAG, "onSuccess: callAddOrDeleteFavoriteApi --->" + favorites.hotel);
  }
}
