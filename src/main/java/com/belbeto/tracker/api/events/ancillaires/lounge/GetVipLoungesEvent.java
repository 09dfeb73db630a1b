/*
 * Wraps a VIP lounge search as an event. The lounges come split into purchasable and not
 * purchasable lists, along with a numeric id. Building a success event also writes a preference
 * flag. The status constructor sets both lists to null and the id to 0.
 */
package com.belbeto.tracker.api.events.ancillaires.lounge;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.cyrovia.lounge.Lounge;
import com.belbeto.tracker.model.cyrovia.lounge.ResponseGetLounges;

import app.util.ActivityUtils;

import java.util.List;

public class GetVipLoungesEvent extends FCEvent {
    public final List<Lounge> purchasableLounges;
    public final List<Lounge> notPurchasableLounges;
    public final int id;
    public GetVipLoungesEvent(ResponseGetLounges responseGetLounges) {
        super(SUCCESS);
        // This runs before any field is set. The flag is therefore written even if reading the
        // response then throws, and it is written again for every successful event built.
        ActivityUtils.savePreference("PREF_SUCCESSFUL_SEARCH_RESULT", true);
        this.purchasableLounges = responseGetLounges.purchasable;
        this.notPurchasableLounges = responseGetLounges.notPurchasable;
        this.id = responseGetLounges.id;
    }

    public GetVipLoungesEvent(int status) {
        super(status);
        this.purchasableLounges = null;
        this.notPurchasableLounges = null;
        // 0 marks "no id" on failure, since an int field cannot be null.
        this.id = 0;
    }
}
