/*
 * Loads lounges either around a coordinate with a radius or for an IATA code. Each constructor
 * fills one set of fields and nulls the other, and load() picks the API call by checking iataCode.
 */
package cyrovia.lounges;

import com.belbeto.tracker.api2.definitions.LoungesRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;

import app.api.request.ApiRequest;
import io.reactivex.Observable;

public class LoungeListRequest extends ApiRequest<LoungesRestApi> {

    public String latitude;
    public String longitude;
    public String radius;
    public String iataCode;

    public LoungeListRequest(LoungesRestApi api, String latitude, String longitude, String radius) {
        super(api);
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.iataCode = null;
    }

    /**
     * Passing a null iataCode here sends load() down the location branch with latitude, longitude
     * and radius all null.
     */
    public LoungeListRequest(LoungesRestApi api, String iataCode) {
        super(api);
        this.latitude = null;
        this.longitude = null;
        this.radius = null;
        this.iataCode = iataCode;
    }

    /**
     * Both branches subscribe on the IO scheduler and deliver on the Android main thread.
     */
    public Observable<ResultSet<ResponseGetLounges>> load() {
        // Search by location unless an IATA code was given
        if (iataCode == null) {
            return api.getLoungesByLocaion(latitude, longitude, radius)
                    .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        }
        return api.getLoungesByIata(iataCode)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }
}
