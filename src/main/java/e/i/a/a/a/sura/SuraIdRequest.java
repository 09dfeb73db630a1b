/*
 * Wraps the SuraRestApi with one string id, which is stored as given and left mutable.
 */
package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;

import app.api.request.ApiRequest;

public class SuraIdRequest extends ApiRequest<SuraRestApi>{

    public String id;

    public SuraIdRequest(SuraRestApi api, String id) {
        super(api);
        this.id = id;
    }

}
