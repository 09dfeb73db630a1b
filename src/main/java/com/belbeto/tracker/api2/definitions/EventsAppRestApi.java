package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.events.InputEventInstall;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoint for reporting that the app was opened.
 */
public interface EventsAppRestApi {

    /**
     * The Void body means any body the server returns is ignored. It comes wrapped in a Response,
     * since a reactive stream cannot emit the null a Void body converts to.
     */
    @POST("events/open/")
    Observable<Response<Void>> sendEventInstallOpen(@Body InputEventInstall installEvent);

}
