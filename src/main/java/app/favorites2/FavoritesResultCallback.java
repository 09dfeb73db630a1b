/*
 * Observes the favorites request and hands the objects list of a successful ResultSet to
 * FavoritesPresenter.handleFavorites, which handles null and empty lists.
 */
package app.favorites2;

import com.belbeto.tracker.model.ResultSet;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FavoritesResultCallback extends ApiObserver< ResultSet > {
    public final FavoritesPresenter presenter;

    public FavoritesResultCallback( FavoritesPresenter presenter, BaseErrorView view, Class callType ) {
        super( view , callType );
        this.presenter = presenter;
    }

    @Override
    public void onSuccess( ResultSet result ) {
        presenter.handleFavorites( result.objects );
    }
}
