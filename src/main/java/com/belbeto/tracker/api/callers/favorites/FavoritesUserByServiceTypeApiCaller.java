/*
 * Fetches the user's favorites for a single service type through getFavoriteUserByServiceType. The
 * result goes to the same FavoritesUserRequestCallBack type used by the unfiltered favorites
 * request, and the service type set at construction is sent as given.
 */
package com.belbeto.tracker.api.callers.favorites;

import com.belbeto.tracker.api.callbacks.ancillaires.common.FavoritesUserRequestCallBack;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCommonRestApi;

public class FavoritesUserByServiceTypeApiCaller extends ApiCaller<CyroviaCommonRestApi> {

    public String mServiceType;

    public FavoritesUserByServiceTypeApiCaller(CyroviaCommonRestApi client,String mServiceType) {
        super(client);
        this.mServiceType = mServiceType;
    }

    @Override
    public void callApi() {
        API.getFavoriteUserByServiceType(mServiceType,new FavoritesUserRequestCallBack());
    }
}
