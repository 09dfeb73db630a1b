/*
 * Fetches the favorite entries for one service type from the common api as a ResultSet of
 * FavoriteModel.
 */
package app.favorites;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FavoriteUserByServiceCall  extends ApiRequest<CyroviaCommonRestApi>
{
	public String serviceType;

	public FavoriteUserByServiceCall(CyroviaCommonRestApi api, String serviceType)
	{
		super(api);
		this.serviceType = serviceType;
	}

	/**
	 * serviceType is read at call time and passed on unchanged. The stream subscribes on IO and
	 * delivers on the Android main thread.
	 */
	public Observable<ResultSet<FavoriteModel>> execute()
	{
		return api.getFavoriteUserByServiceType(serviceType)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread());
	}
}
