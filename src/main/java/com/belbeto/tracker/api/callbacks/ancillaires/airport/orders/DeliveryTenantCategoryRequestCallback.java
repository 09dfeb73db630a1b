package com.belbeto.tracker.api.callbacks.ancillaires.airport.orders;

import android.util.Log;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.airport.orders.DeliveryCategoryEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import retrofit.client.Response;

/**
 * Sends the category list of a ResultSet as a DeliveryCategoryEvent. Only the objects list is
 * passed on, not the ResultSet itself.
 */
public class DeliveryTenantCategoryRequestCallback extends FCRequestCallback<DeliveryCategoryEvent, ResultSet<TenantCategory>> {
    public String TAG = DeliveryTenantCategoryRequestCallback.class.getSimpleName();

    @Override
    public void handleEventForFailure(int statusCode) {
        Log.d(TAG, "handleEventForFailure = " + statusCode);
        event = new DeliveryCategoryEvent(statusCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<TenantCategory> response, Response clientResponse) {
        // This log line prints response.objects, which may be null when the result set has no
        // objects list.
        Log.i(TAG, "success: response code" + clientResponse.getStatus()
                + " objeto " + response.objects);
        // The HTTP status goes through unchanged, so a 201 reaches subscribers as 201. Without a
        // list the status-only event is posted, as the list constructor needs a non-null list.
        event = response.objects == null ? new DeliveryCategoryEvent(clientResponse.getStatus())
                : new DeliveryCategoryEvent(clientResponse.getStatus(), response.objects);
        Application.getEventBus().post(event);
    }
}
