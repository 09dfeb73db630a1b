package app.cyrovia.cars;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCarsRestApi;

public class CarSearchCall extends ApiRequest<CyroviaCarsRestApi>
{
	public CarSearchCall(CyroviaCarsRestApi api, String pickupCode, String returnCode, String currency, int adults, int children)
	{
		super(api);
		this.pickupCode = pickupCode;
		this.returnCode = returnCode;
		this.currency = currency;
		this.adults = adults;
		this.children = children;

		// Optional filters start as null; boxed types keep null apart from zero or false.
		this.minAge = null;
		this.maxAge = null;
		this.driverAge = null;
		this.promoCode = null;
		this.includeInsurance = null;
		this.pageNumber = null;
		this.pageSize = null;
		this.sortOrder = null;
		// Integer.MIN_VALUE widens to the long -2147483648, not Long.MIN_VALUE.
		this.lastUpdated = Integer.MIN_VALUE;
	}

	public String pickupCode;
	public String returnCode;
	public String currency;
	public int adults;
	public int children;

	/**
	 * Left unset by the constructor, so null until assigned.
	 */
	public String cityCode;

	public Integer minAge;
	public Integer maxAge;
	public Integer driverAge;
	public String promoCode;
	public Boolean includeInsurance;
	public Integer pageNumber;
	public Integer pageSize;
	public String sortOrder;

	public long lastUpdated;
}
