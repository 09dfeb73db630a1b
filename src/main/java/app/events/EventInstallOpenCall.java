package app.events;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.EventsAppRestApi;
import com.belbeto.tracker.model.events.InputEventInstall;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EventInstallOpenCall extends ApiRequest<EventsAppRestApi>
{
	public EventInstallOpenCall(EventsAppRestApi api, InputEventInstall event)
	{
		super(api);
		this.event = event;
	}

	/**
	 * In RxJava 2 a Void stream cannot emit a value, so subscribers see only completion or error;
	 * IO for work, main thread for delivery.
	 */
	public Observable<Void> execute()
	{
		return api.sendEventInstallOpen(event)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public InputEventInstall event;

	public Observable<Void> observe()
	{
		return execute();
	}
}
