package app.api.client;

public class CyroviaAirportClient {
}
