package app.favorites2;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView; FavoritesPresenter implements it to receive the API error callbacks.
 */
public interface FavoritesCallback extends BaseErrorView {
}
