/*
 * Holds a car company index and a car code for the cars api. The language field is not set by the
 * constructor and stays null until a caller assigns it.
 */
package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

public class CarIndexedCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarIndexedCall(CyroviaCarsRestApi api, int index, String code)
	{
		super(api);

		this.carCompanyId = index;
		this.carCode = code;
	}

	public int carCompanyId;
	public String carCode;
	public String language;
}
