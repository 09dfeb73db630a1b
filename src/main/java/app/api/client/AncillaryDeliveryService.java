package app.api.client;

public class AncillaryDeliveryService {
}
