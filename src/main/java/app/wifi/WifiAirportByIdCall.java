/*
 * Holds one airport id for the wifi airport api; the constructor stores it unchanged in a public
 * int.
 */
package app.wifi;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.WifiAirportRestApi;

public class WifiAirportByIdCall extends ApiRequest<WifiAirportRestApi>
{
	public WifiAirportByIdCall(WifiAirportRestApi api, int id)
	{
		super(api);
		airportId = id;
	}

	public int airportId;
}
