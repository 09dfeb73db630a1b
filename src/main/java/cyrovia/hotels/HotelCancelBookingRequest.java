/*
 * Cancels a confirmed hotel booking. The id and reference captured by the constructor are passed
 * to the API's cancel call when cancel() is invoked.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import app.api.request.ApiRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelCancelBookingRequest extends ApiRequest<CyroviaHotelsRestApi> {
    public long bookingId;
    public String bookingReference;

    public HotelCancelBookingRequest(CyroviaHotelsRestApi api, long bookingId, String bookingReference) {
        super(api);
        this.bookingId = bookingId;
        this.bookingReference = bookingReference;
    }

    /**
     * Reads bookingId and bookingReference when it is called. The work is subscribed on the IO
     * scheduler and emissions arrive on the Android main thread, so subscribers can update the UI
     * directly.
     */
    public Observable<ResultSet<HotelBookRefResponse>> cancel(){
        return api.cancelConfirmedBooking(bookingId, bookingReference)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
