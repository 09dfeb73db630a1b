package app.api.client;

public class AncillaryExtrasService {
}
