package app.trips.itinerary.delete;

import app.base.mvp.BaseErrorView;

/**
 * Adds no members; it lets the presenter act as a BaseErrorView error receiver.
 */
public interface ItineraryErrorHandler extends BaseErrorView {
}
