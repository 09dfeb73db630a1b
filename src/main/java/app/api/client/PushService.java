package app.api.client;

public class PushService {
}
