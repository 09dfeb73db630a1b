/*
 * Success handler for loadFavorites. It takes the favorite list out of the ResultSet, caches it in
 * the shared AppState, and asks the presenter to mark the screen's activity as favorite or not.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import app.api.base.ApiObserver;
import app.session.AppState;
import app.base.mvp.BaseErrorView;

import java.util.List;

public class FavoriteListCallback extends ApiObserver {

    public final ActivityDetailPresenter presenter;

    public FavoriteListCallback(ActivityDetailPresenter presenter,
                                BaseErrorView errorView,
                                Class request) {

        super(errorView, request);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        ResultSet<FavoriteModel> resultSet = (ResultSet<FavoriteModel>) o;

        // The chained assignment puts the same list in AppState and in the local variable. A null
        // objects list therefore clears the cache and makes updateFavoriteState show not-favorite.
        List<FavoriteModel> favorites = AppState.getInstance().favorites = resultSet.objects;

        presenter.updateFavoriteState(favorites);
    }
}
