package app.api.client;

public class AirportService {
}
