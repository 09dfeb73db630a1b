/*
 * Holds a user name and an email for the home api, stored exactly as the constructor receives
 * them.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;

public class HomeUserCall extends ApiRequest<HomeRestApi>
{
	public HomeUserCall(HomeRestApi api, String name, String email)
	{
		super(api);
		this.userName = name;
		this.userEmail = email;
	}

	public String userName;
	public String userEmail;
}
