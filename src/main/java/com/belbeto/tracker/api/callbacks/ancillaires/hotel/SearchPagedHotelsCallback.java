/*
 * Posts the result of a paged hotel search as a SearchHotelsEvent on the application event bus.
 * The event starts as code 2 and is replaced by the full HotelsResponseList only if the list is
 * non-empty and its first item has neither errorCode nor errors. A failure posts its error code.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.hotel;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.hotel.SearchHotelsEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.hotels.HotelSearchItem;
import com.belbeto.tracker.model.cyrovia.hotels.HotelsResponseList;

import retrofit.client.Response;

public class SearchPagedHotelsCallback extends FCRequestCallback<SearchHotelsEvent, ResultSet<HotelsResponseList>>
{
	public static final String TAG = "SearchPagHotelsCallback";

	@Override
	public void handleEventForFailure(int errorCode)
	{
		Application.getEventBus().post(new SearchHotelsEvent(errorCode));
	}

	@Override
	public void success(ResultSet<HotelsResponseList> searchResultSet, Response response)
	{
		Log.d(TAG, "success = " + searchResultSet);

		HotelsResponseList hotelsResponseList = searchResultSet.objects.get(0);

		SearchHotelsEvent hotelsEvent = new SearchHotelsEvent(2);
        /* Check the first item for errors before creating the event. */
		if (!hotelsResponseList.data.isEmpty())
		{
			HotelSearchItem item = hotelsResponseList.data.get(0);
			// Only the first item is inspected, so a page whose later items carry errors is still
			// posted whole.
			if (item.errorCode == null && item.errors == null)
			{
				hotelsEvent = new SearchHotelsEvent(hotelsResponseList);
			}
		}
		Application.getEventBus().post(hotelsEvent);
	}
}
