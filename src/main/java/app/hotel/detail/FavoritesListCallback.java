/*
 * API observer for the favorites list that stores the result in the shared AppState singleton and
 * updates the favorite state shown on screen.
 */
package app.hotel.detail;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.session.AppState;

import java.util.List;

public class FavoritesListCallback extends ApiObserver {

    public final HotelDetailPresenter presenter;

    public FavoritesListCallback(HotelDetailPresenter presenter, BaseErrorView view, Class tag) {
        super(view, tag);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object object) {
        ResultSet data = (ResultSet) object;
        // An empty result clears the shared list to null instead of keeping an empty list, and the
        // view is told the hotel is not a favorite.
        if (data.objects.isEmpty()) {
            Log.e("****default", "entro");
            AppState.getInstance().favorites = null;
            presenter.view.setFavorite(false);
        } else {
            List favorites = data.objects;
            if (!favorites.isEmpty()) {
                Log.e("****SAVING-FAVORITES", "entro");
                // The shared list is stored before the presenter's updateFavoriteState runs, so
                // both AppState and that call see the same list.
                AppState.getInstance().favorites = favorites;
                presenter.updateFavoriteState(favorites);
            } else {
                Log.e("****default", "entro");
                AppState.getInstance().favorites = null;
                presenter.view.setFavorite(false);
            }
        }
    }
}
