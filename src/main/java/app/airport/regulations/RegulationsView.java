/*
 * Joins error callbacks and presenter contract for RegulationsPresenter.
 */
package app.airport.regulations;

import app.base.mvp.BaseErrorView;
import app.ui.base.BasePresenter;

public interface RegulationsView extends BaseErrorView, BasePresenter {
}
