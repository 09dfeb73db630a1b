/*
 * Stores the user's favorites from a list response in the shared AppState singleton and updates
 * the detail screen's favorite marker to match.
 */
package app.lounge.details;

import android.util.Log;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;
import app.session.AppState;

import com.belbeto.tracker.model.ResultSet;

public class FavoriteListSubscriber extends ApiObserver {

    public final CyvaLorDetailPresenter activity;

    public FavoriteListSubscriber(CyvaLorDetailPresenter activity, BaseErrorView view, Class callerClass) {
        super(view, callerClass);
        this.activity = activity;
    }


    @Override
    public void onSuccess(Object object) {
        ResultSet resultSet = (ResultSet)object;
        // An empty list sets the AppState favorites to null rather than to an empty list, so
        // readers must check for null; the marker is switched off directly.
        if (!resultSet.objects.isEmpty()) {
            // Stored before updateFavoriteStatus, which receives the same list.
            AppState.getInstance().favorites = resultSet.objects;
            activity.updateFavoriteStatus(AppState.getInstance().favorites);
        } else {
            Log.i(CyvaLorDetailPresenter.TAG, "onSuccess: callFavoriteList --> object empty");
            AppState.getInstance().favorites = null;
            activity.view.setFavorite(false);
        }
    }

}
