/*
 * Screen-side contract FavoritesPresenter drives: a favorites list, the empty state, or a
 * string-resource message.
 */
package app.favorites2;

import com.belbeto.tracker.model.favorites.FavoriteModel;

import app.base.mvp.MvpPresenter;

import java.util.List;

public interface FavoritesView extends MvpPresenter {
    void showFavorites( List<FavoriteModel> favorites);
    void showEmpty();

    void showMessage( int messageId );
}
