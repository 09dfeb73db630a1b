/*
 * Passes each hotel booking reference result to the view's showHotelBookingRef. As a plain
 * DisposableObserver it has empty onError and onComplete, so a failure changes nothing on screen
 * and never reaches the presenter's error methods.
 */
package app.booking.reservations.list;

import android.util.Log;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import io.reactivex.observers.DisposableObserver;

public class HotelBookingRefObserver extends DisposableObserver<ResultSet<HotelBookRefResponse>> {
    
    public final BookingListPresenterImpl presenter;
    
    public HotelBookingRefObserver(BookingListPresenterImpl presenter) {
        super();
        this.presenter = presenter;
    }
    
    @Override
    public void onNext(ResultSet<HotelBookRefResponse> resultSet) {
        Log.e("****HOTEL","ENTRO2");
        presenter.view.showHotelBookingRef(resultSet);
    }
    
    @Override
    public void onError(Throwable t) {
    
    }
    
    @Override
    public void onComplete() {
    
    }
}
