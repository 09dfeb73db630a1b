package airport.detail.presenter;

import app.ui.base.BasePresenter;
import app.base.mvp.BaseErrorView;

/**
 * Also a BaseErrorView, so the implementation can be handed to ApiObserver and receive request errors.
 */
public interface AirportDetailPresenter extends BaseErrorView, BasePresenter {

}
