/*
 * Searches hotels through the hotels REST API in two modes. Building with a location, dates and
 * search expression starts a new search via getSearchHotelsRequestId. Building with only a request
 * id pages through an existing search via searchPagedHotels. Both modes report to a new
 * SearchPagedHotelsCallback, and each sends only the chained filter, sort and paging values that
 * its call takes.
 */
package com.belbeto.tracker.api.callers.hotels;

import com.belbeto.tracker.api.callbacks.ancillaires.hotel.SearchPagedHotelsCallback;
import com.belbeto.tracker.api.callers.ApiCaller;
import com.belbeto.tracker.api.definitions.CyroviaHotelsRestApi;

public class SearchHotelsApiCaller extends ApiCaller<CyroviaHotelsRestApi> {

    public String locationCode;
    public String dates;
    public String searchExpression;
    public String language;
    public String currency;
    public String orderBy;
    /**
     * Boxed types let unset flags and paging values be sent as null rather than false or 0.
     */
    public Boolean hotDeals;
    public Boolean reverseSortPrice;
    public Integer quantity;
    public Integer page;
    public String categories;
    public String max_price;
    public String min_price;
    public String facilities;
    public String hotelName;
    public String requestId;

    /**
     * Constructor
     * @param locationCode     : String corresponding to locationCode
     * @param dates            : String corresponding to dates
     * @param searchExpression : String corresponding to searchExpression
     */
    public SearchHotelsApiCaller(CyroviaHotelsRestApi client, String locationCode, String dates, String searchExpression) {
        super(client);
        this.locationCode = locationCode;
        this.dates = dates;
        this.searchExpression = searchExpression;
    }

    /**
     * Constructor
     * @param requestId     : String corresponding to requestId
     */
    public SearchHotelsApiCaller(CyroviaHotelsRestApi client, String requestId) {
        // A non-null request id sends callApi down the paging branch. A null one would start a new
        // search with location, dates and expression all null.
        super(client);
        this.requestId = requestId;
    }

    /**
     * Categories, facilities and both price bounds are sent only when a new search starts; the
     * paging branch leaves them out.
     */
    public SearchHotelsApiCaller categories(String categories) {
        this.categories = categories;
        return this;
    }

    public SearchHotelsApiCaller currency(String currency) {
        this.currency = currency;
        return this;
    }

    public SearchHotelsApiCaller facilities(String facilities) {
        this.facilities = facilities;
        return this;
    }

    public SearchHotelsApiCaller hotDeals(boolean hotDeals) {
        this.hotDeals = hotDeals;
        return this;
    }

    /**
     * The hotel name is sent only on the paging branch.
     */
    public SearchHotelsApiCaller hotelName(String hotelName) {
        this.hotelName = hotelName;
        return this;
    }

    public SearchHotelsApiCaller language(String language) {
        this.language = language;
        return this;
    }

    public SearchHotelsApiCaller maxprice(String max_price) {
        this.max_price = max_price;
        return this;
    }

    public SearchHotelsApiCaller minprice(String min_price) {
        this.min_price = min_price;
        return this;
    }

    public SearchHotelsApiCaller orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    public SearchHotelsApiCaller page(int page) {
        this.page = page;
        return this;
    }

    public SearchHotelsApiCaller quantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public SearchHotelsApiCaller reverse(boolean reverse) {
        this.reverseSortPrice = reverse;
        return this;
    }


    @Override
    public void callApi() {
         // without a requestId a new search is started, otherwise the existing search is paged and sorted
         if(requestId == null){
                // Sends the full filter set, e.g. page(2) and quantity(20) go out as 2 and 20.
                // Language and currency have no defaults in this class, so unset ones are null.
                API.getSearchHotelsRequestId(locationCode, dates, searchExpression, language, currency, orderBy, hotDeals, reverseSortPrice, quantity, page, categories, facilities, max_price, min_price, new SearchPagedHotelsCallback());
         } else {
                // Only the request id, order, hot-deals flag, reverse sort, quantity, page and
                // hotel name are sent; language and currency are dropped.
                API.searchPagedHotels(requestId, orderBy, hotDeals, reverseSortPrice, quantity, page, hotelName, new SearchPagedHotelsCallback());
         }
    }
}
