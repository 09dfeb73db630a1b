/*
 * Bundles three trip-list result sets, named active, previous and followed, into one object. The
 * constructor stores the three references exactly as given, without copying or null checks, so
 * callers and this holder share the same instances.
 */
package com.belbeto.tracker.model.cyrovia.Trips.list;

import com.belbeto.tracker.model.ResultSet;

public class ResponseTripsStatesModel {

    public ResultSet<TripsListResponse> active;
    public ResultSet<TripsListResponse> previous;
    public ResultSet<TripsListResponse> followed;

    public ResponseTripsStatesModel(ResultSet<TripsListResponse> active,
                                    ResultSet<TripsListResponse> previous,
                                    ResultSet<TripsListResponse> followed) {
        this.active = active;
        this.previous = previous;
        this.followed = followed;
    }

}
