package app.api.client;

public class ProductFeaturesService {
}
