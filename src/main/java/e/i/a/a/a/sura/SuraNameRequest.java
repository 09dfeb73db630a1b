/*
 * Wraps the SuraRestApi with a name string, stored as given without checks.
 */
package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;

import app.api.request.ApiRequest;

public class SuraNameRequest extends ApiRequest<SuraRestApi> {

    public String name;

    public SuraNameRequest(SuraRestApi api, String name) {
        super(api);
        this.name = name;
    }
}
