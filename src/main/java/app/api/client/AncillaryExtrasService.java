/*
 * Wraps the cached CyroviaCommonRestApi proxy in favourite call objects. These are an
 * add-or-delete call by service type, code and name, and a list call by service type.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.CyroviaCommonRestApi;

import app.api.base.ApiClient;
import app.api.request.ApiRequest;
import app.favorites.AddOrDeleteFavoriteCall;
import app.favorites.FavoriteUserByServiceCall;

/**
 * Builds the favourites calls (CyroviaCommonRestApi).
 */
public class AncillaryExtrasService {

    public AddOrDeleteFavoriteCall getExtrasBooking(String serviceType, String code, String name) {
        return new AddOrDeleteFavoriteCall(ApiClient.create(CyroviaCommonRestApi.class), serviceType, code, name);
    }

    /** The favourites API, for the screens that call it directly (getRestClient().api). */
    public ApiRequest<CyroviaCommonRestApi> getRestClient() {
        // Reuses getExtrasItem with a null service type to get a request object that holds the API
        // proxy.
        return getExtrasItem(null);
    }

    public FavoriteUserByServiceCall getExtrasItem(String serviceType) {
        return new FavoriteUserByServiceCall(ApiClient.create(CyroviaCommonRestApi.class), serviceType);
    }
}
