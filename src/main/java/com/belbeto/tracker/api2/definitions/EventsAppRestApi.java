package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.events.InputEventInstall;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Endpoint for reporting that the app was opened.
 */
public interface EventsAppRestApi {

    /**
     * The Void response means any body the server returns is ignored; only success or failure
     * matters.
     */
    @POST("events/open/")
    Observable<Void> sendEventInstallOpen(@Body InputEventInstall installEvent);

}
