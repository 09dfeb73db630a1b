/*
 * Wraps the wifi airport api with no parameters; the constructor only passes the api up.
 */
package app.wifi;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.WifiAirportRestApi;

public class WifiAirportsCall extends ApiRequest<WifiAirportRestApi>
{
	public WifiAirportsCall(WifiAirportRestApi api)
	{
		super(api);
	}
}
