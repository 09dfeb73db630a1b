package app.api.client;

public class AncillaryCarsService {
}
