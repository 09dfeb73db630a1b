/*
 * Handles the response to a favorite toggle. On success it casts the value to Favorites and only
 * logs its favorite field under the presenter's tag; the presenter itself is passed to ApiObserver
 * as the BaseErrorView.
 */
package app.lounge.results;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import com.belbeto.tracker.model.favorites.Favorites;

public class FavoriteSubscriber extends ApiObserver {

    private final LoungeResultPresenter presenter;

    public FavoriteSubscriber(LoungeResultPresenter mPresenter, BaseErrorView mainView, Class response) {
        super(mainView, response);
        this.presenter = mPresenter;
    }

    @Override
    public void onSuccess(Object value) {

        Favorites results = (Favorites) value;

        Log.i(presenter.tag, "onSuccess: favorite change succesfull --->" + results.favorite);

    }
}
