/*
 * Pages through airports by group and region on the home api. setOffset fills in the paging
 * values, and execute sends all four fields.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;
import com.belbeto.tracker.model.home.pl.AirportList;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AirportGroupCall extends ApiRequest<HomeRestApi>
{
	public AirportGroupCall(HomeRestApi api)
	{
		super(api);
	}

	public String offset;
	public String limit;
	public String groupName;
	public String region;

	/**
	 * Turns the offset into text and always sets the limit to "1000". For example, setOffset(2000)
	 * gives offset "2000" and limit "1000". Without this call both stay null. Returns this for
	 * chaining.
	 */
	public AirportGroupCall setOffset(int newOffset)
	{
		this.offset = Integer.toString(newOffset);
		this.limit = Integer.toString(1000);
		return this;
	}

	public Observable<AirportList> execute()
	{
		return api.getAirportsByGroup(offset, limit, groupName, region)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}

}
