/*
 * Bundles a car booking create request with a session id for the cars api, storing both as given;
 * the class sends nothing itself.
 */
package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;
import com.belbeto.tracker.model.cyrovia.car.CarBookCreateRequest;

public class CarBookCreateCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarBookCreateCall(CyroviaCarsRestApi api, CarBookCreateRequest request, String sessionId)
	{
		super(api);
		bookCreateRequest = request;
		this.sessionId = sessionId;
	}

	/**
	 * Both fields are public, so they can be replaced after construction.
	 */
	public CarBookCreateRequest bookCreateRequest;
	public String sessionId;

}
