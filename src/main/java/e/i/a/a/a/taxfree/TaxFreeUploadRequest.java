/*
 * Bundles a multipart file part with description and metadata request bodies for an upload through
 * the tax free API. All three are final OkHttp objects, built by the caller and kept by reference.
 */
package e.i.a.a.a.taxfree;

import com.belbeto.tracker.api2.definitions.TaxFreeRestApi;

import app.api.request.ApiRequest;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class TaxFreeUploadRequest extends ApiRequest<TaxFreeRestApi> {

    public final MultipartBody.Part file;
    public final RequestBody description;
    public final RequestBody metadata;

    public TaxFreeUploadRequest(TaxFreeRestApi api,
                                MultipartBody.Part file,
                                RequestBody description,
                                RequestBody metadata) {
        super(api);
        this.file = file;
        this.description = description;
        this.metadata = metadata;
    }
}
