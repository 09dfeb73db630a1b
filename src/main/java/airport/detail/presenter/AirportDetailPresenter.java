package airport.detail.presenter;

import app.ui.base.BasePresenter;
import app.base.mvp.BaseView2;

/**
 * Also a BaseView2, so the implementation can be handed to ApiObserver and receive request errors.
 */
public interface AirportDetailPresenter extends BaseView2, BasePresenter {

}
