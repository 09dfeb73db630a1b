/*
 * Lists the service details of one policy. Each fetchServices call builds a new chain that runs on
 * the IO scheduler and emits on the main thread.
 */
package e.i.a.a.a.sura;

import com.belbeto.tracker.api2.definitions.SuraRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.sura.PolicyDetail;

import app.api.request.ApiRequest;

import io.reactivex.Observable;

public class ListServicesRequest extends ApiRequest<SuraRestApi> {

    /**
     * Public and mutable, so a change made before fetchServices is called takes effect in that
     * call.
     */
    public String policyId;

    public ListServicesRequest(SuraRestApi api, String policyId) {
        super(api);
        this.policyId = policyId;
    }

    public Observable<ResultSet<PolicyDetail>> fetchServices() {
        return api.getListServices(policyId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
