/*
 * Observer for add or delete favorite calls. A success is only logged and changes no state, while
 * errors go to the given BaseErrorView.
 */
package app.lounge.details;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

import com.belbeto.tracker.model.favorites.Favorites;

public class FavoriteSubscriber extends ApiObserver {

    public FavoriteSubscriber(CyvaLorDetailPresenter createFavorite, BaseErrorView view, Class callerClass) {
        super(view, callerClass);
    }

    @Override
    public void onSuccess(Object object) {
        Favorites favorites = (Favorites)object;
        Log.i(CyvaLorDetailPresenter.TAG, "onSuccess: callAddOrDeleteFavoriteApi");
    }

}
