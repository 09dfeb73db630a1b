package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;

import app.api.request.ApiRequest;

import g.d.l_2;

public class ListServicesRequest extends ApiRequest<SuraRestApi> {

    public String policyId;

    public ListServicesRequest(SuraRestApi api, String policyId) {
        super(api);
        this.policyId = policyId;
    }

    /**
     * policyId is passed to getListServices as is; this class makes no null or empty check.
     */
    public l_2<ResultSet<PolicyDetail>> fetchServices() {
        return api.getListServices(policyId)
                .subscribeOn(g.d.h.b_2.b())
                .observeOn(g.d.a.a.b_2.a());
    }
}
