/*
 * RxJava observer for a hotel booking confirmation result. When the response carries no error
 * list, it removes the stored booking id, currency and attending booking id from the service's
 * application-context preferences. An error payload is only logged, and stream errors and
 * completion do nothing.
 */
package app.booking;

import android.util.Log;

import com.belbeto.tracker.booking.ConfirmHotelBookingService;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import app.session.AppUtils;

import io.reactivex.observers.DisposableObserver;

public class HotelBookingConfirmObserver extends DisposableObserver {

    private final ConfirmHotelBookingService service;

    public HotelBookingConfirmObserver(ConfirmHotelBookingService service) {
        this.service = service;
    }

    @Override
    public void onNext(Object result) {
        ResultSet resultSet = (ResultSet) result;
        // Only the first object in the result set is read, cast to HotelBookRefResponse.
        HotelBookRefResponse bookRefResponse = (HotelBookRefResponse) resultSet.objects.get(0);
        if (bookRefResponse.data.errors == null) {//si no hay errores

            Log.d("DEVTAG", "ConfirmHotelBookingService - estoy en handleHotelBookConfirmEvent >> SUCCESS");

            // The three removals are applied together by one commit, which writes synchronously.
            AppUtils.editPreferences(this.service.getApplicationContext())
                    .remove("SHARE_PREFERENCE_BOOKING_ID")
                    .remove("SHARE_PREFERENCE_CURRENCY")
                    .remove("SHARE_PREFERENCE_ATTENDING_BOOKING_ID")
                    .commit();
        } else { //error
            Log.d("DEVTAG", "ConfirmHotelBookingService - estoy en handleHotelBookConfirmEvent >> CANT_CONFIRM_BOOKING");
        }
    }

    /**
     * Stream failures are ignored here, so the stored booking preferences stay in place.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
