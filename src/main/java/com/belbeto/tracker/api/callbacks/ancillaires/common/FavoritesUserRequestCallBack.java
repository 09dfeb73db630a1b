/*
 * Converts the user's favorites reply into a FavoritesUserEvent posted on the application event
 * bus. A failure forwards its error code. A success reports code 2 for an empty list, or status
 * 200 with the FavoriteModel list when it holds at least one entry.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.common;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.common.FavoritesUserEvent;
import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.favorites.FavoriteModel;

import java.util.List;

import retrofit.client.Response;

public class FavoritesUserRequestCallBack extends FCRequestCallback<FavoritesUserEvent, ResultSet<FavoriteModel>> {
    @Override
    public void handleEventForFailure(int errorCode) {
        event = new FavoritesUserEvent(errorCode);
        Application.getEventBus().post(event);
    }

    @Override
    public void success(ResultSet<FavoriteModel> favoriteModelSet, Response response) {
        List<FavoriteModel> objects = favoriteModelSet.objects;

        if (objects.isEmpty()) {
            event = new FavoritesUserEvent(2);
        } else if (!objects.isEmpty()) {
            // Status 200 is set here whatever HTTP status the response object actually carries.
            event = new FavoritesUserEvent(200, objects);
        } else {
            event = new FavoritesUserEvent(2);
        }
        Application.getEventBus().post(event);
    }
}
