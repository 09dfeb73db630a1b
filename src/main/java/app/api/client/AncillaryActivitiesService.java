package app.api.client;

public class AncillaryActivitiesService {
}
