/*
 * Passes a service type, code and language, unchanged, to the common REST API's
 * addOrDeleteFavoriteService call, with a new callback that has no listener. Nothing here chooses
 * between adding and deleting: every call sends the three values fixed at construction.
 */
package com.belbeto.tracker.api.callers.favorites;

import com.belbeto.tracker.api.callbacks.ancillaires.common.AddOrDeleteFavoriteServiceRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCommonRestApi;

public class AddOrDeleteFavoriteServiceApiCaller extends ApiCaller<CyroviaCommonRestApi> {

    public String mServiceType;
    public String mCode;
    public String mLanguage;
    /**
     * constructor
     *
     * @param restApi : original Rest Api
     */
    public AddOrDeleteFavoriteServiceApiCaller(CyroviaCommonRestApi restApi, String mServiceType, String mCode, String mLanguage) {
        super(restApi);
        this.mServiceType = mServiceType;
        this.mCode = mCode;
        this.mLanguage = mLanguage;
    }

    @Override
    public void callApi() {
        API.addOrDeleteFavoriteService(mServiceType, mCode, mLanguage, new AddOrDeleteFavoriteServiceRequestCallback());
    }
}
