package app.home.airport;

import app.base.mvp.BaseView2;
import app.ui.base.BasePresenter;

/**
 * Joins the view and presenter base contracts and declares no members of its own.
 */
public interface AirportPresenter extends BaseView2, BasePresenter {
}
