/*
 * Fetches the list of airlines and shipping lines from the tax-free service. It takes no
 * parameters, and callApi hands the response to a new GetAirlinesAndShippingLinesCallback.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.GetAirlinesAndShippingLinesCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class GetAirlinesAndShippingLinesApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public GetAirlinesAndShippingLinesApiCaller(TaxFreeRestApi api) {
        super(api);
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // Each call creates its own callback, so repeated calls produce separate requests.
        API.getAirlinesAndShippingLines(new GetAirlinesAndShippingLinesCallback());
    }
}
