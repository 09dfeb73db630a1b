package app.favorites.save;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; SaveFavoritePresenter implements it to receive API errors.
 */
public interface SaveFavoriteCallback extends BaseView2 {

}
