/*
 * Event carrying a response code and, when supplied, the user's favorites; responseType always
 * equals the code given to the superclass.
 */
package com.belbeto.tracker.api.events.ancillaires.common;

import com.belbeto.tracker.api.events.FCEvent;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import java.util.List;

public class FavoritesUserEvent extends FCEvent {

    public final int responseType;
    public final List<FavoriteModel> favoriteList;

    /**
     * Status-only form, where favoriteList is null; the other constructor can also receive null,
     * so handlers must check it.
     */
    public FavoritesUserEvent(int responseType) {
        super(responseType);
        this.responseType = responseType;
        this.favoriteList=null;
    }

    public FavoritesUserEvent(int responseType, List<FavoriteModel> favoriteList) {
        super(responseType);
        this.responseType = responseType;
        this.favoriteList=favoriteList;
    }
}
