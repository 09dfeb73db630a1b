/*
 * Base class for common api calls that are built without an api instance.
 */
package app.cyrovia.common.base;

import app.api.request.ApiRequest;
import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;

public class CommonBaseCall extends ApiRequest<CyroviaCommonRestApi>
{
	protected CommonBaseCall()
	{
		// Passes null, so a subclass using this constructor starts with no api object.
		super(null);
	}
}
