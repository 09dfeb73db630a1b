package app.api.client;

public class LoungesService {
}
