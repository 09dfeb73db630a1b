package app.trips.itinerary.item.create;

import app.base.mvp.BaseView2;

/**
 * Adds nothing to BaseView2. It only names the callback role the item presenter fills.
 */
public interface ItineraryItemCallback extends BaseView2 {

}
