/*
 * Error-callback contract that the trip detail presenter implements, adding nothing to
 * BaseErrorView.
 */
package app.trips.detail;

import app.base.mvp.BaseErrorView;

public interface TripDetailBaseView extends BaseErrorView {
}
