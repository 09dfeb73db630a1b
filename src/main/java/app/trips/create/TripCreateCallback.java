package app.trips.create;

import app.base.mvp.BaseView2;

/**
 * Error callbacks for trip creation; TripCreateErrorHandler implements them.
 */
public interface TripCreateCallback extends BaseView2 {
}
