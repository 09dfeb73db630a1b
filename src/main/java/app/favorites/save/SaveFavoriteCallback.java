package app.favorites.save;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; SaveFavoritePresenter implements it to receive API errors.
 */
public interface SaveFavoriteCallback extends BaseErrorView {

}
