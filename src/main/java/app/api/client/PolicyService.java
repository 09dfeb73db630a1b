package app.api.client;

public class PolicyService {
}
