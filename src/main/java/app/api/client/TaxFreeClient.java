package app.api.client;

public class TaxFreeClient {
}
