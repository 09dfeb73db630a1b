/*
 * Builds order-chat request objects around the cached DeliveryRestApi proxy. It creates a message,
 * lists the messages of an order, and builds a message-read request from message ids.
 */
package app.api.client;

import com.belbeto.tracker.api2.definitions.DeliveryRestApi;
import com.belbeto.tracker.model.cyrovia.airport.orders.RequestMessageCreate;

import app.api.base.ApiClient;
import app.api.request.airport.message.MessageCreateRequest;
import app.api.request.airport.message.MessageReadRequest;
import app.api.request.airport.message.OrderMessagesRequest;

/**
 * Builds the order-chat calls (DeliveryRestApi).
 */
public class DeliveryService {

    /**
     * The message body is passed unchanged to the request.
     */
    public MessageCreateRequest createMessage(RequestMessageCreate message) {
        return new MessageCreateRequest(ApiClient.create(DeliveryRestApi.class), message);
    }

    public OrderMessagesRequest getMessages(String orderId) {
        return new OrderMessagesRequest(ApiClient.create(DeliveryRestApi.class), orderId);
    }

    /**
     * The argument is a single string of message ids, passed as is to a MessageReadRequest.
     */
    public MessageReadRequest getOrderDetails(String messageIds) {
        return new MessageReadRequest(ApiClient.create(DeliveryRestApi.class), messageIds);
    }
}
