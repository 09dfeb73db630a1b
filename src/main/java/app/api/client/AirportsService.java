package app.api.client;

public class AirportsService {
}
