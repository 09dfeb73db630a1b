package trips.presenter;

import app.base.mvp.BaseErrorView;

/**
 * Marker interface over BaseErrorView with no members; TripsPresenter implements it.
 */
public interface TripsView extends BaseErrorView {
}
