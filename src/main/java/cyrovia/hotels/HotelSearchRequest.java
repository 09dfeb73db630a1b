/*
 * Drives hotel searches in two modes: the three-argument constructor sets up a new search by city,
 * destination and origin, while the requestId constructor pages an existing one. Other criteria
 * are public fields or come from the chainable setters. search() picks the API call by whether
 * requestId is null, and both calls run on the IO scheduler and deliver on the Android main
 * thread.
 */
package cyrovia.hotels;

import com.belbeto.tracker.api2.definitions.CyroviaHotelsRestApi;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;

import app.api.request.ApiRequest;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class HotelSearchRequest extends ApiRequest<CyroviaHotelsRestApi> {

    public String requestId;
    public String pagingToken;
    public String cityId;
    public String destination;
    public String origin;
    public String checkIn;
    public String checkOut;
    public String rooms;
    public Boolean refundable;
    public Boolean direct;
    public Integer pageSize;
    public Integer pageNumber;
    public String currency;
    public String market;
    public String language;
    public String sortOrder;


    public HotelSearchRequest(CyroviaHotelsRestApi api, String cityId, String destination, String origin) {
        super(api);
        this.cityId = cityId;
        this.destination = destination;
        this.origin = origin;
    }

    /**
     * Each setter returns this so calls can chain, for example new HotelSearchRequest(api, city,
     * dest, origin).setPageSize(20).setPageNumber(1). Options that are never set stay null and are
     * passed to the API as null.
     */
    public HotelSearchRequest setDirect(boolean direct){
        this.direct = direct;
        return this;
    }

    public HotelSearchRequest setRefundable(boolean refundable){
        this.refundable = refundable;
        return this;
    }

    public HotelSearchRequest setPageSize(int pageSize){
        this.pageSize = pageSize;
        return this;
    }

    public HotelSearchRequest setPageNumber(int pageNumber){
        this.pageNumber = pageNumber;
        return this;
    }

    /**
     * Leaves every field except requestId null, so the paged call sends rooms, the flags, the
     * paging numbers and pagingToken only if they are assigned afterwards.
     */
    public HotelSearchRequest(CyroviaHotelsRestApi api, String requestId) {
        super(api);
        this.requestId = requestId;
    }

    public Observable<ResultSet<HotelsResponseList>> search(){
        // Without a request id a new search is started, otherwise the existing one is paged
        if(requestId == null){
            return api.getSearchHotelsRequestId(cityId, destination, origin, checkIn, checkOut, rooms,
                    refundable, direct, pageSize, pageNumber, currency, market, language, sortOrder)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
        return api.searchPagedHotels(requestId, rooms, refundable, direct, pageSize, pageNumber, pagingToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
