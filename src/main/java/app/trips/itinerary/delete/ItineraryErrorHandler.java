package app.trips.itinerary.delete;

import app.base.mvp.BaseView2;

/**
 * Adds no members; it lets the presenter act as a BaseView2 error receiver.
 */
public interface ItineraryErrorHandler extends BaseView2 {
}
