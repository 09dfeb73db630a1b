/*
 * Fetches the rules and restrictions of one car company for a given request id. The constructor
 * sets the company id and request id. language(...) is the only way to set the language and
 * returns this for chaining before callApi.
 */
package com.belbeto.tracker.api.callers.cars;

import com.belbeto.tracker.api.callbacks.ancillaires.car.RulesAndRestrictionsSearchRequestCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaCarsRestApi;

public class RulesAndRestrictionsApiCaller extends ApiCaller<CyroviaCarsRestApi>{

    public int carCompanyId;
    public String requestId;
    /**
     * Unlike CancelCarApiCaller, there is no "en" default; if language(...) is not called, null is
     * sent.
     */
    public String language;


    public RulesAndRestrictionsApiCaller(CyroviaCarsRestApi restApi, int carCompanyId, String requestId) {
        super(restApi);
        this.carCompanyId = carCompanyId;
        this.requestId = requestId;
    }

    @Override
    public void callApi() {
        API.getRulesAndRestrictions(carCompanyId, requestId, language, new RulesAndRestrictionsSearchRequestCallback() );
    }

    public RulesAndRestrictionsApiCaller language(String language){
        this.language = language;
        return this;
    }
}
