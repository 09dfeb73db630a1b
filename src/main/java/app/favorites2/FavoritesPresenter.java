/*
 * Turns the favorites list from an API result into view calls and maps API errors to messages.
 * FavoritesResultCallback passes the list to handleFavorites; errors arrive through the
 * FavoritesCallback methods, which pick a string resource for view.showMessage.
 */
package app.favorites2;

import android.util.Log;

import com.belbeto.tracker.R;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import app.api.client.AncillaryExtrasService;
import app.session.AppUtils;

import java.util.List;

public class FavoritesPresenter implements FavoritesCallback {

    public AncillaryExtrasService apiService;
    public FavoritesView view;
    public List<FavoriteModel> favorites;

    public FavoritesPresenter(FavoritesView view, AncillaryExtrasService service, String extrasUrl )
            throws IllegalArgumentException {
        // region Parameters validation

        if ( view == null || service == null || AppUtils.isEmpty( extrasUrl ) ) {
            throw new IllegalArgumentException( "All parameters are required" );
        }

        this.view = view;
        apiService = service;

        // endregion
    }

    public final void handleFavorites(List<FavoriteModel> favorites) {
        // A null and an empty list both show the empty state, and the favorites field then keeps
        // whatever it held before.
        if (favorites == null || favorites.isEmpty()) {
            view.showEmpty();
        } else {
            this.favorites = favorites;
            view.showFavorites(this.favorites);
        }
    }

    // region API Errors

    @Override
    public void onNetworkError( Class callType ) {
        if ( view == null ) {
            return;
        }

        // Network and timeout errors share fc_api_error; bad-request and server errors share
        // error_accessing_server.
        view.showMessage( R.string.fc_api_error );
    }

    @Override
    public void onTimeoutError( Class callType ) {
        if ( view == null ) {
            return;
        }

        view.showMessage( R.string.fc_api_error );
    }

    @Override
    public void onUnknownError( String message , Class callType ) {
        Log.e("****onUnknownError", "entro" +message);
        view.showMessage( R.string.unknownError );
    }

    @Override
    public void onBadRequestError( Class callType, String apiErrorMessage ) {
        if ( view == null ) {
            return;
        }

        view.showMessage( R.string.error_accessing_server );
    }

    @Override
    public void onServerError( Class callType ) {
        if ( view == null ) {
            return;
        }
        view.showMessage( R.string.error_accessing_server );
    }

    // endregion
}
