package app.api.trips.transport;

public class TransportItemRequest {
}
