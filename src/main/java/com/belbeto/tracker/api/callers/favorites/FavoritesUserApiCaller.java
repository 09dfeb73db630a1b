/*
 * Asks the common REST API for the user's favorites through getFavoriteUser, which takes no
 * parameters, and hands the response to a new FavoritesUserRequestCallBack on each call.
 */
package com.belbeto.tracker.api.callers.favorites;

import com.belbeto.tracker.api.callbacks.ancillaires.common.FavoritesUserRequestCallBack;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCommonRestApi;

public class FavoritesUserApiCaller extends ApiCaller<CyroviaCommonRestApi> {

    public FavoritesUserApiCaller(CyroviaCommonRestApi client) {
        super(client);
    }

    @Override
    public void callApi() {
        API.getFavoriteUser(new FavoritesUserRequestCallBack());
    }
}
