/*
 * Wraps the home api with no parameters of its own; the constructor only passes the api up.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;

public class HomeConfigCall extends ApiRequest<HomeRestApi>
{
	public HomeConfigCall(HomeRestApi api)
	{
		super(api);
	}
}
