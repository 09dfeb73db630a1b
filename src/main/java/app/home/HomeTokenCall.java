/*
 * Keeps a token for the home api. The two pending fields are not set by the constructor and start
 * null.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;

public class HomeTokenCall extends ApiRequest<HomeRestApi>
{
	public HomeTokenCall(HomeRestApi api, String token)
	{
		super(api);
		this.token = token;
	}

	public String token;

	public String pendingCode;
	public String pendingName;
}
