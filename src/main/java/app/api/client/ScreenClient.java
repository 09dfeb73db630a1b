package app.api.client;

public class ScreenClient {
}
