/*
 * A hotels request that passes null as the API to its parent. The protected constructor limits
 * creation to subclasses and this package.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;

import app.api.request.ApiRequest;

public class HotelBaseRequest extends ApiRequest<CyroviaHotelsRestApi> {
    protected HotelBaseRequest() {
        super(null);
    }
}
