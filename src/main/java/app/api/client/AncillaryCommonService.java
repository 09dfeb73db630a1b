package app.api.client;

public class AncillaryCommonService {
}
