/*
 * Receives the extras-booking result requested by ActivitiesBubblePresenter.loadActivities and
 * passes it to the presenter's view unchanged.
 */
package app.cyrovia.activities;

import com.belbeto.tracker.model.favorites.Favorites;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class FavoritesSubscriber extends ApiObserver<Favorites> {

    public final ActivitiesBubblePresenter presenter;

    public FavoritesSubscriber(ActivitiesBubblePresenter presenter, BaseErrorView view, Class type) {
        super(view, type);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Favorites result) {
        presenter.view.showFavorites(result);
    }
}
