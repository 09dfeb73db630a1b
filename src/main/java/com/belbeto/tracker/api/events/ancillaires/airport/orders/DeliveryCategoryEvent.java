/*
 * Carries a status code and, when built with a list, the TenantCategory items, writing that list
 * to the Android log as it is stored.
 */
package com.belbeto.tracker.api.events.ancillaires.airport.orders;

import android.util.Log;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.airport.orders.TenantCategory;

import java.util.List;

public class DeliveryCategoryEvent extends FCEvent {

    public List<TenantCategory> items = null;
    public String TAG = DeliveryCategoryEvent.class.getSimpleName();

    public DeliveryCategoryEvent(int status) {
        super(status);
    }

    /**
     * The list must not be null: its toString() is called for the log line before the field is
     * set, so a null list throws NullPointerException.
     */
    public DeliveryCategoryEvent(int status, List<TenantCategory> item) {
        super(status);
        Log.i(TAG, "DeliveryCategoryEvent: item"+ item.toString());
        this.items = item;
    }
}
