package app.api.client;

public class HomeService {
}
