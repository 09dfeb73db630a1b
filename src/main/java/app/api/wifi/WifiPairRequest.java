package app.api.wifi;

public class WifiPairRequest {
}
