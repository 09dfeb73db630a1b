/*
 * Adds no members to MvpPresenter; SaveFavoritePresenter's constructor takes it.
 */
package app.favorites.save;

import app.base.mvp.MvpPresenter;

public interface SaveFavoriteErrorView extends MvpPresenter {
}
