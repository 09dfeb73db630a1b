package app.itinerary.list.callback;

import app.base.mvp.BaseErrorView;

/**
 * Declares no members of its own beyond those of BaseErrorView.
 */
public interface ItineraryListener extends BaseErrorView {
}
