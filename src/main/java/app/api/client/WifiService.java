package app.api.client;

public class WifiService {
}
