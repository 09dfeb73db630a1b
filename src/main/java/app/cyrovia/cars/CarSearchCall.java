/*
 * Collects car search parameters for the cars api. Pick-up place, dates and hours come from the
 * constructor, and every other filter starts empty.
 */
package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

public class CarSearchCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarSearchCall(CyroviaCarsRestApi api, String pickUpLocationId, String pickUpDate, String dropOffDate, int pickUpHour, int dropOffHour)
	{
		super(api);
		this.pickUpLocationId = pickUpLocationId;
		this.pickUpDate = pickUpDate;
		this.dropOffDate = dropOffDate;
		this.pickUpHour = pickUpHour;
		this.dropOffHour = dropOffHour;

		// The optional filters use boxed types, so they can hold null, which a primitive int or
		// boolean cannot; each one is cleared explicitly here.
		this.driverAge = null;
		this.countryCode = null;
		this.currency = null;
		this.sortBy = null;
		this.sortDescending = null;
		this.page = null;
		this.pageSize = null;
		this.language = null;
		// Integer.MIN_VALUE, -2147483648, is widened into the long field.
		this.requestId = Integer.MIN_VALUE;
	}

	public String pickUpLocationId;
	public String pickUpDate;
	public String dropOffDate;
	public int pickUpHour;
	public int dropOffHour;

	/**
	 * The constructor does not set this field, so it stays null until assigned.
	 */
	public String dropOffLocationId;

	public Integer driverAge;
	public Integer countryCode;
	public Integer currency;
	public String sortBy;
	public Boolean sortDescending;
	public Integer page;
	public Integer pageSize;
	public String language;

	public long requestId;
}
