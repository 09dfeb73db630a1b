package app.api.client;

public class EventsService {
}
