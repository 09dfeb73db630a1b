/*
 * Calls the common api's add-or-delete favorite method with a service id, code and name, and emits
 * the resulting Favorites.
 */
package app.favorites;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.model.favorites.Favorites;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AddOrDeleteFavoriteCall extends ApiRequest<CyroviaCommonRestApi>
{
	public String serviceId;
	public String serviceCode;
	public String serviceName;

	/**
	 * The constructor only stores the three values; execute later passes them in id, code, name
	 * order.
	 */
	public AddOrDeleteFavoriteCall(CyroviaCommonRestApi api, String serviceId, String serviceCode, String serviceName)
	{
		super(api);
		this.serviceId = serviceId;
		this.serviceCode = serviceCode;
		this.serviceName = serviceName;
	}

	/**
	 * Subscribes on the IO scheduler and observes on the main thread, so the api call stays off
	 * the UI thread while the result still reaches it.
	 */
	public Observable<Favorites> execute()
	{
		return api.addOrDeleteFavoriteService(serviceId, serviceCode, serviceName)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
