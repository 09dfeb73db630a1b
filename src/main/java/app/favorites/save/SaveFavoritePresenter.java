/*
 * Sends one favorite request through AncillaryExtrasService and acts as the error view for its
 * result.
 */
package app.favorites.save;

import android.annotation.SuppressLint;

import app.api.client.AncillaryExtrasService;
import app.favorites.AddOrDeleteFavoriteCall;

public class SaveFavoritePresenter implements SaveFavoriteCallback{
    public AncillaryExtrasService apiService;
    public String tag = SaveFavoritePresenter.class.getSimpleName();

    public SaveFavoritePresenter(SaveFavoriteErrorView view) {
        // Each presenter builds its own service.
        apiService = new AncillaryExtrasService();
    }

    /**
     * The disposable returned by subscribeWith is dropped, which the CheckResult lint check would
     * flag. The observer gets this presenter as both its presenter and its error view, with
     * AddOrDeleteFavoriteCall.class as the call type.
     */
    @SuppressLint("CheckResult")
    public void saveFavorite(String type, String referenceCode, String bookingId) {
        apiService.getExtrasBooking(type, referenceCode, bookingId).execute().
                subscribeWith( new SaveFavoriteResultCallback(this, this, AddOrDeleteFavoriteCall.class ));
    }

    @Override
    public void onServerError(Class callType) {

    }

    @Override
    public void onBadRequestError(Class callType, String apiErrorMessage) {

    }

    @Override
    public void onUnknownError(String message, Class callType) {

    }

    @Override
    public void onNetworkError(Class callType) {

    }

    @Override
    public void onTimeoutError(Class callType) {

    }
}
