/*
 * Confirms a lounge booking: confirm() sends the booking id, surname, email and request body to
 * the API.
 */
package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.cyrovia.lounge.BookConfirmResponse;
import com.belbeto.tracker.model.cyrovia.lounge.RequestBookConfirm;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class LoungeBookConfirmRequest extends ApiRequest<LoungesRestApi> {

    public long bookingId;
    public String surname;
    public String email;
    public RequestBookConfirm request;


    public LoungeBookConfirmRequest(LoungesRestApi api, RequestBookConfirm request,long bookingId, String surname, String email) {
        super(api);
        this.bookingId = bookingId;
        this.request = request;
        this.surname = surname;
        this.email = email;
    }

    /**
     * Unlike the hotel confirm, this returns a bare BookConfirmResponse rather than a ResultSet.
     * The call is subscribed on the IO scheduler and observed on the Android main thread.
     */
    public Observable<BookConfirmResponse> confirm(){
        return api.bookConfirm(bookingId, surname, email, request)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
