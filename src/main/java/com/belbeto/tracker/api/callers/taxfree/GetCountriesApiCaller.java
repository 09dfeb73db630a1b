/*
 * Fetches the tax-free country list with the parameterless getCountries request, and a new
 * CountriesCallback handles the response.
 */
package com.belbeto.tracker.api.callers.taxfree;

import com.belbeto.tracker.api.callbacks.ancillaires.taxfree.CountriesCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.TaxFreeRestApi;

public class GetCountriesApiCaller extends ApiCaller<TaxFreeRestApi> {

    //<editor-fold desc="Constructor">
    public GetCountriesApiCaller(TaxFreeRestApi api) {
        super(api);
    }
    //</editor-fold>

    @Override
    public void callApi() {
        // This class holds no request data, so every call sends the same request.
        API.getCountries(new CountriesCallback());
    }
}
