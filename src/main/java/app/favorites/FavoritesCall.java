package app.favorites;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;

/**
 * No parameters beyond the common cyrovia api.
 */
public class FavoritesCall extends ApiRequest<CyroviaCommonRestApi>
{
	public FavoritesCall(CyroviaCommonRestApi api)
	{
		super(api);
	}
}
