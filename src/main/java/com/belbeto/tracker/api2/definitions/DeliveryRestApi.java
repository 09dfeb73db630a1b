/*
 * Declares Retrofit endpoints for the messages on a delivery order. A GET reads them by order id,
 * and a POST on the same path creates a new one from a request body. A PUT marks comments as read,
 * and it carries the comment ids as a query value rather than a body.
 */
package com.belbeto.tracker.api2.definitions;

import com.belbeto.tracker.model.ResultSet;
import com.belbeto.tracker.model.cyrovia.airport.orders.ChatMessage;
import com.belbeto.tracker.model.cyrovia.airport.orders.MessageReadResponse;
import com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface DeliveryRestApi {
    @GET("airports/comments_orders_delivery/")
    Observable<ResultSet<ChatMessage>> getMessageByOrderId(@Query("order_id") String id);

    @POST("airports/comments_orders_delivery/")
    Observable<ChatMessage> sendMessage(@Body RequestMessageCreate requestmessage);

    @PUT("airports/comments_orders_read_delivery/")
    Observable<ResultSet<MessageReadResponse>> updateMessageRead(@Query("comments_id") String comments_id);
}
