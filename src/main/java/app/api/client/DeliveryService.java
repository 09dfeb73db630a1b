package app.api.client;

public class DeliveryService {
}
