/*
 * Event carrying a response code, mirrored in responseType, and optionally the Favorites object
 * that an add or delete request touched.
 */
package com.belbeto.tracker.api.events.ancillaires.common;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.favorites.Favorites;

public class AddOrDeteleFavoriteServiceEvent extends FCEvent {

    public final int responseType;
    public final Favorites favorire;

    /**
     * Code-only form, where favorire stays null, so handlers must check it before use.
     */
    public AddOrDeteleFavoriteServiceEvent(int responseType) {
        super(responseType);
        this.responseType = responseType;
        this.favorire=null;
    }

    public AddOrDeteleFavoriteServiceEvent(int responseType, Favorites favorire) {
        super(responseType);
        this.responseType = responseType;
        this.favorire=favorire;
    }

}
