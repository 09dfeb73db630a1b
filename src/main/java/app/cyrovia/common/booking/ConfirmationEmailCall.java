/*
 * Asks the common api to send a confirmation email for one booking id and returns the status as an
 * Observable.
 */
package app.cyrovia.common.booking;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.model.cyrovia.ConfirmationEmailStatus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ConfirmationEmailCall extends ApiRequest<CyroviaCommonRestApi>
{
	public long bookingId;

	public ConfirmationEmailCall(CyroviaCommonRestApi api, long id)
	{
		super(api);
		bookingId = id;
	}

	/**
	 * bookingId is read when execute runs, so later changes do not affect a stream that has
	 * already been built. Work is subscribed on the IO scheduler, and results arrive on the
	 * Android main thread.
	 */
	public Observable<ConfirmationEmailStatus> execute()
	{
		return api.sendConfirmationEmail(bookingId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
