package app.trips.itinerary.item.create;

import app.base.mvp.BaseErrorView;

/**
 * Adds nothing to BaseErrorView. It only names the callback role the item presenter fills.
 */
public interface ItineraryItemCallback extends BaseErrorView {

}
