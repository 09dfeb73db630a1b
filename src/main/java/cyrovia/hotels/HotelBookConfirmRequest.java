/*
 * Carries the booking id, reference and contact details needed to confirm a hotel booking.
 * confirm() hands them to the API's confirm call in the order they are declared.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelBookRefResponse;

import app.api.request.ApiRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelBookConfirmRequest extends ApiRequest<CyroviaHotelsRestApi> {

    public long bookingId;
    public String bookingReference;
    public String surname;
    public String email;
    public String phone;

    public HotelBookConfirmRequest(CyroviaHotelsRestApi api, long bookingId, String bookingReference, String surname, String email, String phone) {
        super(api);
        this.bookingId = bookingId;
        this.bookingReference = bookingReference;
        this.surname = surname;
        this.email = email;
        this.phone = phone;
    }

    /**
     * Builds the call from the field values at the moment confirm() runs, so changes made to the
     * public fields beforehand are used. The call is subscribed on the IO scheduler and its
     * results are observed on the Android main thread.
     */
    public Observable<ResultSet<HotelBookRefResponse>> confirm(){
        return api.hotelBookConfirm(bookingId, bookingReference, surname, email, phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
