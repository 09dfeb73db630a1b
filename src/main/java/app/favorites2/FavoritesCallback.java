package app.favorites2;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2; FavoritesPresenter implements it to receive the API error callbacks.
 */
public interface FavoritesCallback extends BaseView2 {
}
