package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

public class CarDetailCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarDetailCall(CyroviaCarsRestApi api, String code, String name, int index)
	{
		super(api);

		carCode = code;
		productId = name;
		pickupStationId = index;

		// The return station starts at the pick-up station and may later change on its own.
		returnStationId = pickupStationId;
	}

	public int pickupStationId;
	public int returnStationId;
	public String language;

	public String carCode;
	public String productId;
}
