/*
 * Success handler for addFavorite. It casts the response to Favorites and passes it unchanged to
 * the view's showFavorite. A response of any other type throws ClassCastException.
 */
package app.ui.cyrovia.activities.detail;

import com.belbeto.tracker.model.favorites.Favorites;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FavoriteCallback extends ApiObserver {

    public final ActivityDetailPresenter presenter;

    public FavoriteCallback(ActivityDetailPresenter presenter,
                            BaseErrorView errorView,
                            Class request) {

        super(errorView, request);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object o) {

        Favorites favorites = (Favorites) o;

        presenter.getView().showFavorite(favorites);
    }
}
