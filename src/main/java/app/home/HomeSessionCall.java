/*
 * Wraps the home api with no parameters of its own; the constructor only passes the api up.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;

public class HomeSessionCall extends ApiRequest<HomeRestApi>
{
	public HomeSessionCall(HomeRestApi api)
	{
		super(api);
	}
}
