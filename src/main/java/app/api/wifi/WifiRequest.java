package app.api.wifi;

public class WifiRequest {
}
