package app.api.client;

public class TripsClient {
}
