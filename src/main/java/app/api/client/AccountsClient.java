package app.api.client;

public class AccountsClient {
}
