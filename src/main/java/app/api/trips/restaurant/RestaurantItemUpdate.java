package app.api.trips.restaurant;

public class RestaurantItemUpdate {
}
