/*
 * Loads the action requests for one action code from the home api and emits them as a ResultSet.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.home.pl.ActionRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ActionRequestCall extends ApiRequest<HomeRestApi>
{
	public ActionRequestCall(HomeRestApi api, String actionCode)
	{
		super(api);
		this.actionCode = actionCode;
	}

	/**
	 * actionCode is read when execute is called. The request runs on the IO scheduler, and the
	 * ResultSet is delivered on the main thread.
	 */
	public Observable<ResultSet<ActionRequest>> execute()
	{
		return api.getActionRequest(actionCode)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

	public String actionCode;
}
