/*
 * API observer for the add-or-delete-favorite call; on success it only casts the result to
 * Favorites and logs, and the presenter argument is not stored.
 */
package app.hotel.detail;

import android.util.Log;

import com.belbeto.tracker.model.favorites.Favorites;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FavoriteCallback extends ApiObserver {

    public FavoriteCallback(HotelDetailPresenter presenter, BaseErrorView view, Class tag) {
        super(view, tag);
    }

    @Override
    public void onSuccess(Object object) {
        Favorites data = (Favorites) object;
        Log.i(HotelDetailPresenter.getTag(), "onSuccess: callAddOrDeleteFavoriteApi");
    }
}
