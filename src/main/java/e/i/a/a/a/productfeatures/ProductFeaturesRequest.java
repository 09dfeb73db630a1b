/*
 * Holds a feature code for a product features lookup alongside its API. The code is stored
 * unvalidated and may be null.
 */
package e.i.a.a.a.productfeatures;

import com.belbeto.tracker.api2.definitions.ProductFeaturesRestApi;

import app.api.request.ApiRequest;

public class ProductFeaturesRequest extends ApiRequest<ProductFeaturesRestApi> {

    public String featureCode;

    public ProductFeaturesRequest(ProductFeaturesRestApi api,
                                  String featureCode) {
        super(api);
        this.featureCode = featureCode;
    }


}
