/*
 * Marks the trip-creation error callbacks as a BaseErrorView, adding nothing to it.
 */
package app.trips.create;

import app.base.mvp.BaseErrorView;

public interface TripCreateCallback extends BaseErrorView {
}
