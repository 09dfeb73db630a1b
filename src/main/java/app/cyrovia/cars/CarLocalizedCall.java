/*
 * Holds a car id and a car type for the cars api, together with a locale.
 */
package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

public class CarLocalizedCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarLocalizedCall(CyroviaCarsRestApi api, long carId, String carType)
	{
		super(api);
		this.carId = carId;
		this.carType = carType;
		// The locale starts as "en"; callers can overwrite this public field before the object is
		// used.
		this.locale = "en";
	}

	public long carId;
	public String carType;
	public String locale;
}
