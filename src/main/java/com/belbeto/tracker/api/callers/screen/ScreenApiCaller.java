/*
 * Loads home screen information for the Android platform. The fields are filled after construction
 * through the chained fromHome, setAffiliateId and language methods. callApi chooses between the
 * full getScreenHomeInfo overload and the platform-only one, depending on whether a language is
 * set. Results go to a GetScreenHomesRequestCallback.
 */
package com.belbeto.tracker.api.callers.screen;

import com.belbeto.tracker.api.callbacks.screen.GetScreenHomesRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.ScreenRestApi;

public class ScreenApiCaller extends ApiCaller<ScreenRestApi> {

    //<editor-fold desc="Constants">
    public static final String PLATFORM = "android";
    //</editor-fold>

    //<editor-fold desc="Constructor">
    public ScreenApiCaller(ScreenRestApi api) {
        super(api);
    }
    //</editor-fold>

    //<editor-fold desc="Variables">
    public String iataCode;
    public String affiliateId;
    public String language;
    //</editor-fold>

    //<editor-fold desc="Public Methods">
    public ScreenApiCaller fromHome(String iataCode, String affiliateId, String language) {
        this.iataCode = iataCode;
        this.affiliateId = affiliateId;
        this.language = language;
        return this;
    }

    public ScreenApiCaller setAffiliateId(String affiliateId) {
        this.affiliateId = affiliateId;
        return this;
    }

    public ScreenApiCaller language(String language) {
        this.language = language;
        return this;
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // Example: language "en" sends language, platform, iataCode and affiliateId. A null or
        // empty language sends only the platform and ignores iataCode and affiliateId even if they
        // are set.
        if (language != null && !language.isEmpty()) {
            API.getScreenHomeInfo(language, PLATFORM, iataCode, affiliateId, new GetScreenHomesRequestCallback());
        } else {
            API.getScreenHomeInfo(PLATFORM, new GetScreenHomesRequestCallback());
        }
    }
}
