package app.airport.regulations;

import app.base.mvp.BaseView2;
import app.ui.base.BasePresenter;

/**
 * Joins view and presenter contracts; RegulationsPresenter implements it for error callbacks.
 */
public interface RegulationsView extends BaseView2, BasePresenter {
}
