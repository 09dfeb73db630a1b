/*
 * Holds a token, a language and an enabled flag for the home api, all set once by the constructor
 * and kept as public fields.
 */
package app.home;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.HomeRestApi;

public class HomeSettingsCall extends ApiRequest<HomeRestApi>
{
	public HomeSettingsCall(HomeRestApi api, String token, String language, boolean enabled)
	{
		super(api);
		this.token = token;
		this.language = language;
		this.enabled = enabled;
	}

	public String token;
	public String language;
	public boolean enabled;
}
