package app.events;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.EventsAppRestApi;
import com.belbeto.tracker.model.events.InputEventInstall;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Response;

public class EventInstallOpenCall extends ApiRequest<EventsAppRestApi>
{
	public EventInstallOpenCall(EventsAppRestApi api, InputEventInstall event)
	{
		super(api);
		this.event = event;
	}

	/**
	 * In RxJava 2 a stream cannot emit the null of a Void body, so subscribers get the Response
	 * that wraps it; IO for work, main thread for delivery.
	 */
	public Observable<Response<Void>> execute()
	{
		return api.sendEventInstallOpen(event)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public InputEventInstall event;

	public Observable<Response<Void>> observe()
	{
		return execute();
	}
}
