/*
 * Deletes a created booking by id through the common api. It returns the Retrofit Response, so
 * callers can read the HTTP status as well as the body.
 */
package app.cyrovia.common.booking;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.model.ResponseDeleteBooking;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

public class DeleteBookingCall extends ApiRequest<CyroviaCommonRestApi>
{
	public long bookingId;

	public DeleteBookingCall(CyroviaCommonRestApi api, long id)
	{
		super(api);
		bookingId = id;
	}

	/**
	 * The request is subscribed on the IO scheduler and delivered on the main thread. The id is
	 * taken at the moment execute is called.
	 */
	public Observable<Response<ResponseDeleteBooking>> execute()
	{
		return api.deleteCreatedBooking(bookingId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
