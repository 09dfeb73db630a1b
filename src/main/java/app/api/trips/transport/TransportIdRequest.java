package app.api.trips.transport;

public class TransportIdRequest {
}
