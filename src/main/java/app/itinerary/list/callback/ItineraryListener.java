package app.itinerary.list.callback;

import app.base.mvp.BaseView2;

/**
 * Declares no members of its own beyond those of BaseView2.
 */
public interface ItineraryListener extends BaseView2 {
}
