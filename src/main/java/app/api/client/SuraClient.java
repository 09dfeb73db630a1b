package app.api.client;

public class SuraClient {
}
