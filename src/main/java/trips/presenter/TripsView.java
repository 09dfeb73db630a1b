package trips.presenter;

import app.base.mvp.BaseView2;

/**
 * Marker interface over BaseView2 with no members; TripsPresenter implements it.
 */
public interface TripsView extends BaseView2 {
}
