/*
 * Fetches tax-free instructions with the parameterless getInstructions request and hands the
 * response to a new GetInstructionsCallback.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.GetInstructionsCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class GetInstructionsApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public GetInstructionsApiCaller(TaxFreeRestApi api) {
        super(api);
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // No request data is held here, so each call sends an identical request.
        API.getInstructions(new GetInstructionsCallback());
    }
}
