/*
 * Observes the save-favorite request; on success it only logs under the presenter's tag, while the
 * view and call type go to ApiObserver.
 */
package app.favorites.save;

import android.util.Log;

import com.belbeto.tracker.model.favorites.Favorites;

import app.api.base.ApiObserver;
import app.base.mvp.BaseErrorView;

public class SaveFavoriteResultCallback extends ApiObserver< Favorites> {

    public final SaveFavoritePresenter presenter;


    public SaveFavoriteResultCallback( SaveFavoritePresenter presenter, BaseErrorView view, Class callType ) {
        super( view , callType );
        this.presenter = presenter;
    }

    @Override
    public void onSuccess( Favorites result ) {
        // The Favorites result itself is not read.
        Log.i( presenter.tag , "onSuccess: exito " );
    }
}
