package app.api.client;

public class InsuranceClient {
}
