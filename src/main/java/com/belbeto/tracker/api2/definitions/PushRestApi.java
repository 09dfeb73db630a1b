/*
 * Posts an InputPushEvent as the request body to the affiliate push-event endpoint and emits the
 * parsed reply.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.push.InputPushEvent;
import com.belbeto.tracker.model.push.ResponsePushEvent;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PushRestApi {
    @POST("events/aff_events_push/")
    Observable<ResponsePushEvent> registerEvent(@Body InputPushEvent body);
}
