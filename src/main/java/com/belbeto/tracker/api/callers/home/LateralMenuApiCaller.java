/*
 * Requests the lateral menu for a language from the home REST API and always sends the platform as
 * android. The language comes from the constructor. Menu type, affiliate id and the result
 * listener are optional chained setters that must run before callApi; any that is left unset is
 * sent as null.
 */
package com.belbeto.tracker.api.callers.home;

import com.belbeto.tracker.api.callbacks.home.LateralMenuRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.HomeRestApi;

public class LateralMenuApiCaller extends ApiCaller<HomeRestApi> {

    /**
     * Sent as the platform argument on every call.
     */
    public static final String ANDROID_PLATFORM = "android";

    public LateralMenuRequestCallback.Listener listener;

    public String mTypeMenu;
    public String language;
    public String mAffiliateId;

    /**
     * constructor
     */
    public LateralMenuApiCaller(HomeRestApi restApi, String language) {
        super(restApi);
        this.language = language;
    }

    @Override
    public void callApi() {
        API.getLateralMenu(language,  ANDROID_PLATFORM, mAffiliateId, mTypeMenu, new LateralMenuRequestCallback(listener));
    }


    public LateralMenuApiCaller listener(LateralMenuRequestCallback.Listener listener) {
        this.listener = listener;
        return this;
    }

    public LateralMenuApiCaller setTypeMenu(String type) {
        this.mTypeMenu = type;
        return this;
    }

    public LateralMenuApiCaller setaffiliateId(String mAffiliateId) {
        this.mAffiliateId = mAffiliateId;
        return this;
    }


}
