package app.api.trips.restaurant;

public class RestaurantIdRequest {
}
