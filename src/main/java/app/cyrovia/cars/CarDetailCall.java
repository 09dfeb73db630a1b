package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

public class CarDetailCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarDetailCall(CyroviaCarsRestApi api, String code, String name, int index)
	{
		super(api);

		carCode = code;
		carName = name;
		carIndex = index;

		// The selection starts at the given car index and may later change on its own.
		selectedIndex = carIndex;
	}

	public int carIndex;
	public int selectedIndex;
	public String pendingNote;

	public String carCode;
	public String carName;
}
