package app.trips.detail;

import app.base.mvp.BaseView2;

/**
 * Error callbacks that TripDetailPresenter implements for trip detail requests.
 */
public interface TripDetailBaseView extends BaseView2 {
}
