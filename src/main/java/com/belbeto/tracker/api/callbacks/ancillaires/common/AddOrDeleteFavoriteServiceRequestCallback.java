/*
 * Turns the reply to an add-or-remove favorite request into an AddOrDeteleFavoriteServiceEvent and
 * posts it on the application event bus. A failure posts an event built only from its error code.
 * A success posts one that carries both the HTTP status and the returned Favorites.
 */
package com.belbeto.tracker.api.callbacks.ancillaires.common;

import com.belbeto.tracker.Application;
import com.belbeto.tracker.api.callbacks.FCRequestCallback;
import com.belbeto.tracker.api.events.ancillaires.common.AddOrDeteleFavoriteServiceEvent;
import com.belbeto.tracker.model.favorites.Favorites;

import retrofit.client.Response;

public class AddOrDeleteFavoriteServiceRequestCallback extends FCRequestCallback<AddOrDeteleFavoriteServiceEvent, Favorites>
{
	@Override
	public void handleEventForFailure(int errorCode) {

		event = new AddOrDeteleFavoriteServiceEvent(errorCode);
		Application.getEventBus().post(event);
	}

	@Override
	public void success(Favorites favorites, Response response) {
		event = new AddOrDeteleFavoriteServiceEvent(response.getStatus(), favorites);
		Application.getEventBus().post(event);
	}
}
