package app.api.client;

public class WifiAirportClient {
}
