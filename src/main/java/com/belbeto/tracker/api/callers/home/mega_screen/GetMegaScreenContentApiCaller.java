/*
 * Fetches mega-screen content for a language through getMegaScreenInfo, optionally narrowed by a
 * destination id and an airport code. The short constructor leaves both of those null, so they go
 * out as null.
 */
package com.belbeto.tracker.api.callers.home.mega_screen;

import com.belbeto.tracker.api.callbacks.home.MegaScreenRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.HomeRestApi;

public class GetMegaScreenContentApiCaller extends ApiCaller<HomeRestApi> {
    public final static String ARAB_CODE = "ar";
    public final static String ENGLISH_CODE = "en";

    public String userLanguage;
    public String destinationId;
    public String airportCode;


    /**
     * constructor
     *
     * @param restApi : original Rest Api + User language
     */
    public GetMegaScreenContentApiCaller(HomeRestApi restApi, String userLanguage) {
        super(restApi);
        this.userLanguage = userLanguage;
    }


    public GetMegaScreenContentApiCaller(HomeRestApi restApi, String userLanguage, String destinationId, String airportCode) {
        super(restApi);
        this.userLanguage = userLanguage;
        this.destinationId=destinationId;
        this.airportCode=airportCode;
    }

    /**
     * call API : Arabic is requested as English
     */
    @Override
    public void callApi() {
        // Matching ignores case, so "AR" and "ar" both become "en". The field itself is
        // overwritten, so later reads of userLanguage also see "en". A null language throws
        // NullPointerException here.
        if(userLanguage.equalsIgnoreCase(ARAB_CODE)){
            userLanguage=ENGLISH_CODE;
        }
        API.getMegaScreenInfo(userLanguage,destinationId,airportCode,new MegaScreenRequestCallback());
    }
}
