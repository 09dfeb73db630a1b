package app.api.client;

public class AirlinesClient {
}
